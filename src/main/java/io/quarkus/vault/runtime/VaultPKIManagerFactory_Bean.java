/*
 * Describes the application-scoped VaultPKIManagerFactory bean to ArC. create builds the factory
 * with its no-argument constructor, then sets three fields by reflection from injected providers.
 * A failure is wrapped with the name of the field being set. get returns a lazily made client
 * proxy instead of the instance. The bean is visible as VaultPKIManagerFactory,
 * VaultPKISecretEngineFactory and Object, and equals any bean with its identifier.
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

public class VaultPKIManagerFactory_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier2;
    /**
     * Proxy cached after the first get; volatile so other threads see it once written.
     */
    private volatile VaultPKIManagerFactory_ClientProxy proxy;

    /**
     * Suppliers 1 to 3 feed the vaultAuthManager, vaultClient and vaultInternalPKISecretEngine
     * fields, in that order.
     */
    public VaultPKIManagerFactory_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // Loaded with initialize set to false, so no static initializers run here; a missing
            // class is rethrown unchecked.
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.vault.runtime.VaultPKIManagerFactory", false, classLoader), Class.forName("io.quarkus.vault.VaultPKISecretEngineFactory", false, classLoader), Object.class});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "ffe5b4aff2e42693c6eca074c53dddb7d361ebcf";
    }

    public Object get() {
        return this;
    }

    /**
     * Fields are injected after construction, so the factory's constructor runs while all three
     * fields are still unset.
     */
    public VaultPKIManagerFactory create(CreationalContext creationalContext) {
        VaultPKIManagerFactory factory = new VaultPKIManagerFactory();

        try {
            Object authManagerProvider = this.injectProviderSupplier1.get();
            CreationalContextImpl authManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)authManagerProvider, creationalContext);
            Object authManager = ((InjectableReferenceProvider)authManagerProvider).get(authManagerContext);
            // The field is written by name through reflection, so renaming it breaks injection at
            // runtime, not at compile time.
            Reflections.writeField(VaultPKIManagerFactory.class, "vaultAuthManager", factory, authManager);
        } catch (RuntimeException e) {
            // Only RuntimeException is wrapped here; an Error passes through unchanged.
            throw new RuntimeException("Error injecting io.quarkus.vault.runtime.VaultAuthManager io.quarkus.vault.runtime.VaultPKIManagerFactory.vaultAuthManager", e);
        }

        try {
            Object clientProvider = this.injectProviderSupplier2.get();
            CreationalContextImpl clientContext = CreationalContextImpl.child((InjectableReferenceProvider)clientProvider, creationalContext);
            Object client = ((InjectableReferenceProvider)clientProvider).get(clientContext);
            Reflections.writeField(VaultPKIManagerFactory.class, "vaultClient", factory, client);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.vault.runtime.client.VaultClient io.quarkus.vault.runtime.VaultPKIManagerFactory.vaultClient", e);
        }

        try {
            Object pkiEngineProvider = this.injectProviderSupplier3.get();
            CreationalContextImpl pkiEngineContext = CreationalContextImpl.child((InjectableReferenceProvider)pkiEngineProvider, creationalContext);
            Object pkiEngine = ((InjectableReferenceProvider)pkiEngineProvider).get(pkiEngineContext);
            // The three injections run in a fixed order. If one fails, the later fields stay unset
            // and the partly built factory is not returned.
            Reflections.writeField(VaultPKIManagerFactory.class, "vaultInternalPKISecretEngine", factory, pkiEngine);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.vault.runtime.client.secretengine.VaultInternalPKISecretEngine io.quarkus.vault.runtime.VaultPKIManagerFactory.vaultInternalPKISecretEngine", e);
        }

        return factory;
    }

    public VaultPKIManagerFactory get(CreationalContext creationalContext) {
        // The cast holds because the proxy class extends VaultPKIManagerFactory.
        return (VaultPKIManagerFactory)this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VaultPKIManagerFactory.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public int hashCode() {
        return -628378433;
    }

    /**
     * Equal to any InjectableBean with this identifier; null and non-bean objects never are.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "ffe5b4aff2e42693c6eca074c53dddb7d361ebcf".equals(((InjectableBean)other).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Builds the proxy on first use without locking and then caches it.
     */
    private VaultPKIManagerFactory_ClientProxy proxy() {
        VaultPKIManagerFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VaultPKIManagerFactory_ClientProxy("ffe5b4aff2e42693c6eca074c53dddb7d361ebcf");
            this.proxy = proxy;
        }

        return proxy;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without wrapping.
        throw (T) thrown;
    }
}
