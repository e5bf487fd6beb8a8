/*
 * Registers VaultTransitManager with the Arc container as an application-scoped bean with a fixed
 * identifier and type set. create makes a new manager and injects four dependencies in this order:
 * auth manager, client, config holder, transit engine. Each comes from the supplier with the
 * matching position in the constructor. get(CreationalContext) returns one lazily made
 * VaultTransitManager_ClientProxy in place of a raw instance. Failures are wrapped with the name
 * of the injection point and thrown unchecked through rethrow.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.vault.runtime.client.VaultClient;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VaultTransitManager_Bean
        implements InjectableBean, Supplier {

    /**
     * Each supplier yields an InjectableReferenceProvider for one field; the numbering matches the
     * injection order in create.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Set types;
    /**
     * Shared proxy, created on demand by proxy(); volatile for safe publication across threads.
     */
    private volatile VaultTransitManager_ClientProxy proxy;

    private VaultTransitManager_ClientProxy proxy() {
        // A single read of the volatile field; the local copy is what gets tested and returned.
        VaultTransitManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VaultTransitManager_ClientProxy("814254c6623f2b51cdb82deac607bf3752ed0ad2");
            this.proxy = proxy;
        }
        return proxy;
    }

    public VaultTransitManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            // Both classes are resolved without initialization through the thread's context class
            // loader; a ClassNotFoundException leaves the constructor unchecked through rethrow.
            this.types = Sets.of(Class.forName("io.quarkus.vault.runtime.VaultTransitManager", false, classLoader),
                    Object.class, Class.forName("io.quarkus.vault.VaultTransitSecretReactiveEngine", false, classLoader));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "814254c6623f2b51cdb82deac607bf3752ed0ad2";
    }

    /**
     * Returns this bean object, so anyone holding it as a Supplier obtains the descriptor.
     */
    public Object get() {
        return this;
    }

    /**
     * Returns a raw instance with all four fields set. If any step fails, no partly injected
     * object is returned, because the exception leaves the method.
     */
    public VaultTransitManager create(CreationalContext creationalContext) {
        try {
            VaultTransitManager vaultTransitManager = new VaultTransitManager();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // The child context keeps any dependent objects made for this injection under the
                // caller's context.
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                Reflections.writeField(VaultTransitManager.class, "vaultAuthManager", vaultTransitManager,
                        provider.get(child));
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException(
                        "Error injecting io.quarkus.vault.runtime.VaultAuthManager io.quarkus.vault.runtime.VaultTransitManager.vaultAuthManager",
                        e));
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                // Assigned directly with a cast instead of through Reflections.writeField, since
                // this field is accessible from this class. A wrong type raises
                // ClassCastException, a RuntimeException, which the catch below wraps like the
                // other failures.
                vaultTransitManager.vaultClient = (VaultClient) provider.get(child);
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException(
                        "Error injecting io.quarkus.vault.runtime.client.VaultClient io.quarkus.vault.runtime.VaultTransitManager.vaultClient",
                        e));
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier3.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                // The config holder is injected third, after the client and before the transit
                // engine.
                Reflections.writeField(VaultTransitManager.class, "vaultConfigHolder", vaultTransitManager,
                        provider.get(child));
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException(
                        "Error injecting io.quarkus.vault.runtime.VaultConfigHolder io.quarkus.vault.runtime.VaultTransitManager.vaultConfigHolder",
                        e));
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier4.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                Reflections.writeField(VaultTransitManager.class, "vaultInternalTransitSecretEngine",
                        vaultTransitManager, provider.get(child));
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException(
                        "Error injecting io.quarkus.vault.runtime.client.secretengine.VaultInternalTransitSecretEngine io.quarkus.vault.runtime.VaultTransitManager.vaultInternalTransitSecretEngine",
                        e));
            }
            return vaultTransitManager;
        } catch (Throwable throwable) {
            // Rethrows anything, wrapped or not, without declaring checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Ignores the creational context and hands back the shared proxy, creating it on the first
     * call.
     */
    public VaultTransitManager get(CreationalContext creationalContext) {
        return proxy();
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return VaultTransitManager.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Fixed value, the same for every instance of this class.
     */
    public int hashCode() {
        return -716331194;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Two beans are equal when the other is an InjectableBean reporting the same identifier; the
     * object or class does not matter.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        } else if ((!(other instanceof InjectableBean))) {
            return false;
        } else {
            InjectableBean that = ((InjectableBean) other);
            return "814254c6623f2b51cdb82deac607bf3752ed0ad2".equals(that.getIdentifier());
        }
    }

    /**
     * Unchecked cast of the erased T lets any Throwable escape without a throws clause. It never
     * returns normally; the return type only allows throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
