/*
 * Registers VaultPKIManager with the Arc container as an application-scoped bean, reporting its
 * identifier, scope, bean class and the set of types it can be injected as. When the container
 * asks for it through get(CreationalContext), it returns one shared client proxy. create builds
 * the real instance from three dependencies: a VaultClient, a VaultAuthManager and a
 * VaultInternalPKISecretEngine, each resolved through its own injected provider supplier and
 * passed to the constructor. The same identifier string appears in getIdentifier, equals and the
 * proxy constructor, so all three must stay identical.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class VaultPKIManager_Bean implements InjectableBean, Supplier {

    /**
     * Built once in the constructor and handed out unchanged by getTypes.
     */
    private final java.util.Set types;

    /**
     * Declared volatile so a proxy written by one thread is seen fully built by others. There is
     * no lock, so two threads can each build a proxy, and the last write wins; both proxies look
     * up the same bean by identifier.
     */
    private volatile VaultPKIManager_ClientProxy proxy;

    private VaultPKIManager_ClientProxy proxy() {
        // Reads the field once into a local so that the null check and the return use the same
        // reference.
        VaultPKIManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VaultPKIManager_ClientProxy("945aefd5473f887b0bba8034e5b8425cf71231a2");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Constructor order matters: create casts each supplier's result to
     * InjectableReferenceProvider and uses supplier 1 for the client, 2 for the auth manager and 3
     * for the PKI secret engine.
     */
    private final java.util.function.Supplier injectProviderSupplier1;
    private final java.util.function.Supplier injectProviderSupplier2;
    private final java.util.function.Supplier injectProviderSupplier3;

    @Override
    public java.lang.String getIdentifier() {
        return "945aefd5473f887b0bba8034e5b8425cf71231a2";
    }

    @Override
    public java.lang.Object get() {
        // Returns the bean itself, so anything holding this object as a Supplier gets the bean
        // back.
        return this;
    }

    @Override
    public io.quarkus.vault.runtime.VaultPKIManager get(javax.enterprise.context.spi.CreationalContext creationalContext) {
        // The creational context is ignored and the proxy is returned instead of a new instance;
        // the proxy resolves the real instance on each call.
        return proxy();
    }

    public io.quarkus.vault.runtime.VaultPKIManager create(javax.enterprise.context.spi.CreationalContext creationalContext) {
        io.quarkus.arc.InjectableReferenceProvider appscopedreferenceprovider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each dependency is requested with a child of the caller's creational context, built from
        // that dependency's provider.
        io.quarkus.vault.runtime.client.VaultClient vaultclient = (io.quarkus.vault.runtime.client.VaultClient) ((io.quarkus.arc.InjectableReferenceProvider) appscopedreferenceprovider).get((CreationalContext<?>) CreationalContextImpl.child((InjectableReferenceProvider<?>) appscopedreferenceprovider, (CreationalContext<?>) creationalContext));
        appscopedreferenceprovider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier2.get();
        io.quarkus.vault.runtime.VaultAuthManager vaultauthmanager = (io.quarkus.vault.runtime.VaultAuthManager) ((io.quarkus.arc.InjectableReferenceProvider) appscopedreferenceprovider).get((CreationalContext<?>) CreationalContextImpl.child((InjectableReferenceProvider<?>) appscopedreferenceprovider, (CreationalContext<?>) creationalContext));
        appscopedreferenceprovider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier3.get();
        io.quarkus.vault.runtime.client.secretengine.VaultInternalPKISecretEngine vaultinternalpkisecretengine = (io.quarkus.vault.runtime.client.secretengine.VaultInternalPKISecretEngine) ((io.quarkus.arc.InjectableReferenceProvider) appscopedreferenceprovider).get((CreationalContext<?>) CreationalContextImpl.child((InjectableReferenceProvider<?>) appscopedreferenceprovider, (CreationalContext<?>) creationalContext));
        // The dependencies are resolved in a fixed order: client, auth manager, PKI engine. If any
        // provider throws, the exception propagates and no manager is built.
        return new VaultPKIManager(vaultclient, vaultauthmanager, vaultinternalpkisecretengine);
    }

    public VaultPKIManager_Bean(java.util.function.Supplier injectProviderSupplier1, java.util.function.Supplier injectProviderSupplier2, java.util.function.Supplier injectProviderSupplier3) {
        try {
            // Classes below are loaded through the thread's context class loader, and the false
            // flag skips running their static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // setup the injection provider suppliers
            this.injectProviderSupplier1 = (java.util.function.Supplier) injectProviderSupplier1;
            this.injectProviderSupplier2 = (java.util.function.Supplier) injectProviderSupplier2;
            this.injectProviderSupplier3 = (java.util.function.Supplier) injectProviderSupplier3;
            // If any of the three classes cannot be loaded, the constructor fails.
            this.types = Sets.of(Class.forName("io.quarkus.vault.VaultPKISecretReactiveEngine", false, cl), Object.class, Class.forName("io.quarkus.vault.runtime.VaultPKIManager", false, cl));
        } catch (Throwable e) {
            // The original throwable is rethrown as is, including a checked
            // ClassNotFoundException, without being wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public java.lang.Class getBeanClass() {
        return io.quarkus.vault.runtime.VaultPKIManager.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any InjectableBean that reports the same identifier counts as equal, whatever its class
        // or instance.
        if ((other == null) || !(other instanceof InjectableBean)) {
            return false;
        }
        return "945aefd5473f887b0bba8034e5b8425cf71231a2".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    @Override
    public int hashCode() {
        // Fixed constant, so the hash never depends on instance state.
        return 630215447;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e), which tells the
        // compiler that the path ends there.
        throw (T) thrown;
    }
}
