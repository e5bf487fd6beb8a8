/*
 * Describes the application-scoped VaultKvManager bean to the ArC container. It records the bean's
 * types, scope and identity. create builds a real instance from five injected providers, while get
 * only hands out a lazily made client proxy. The proxy and equals both rest on the same identifier
 * string, so any bean object reporting that identifier counts as this bean.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.vault.runtime.client.VaultClient;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalKvV1SecretEngine;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalKvV2SecretEngine;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VaultKvManager_Bean implements InjectableBean, Supplier {

    /**
     * Bean types that injection points can match: VaultKvManager, VaultKVSecretReactiveEngine and
     * Object.
     */
    private final Set types;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier4;
    /**
     * Cached client proxy. It is volatile so a proxy written by one thread is seen by others. Two
     * threads racing on the first get may each build one, and both wrap the same identifier.
     */
    private volatile VaultKvManager_ClientProxy proxy;

    /**
     * Each supplier yields a provider for one VaultKvManager constructor argument, in this order:
     * client, auth manager, config holder, KV v1 engine, KV v2 engine.
     */
    public VaultKvManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;
            // Classes load through the context class loader with initialize set to false, so
            // naming a type does not run its static initializers. A missing class raises
            // ClassNotFoundException, which is rethrown unchecked below.
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.vault.runtime.VaultKvManager", false, classLoader), Class.forName("io.quarkus.vault.VaultKVSecretReactiveEngine", false, classLoader), Object.class});
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions from Class.forName escape a constructor that
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        // Fixed identifier the container uses to find this bean; the proxy lookup and equals both
        // depend on it.
        return "abf813128e7df700734189bc37b96f65cd3abebb";
    }

    /**
     * As a Supplier, this returns the bean object itself, so other beans can hold a supplier that
     * resolves to it.
     */
    public Object get() {
        return this;
    }

    /**
     * Each dependency is resolved in a child of the caller's creational context, so dependent
     * instances made for it are tracked under this bean's instance. The order matches the
     * constructor's parameters.
     */
    public VaultKvManager create(CreationalContext creationalContext) {
        Object clientProvider = this.injectProviderSupplier1.get();
        CreationalContextImpl clientContext = CreationalContextImpl.child((InjectableReferenceProvider)clientProvider, creationalContext);
        Object client = ((InjectableReferenceProvider)clientProvider).get(clientContext);
        Object authManagerProvider = this.injectProviderSupplier2.get();
        CreationalContextImpl authManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)authManagerProvider, creationalContext);
        Object authManager = ((InjectableReferenceProvider)authManagerProvider).get(authManagerContext);
        Object configHolderProvider = this.injectProviderSupplier3.get();
        CreationalContextImpl configHolderContext = CreationalContextImpl.child((InjectableReferenceProvider)configHolderProvider, creationalContext);
        Object configHolder = ((InjectableReferenceProvider)configHolderProvider).get(configHolderContext);
        Object kvV1Provider = this.injectProviderSupplier4.get();
        CreationalContextImpl kvV1Context = CreationalContextImpl.child((InjectableReferenceProvider)kvV1Provider, creationalContext);
        Object kvV1Engine = ((InjectableReferenceProvider)kvV1Provider).get(kvV1Context);
        Object kvV2Provider = this.injectProviderSupplier5.get();
        CreationalContextImpl kvV2Context = CreationalContextImpl.child((InjectableReferenceProvider)kvV2Provider, creationalContext);
        Object kvV2Engine = ((InjectableReferenceProvider)kvV2Provider).get(kvV2Context);
        // The casts follow the supplier order given to the constructor. Suppliers passed in a
        // different order would fail here with ClassCastException.
        return new VaultKvManager((VaultClient)client, (VaultAuthManager)authManager, (VaultConfigHolder)configHolder, (VaultInternalKvV1SecretEngine)kvV1Engine, (VaultInternalKvV2SecretEngine)kvV2Engine);
    }

    /**
     * Ignores the context and returns the shared proxy, so injection points receive the proxy
     * rather than a VaultKvManager built by create.
     */
    public VaultKvManager get(CreationalContext creationalContext) {
        return (VaultKvManager)this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VaultKvManager.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Constant hash, consistent with equals, which compares only identifiers.
     */
    public int hashCode() {
        return -2069171336;
    }

    /**
     * Any InjectableBean reporting the same identifier is equal, not just this class; null and
     * non-bean objects never are.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "abf813128e7df700734189bc37b96f65cd3abebb".equals(((InjectableBean)other).getIdentifier());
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
    private VaultKvManager_ClientProxy proxy() {
        VaultKvManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VaultKvManager_ClientProxy("abf813128e7df700734189bc37b96f65cd3abebb");
            this.proxy = proxy;
        }

        return proxy;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The declared
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
