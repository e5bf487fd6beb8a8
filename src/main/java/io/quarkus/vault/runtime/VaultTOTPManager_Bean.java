/*
 * Describes the application-scoped VaultTOTPManager bean to the Arc container by reporting its
 * identifier, scope and type set. create builds fresh instances, and get(CreationalContext) hands
 * out a shared client proxy that is made lazily. create fills three fields from the provider
 * suppliers given to the constructor, in this order: auth manager, client, TOTP engine. Each
 * lookup is tied to a child of the caller's creational context. Errors from the constructor or
 * from injection propagate unchecked through rethrow, and injection failures are first wrapped in
 * a message naming the field.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VaultTOTPManager_Bean
        implements InjectableBean, Supplier {

    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Set types;
    /**
     * Set by proxy() and read there; volatile so a thread that sees a non-null reference also sees
     * the writes made by the proxy's constructor.
     */
    private volatile VaultTOTPManager_ClientProxy proxy;

    private VaultTOTPManager_ClientProxy proxy() {
        // Copying to a local means the volatile field is read once, and the value tested for null
        // is the same one returned.
        VaultTOTPManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VaultTOTPManager_ClientProxy("ed69599e5cf8bccddf75f43e8d0bde7d91d18c1f");
            this.proxy = proxy;
        }
        return proxy;
    }

    public VaultTOTPManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // The context class loader is used with initialize=false, so building the type set
            // runs no static initializers; a missing class ends in the catch below and leaves as
            // an unchecked ClassNotFoundException.
            this.types = Sets.of(Class.forName("io.quarkus.vault.runtime.VaultTOTPManager", false, classLoader),
                    Object.class, Class.forName("io.quarkus.vault.VaultTOTPSecretReactiveEngine", false, classLoader));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getIdentifier() {
        return "ed69599e5cf8bccddf75f43e8d0bde7d91d18c1f";
    }

    /**
     * Supplier view of this object: it returns the bean descriptor itself, not a VaultTOTPManager.
     */
    public Object get() {
        return this;
    }

    /**
     * Builds an unproxied instance through the no-arg constructor and injects its fields, unlike
     * get(CreationalContext), which returns the shared proxy.
     */
    public VaultTOTPManager create(CreationalContext creationalContext) {
        try {
            VaultTOTPManager vaultTOTPManager = new VaultTOTPManager();
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                // A child context per dependency records objects made for this field under the
                // creational context passed in.
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                Reflections.writeField(VaultTOTPManager.class, "vaultAuthManager", vaultTOTPManager,
                        provider.get(child));
            } catch (RuntimeException e) {
                // The wrapper names the injection point, so a failure deep inside a dependency can
                // be traced to this field, and the original exception stays as the cause.
                throw rethrow(
                        new RuntimeException(
                                "Error injecting io.quarkus.vault.runtime.VaultAuthManager io.quarkus.vault.runtime.VaultTOTPManager.vaultAuthManager",
                                e));
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                Reflections.writeField(VaultTOTPManager.class, "vaultClient", vaultTOTPManager,
                        provider.get(child));
            } catch (RuntimeException e) {
                throw rethrow(
                        new RuntimeException(
                                "Error injecting io.quarkus.vault.runtime.client.VaultClient io.quarkus.vault.runtime.VaultTOTPManager.vaultClient",
                                e));
            }
            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier3.get();
                CreationalContextImpl child = CreationalContextImpl.child(provider, creationalContext);
                Reflections.writeField(VaultTOTPManager.class, "vaultInternalTOTPSecretEngine",
                        vaultTOTPManager, provider.get(child));
            } catch (RuntimeException e) {
                throw rethrow(
                        new RuntimeException(
                                "Error injecting io.quarkus.vault.runtime.client.secretengine.VaultInternalTOTPSecretEngine io.quarkus.vault.runtime.VaultTOTPManager.vaultInternalTOTPSecretEngine",
                                e));
            }
            return vaultTOTPManager;
        } catch (Throwable throwable) {
            // Catches everything, including the wrappers thrown above, and passes each on
            // unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The creational context is ignored; every caller gets the same proxy, and the first call
     * creates it.
     */
    public VaultTOTPManager get(CreationalContext creationalContext) {
        return proxy();
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return VaultTOTPManager.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * A constant for every instance, independent of any field.
     */
    public int hashCode() {
        return 220902565;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Equality goes by identifier: any InjectableBean whose getIdentifier matches this bean's
     * identifier compares equal, even a different object or class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (!(other instanceof InjectableBean)) {
            return false;
        } else {
            InjectableBean that = ((InjectableBean) other);
            return "ed69599e5cf8bccddf75f43e8d0bde7d91d18c1f".equals(that.getIdentifier());
        }
    }

    /**
     * Throws its argument as it is. Because T is erased, the cast is unchecked, so checked
     * exceptions pass through without a throws clause. It never returns; the RuntimeException
     * return type only lets callers write throw rethrow(...) so the compiler treats that branch as
     * ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
