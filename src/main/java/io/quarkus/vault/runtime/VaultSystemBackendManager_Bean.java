/*
 * Registers VaultSystemBackendManager with the Arc container as an application-scoped bean, and
 * hands callers a shared, lazily created client proxy. Unlike constructor injection, create builds
 * the manager with its no-argument constructor and then writes four fields reflectively, each from
 * its own provider supplier: buildTimeConfig, vaultAuthManager, vaultClient and
 * vaultInternalSystemBackend. The constructor wraps the first supplier so that the build-time
 * config is resolved with injection-point metadata for its field. Any failure while injecting a
 * field is rethrown with that field's name attached.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

public class VaultSystemBackendManager_Bean implements InjectableBean, Supplier {

    private final java.util.Set types;

    /**
     * Volatile with no lock, as in the other bean holders. A race can build two proxies, and both
     * refer to the same identifier.
     */
    private volatile VaultSystemBackendManager_ClientProxy proxy;

    private VaultSystemBackendManager_ClientProxy proxy() {
        VaultSystemBackendManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new VaultSystemBackendManager_ClientProxy("e6fd8db67c3e2c733daecd9a2dc9986fdef03de2");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Supplier 1 gives the build-time config, 2 the auth manager, 3 the client and 4 the internal
     * system backend. The declaration order here, 1, 2, 4, 3, has no effect; only the assignments
     * in the constructor bind each supplier to its field.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier3;

    @Override
    public String getIdentifier() {
        return "e6fd8db67c3e2c733daecd9a2dc9986fdef03de2";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so a Supplier holding it yields this bean.
        return this;
    }

    @Override
    public VaultSystemBackendManager get(CreationalContext creationalContext) {
        // The creational context is ignored; every caller gets the same proxy.
        return proxy();
    }

    public VaultSystemBackendManager create(CreationalContext creationalContext) {
        // The fields are written only after construction, so the manager's constructor cannot rely
        // on any of them.
        VaultSystemBackendManager instance = new VaultSystemBackendManager();
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // writeField sets the field by name. If the field in VaultSystemBackendManager is
            // renamed, this string must change too, or the write fails at run time.
            Reflections.writeField(VaultSystemBackendManager.class, "buildTimeConfig", instance, provider.get(CreationalContextImpl.child(provider, creationalContext)));
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are wrapped. The message names the field's type and the field
            // itself, so the failure shows which injection broke. Errors pass through unwrapped.
            throw new RuntimeException("Error injecting io.quarkus.vault.runtime.config.VaultBuildTimeConfig io.quarkus.vault.runtime.VaultSystemBackendManager.buildTimeConfig", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
            // The same pattern repeats for each field: get the provider, resolve under a child
            // creational context, write the result, and wrap any failure.
            Reflections.writeField(VaultSystemBackendManager.class, "vaultAuthManager", instance, provider.get(CreationalContextImpl.child(provider, creationalContext)));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.vault.runtime.VaultAuthManager io.quarkus.vault.runtime.VaultSystemBackendManager.vaultAuthManager", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier3.get();
            Reflections.writeField(VaultSystemBackendManager.class, "vaultClient", instance, provider.get(CreationalContextImpl.child(provider, creationalContext)));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.vault.runtime.client.VaultClient io.quarkus.vault.runtime.VaultSystemBackendManager.vaultClient", e);
        }
        try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier4.get();
            Reflections.writeField(VaultSystemBackendManager.class, "vaultInternalSystemBackend", instance, provider.get(CreationalContextImpl.child(provider, creationalContext)));
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.quarkus.vault.runtime.client.backend.VaultInternalSystemBackend io.quarkus.vault.runtime.VaultSystemBackendManager.vaultInternalSystemBackend", e);
        }
        // Returned only after all four writes succeed. On any failure the partly filled instance
        // is dropped.
        return instance;
    }

    public VaultSystemBackendManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Injected field: io.quarkus.vault.runtime.config.VaultBuildTimeConfig io.quarkus.vault.runtime.VaultSystemBackendManager.buildTimeConfig
            java.util.Set requiredQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet qualifiers = new HashSet();
            qualifiers.add(InjectLiteral.INSTANCE);
            // The reflected field and its declared type describe the injection point passed on
            // below.
            java.lang.reflect.Field field = Reflections.findField(VaultSystemBackendManager.class, "buildTimeConfig");
            java.lang.reflect.Type fieldType = Class.forName("io.quarkus.vault.runtime.config.VaultBuildTimeConfig", false, cl);
            // Replaces the parameter with a fixed supplier around a CurrentInjectionPointProvider.
            // That provider holds this bean, the original supplier, the field's type, the required
            // and declared qualifiers, and the field, so the config is resolved with this field's
            // injection-point data. Only supplier 1 is wrapped this way.
            injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, fieldType, requiredQualifiers, qualifiers, field, -1));
            // setup the injection provider suppliers
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            // The exposed types are the manager class, VaultSystemBackendReactiveEngine and
            // Object. Failing to load either named class fails the constructor.
            this.types = Sets.of(Class.forName("io.quarkus.vault.runtime.VaultSystemBackendManager", false, cl), Class.forName("io.quarkus.vault.VaultSystemBackendReactiveEngine", false, cl), Object.class);
        } catch (Throwable e) {
            // The throwable is rethrown unchanged, including checked exceptions from
            // Class.forName.
            throw rethrow(e);
        }
    }

    @Override
    public Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return VaultSystemBackendManager.class;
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
        if ((other == null) || !(other instanceof InjectableBean)) {
            // Equality is decided only by identifier, so any InjectableBean reporting this
            // identifier counts as equal.
            return false;
        }
        return "e6fd8db67c3e2c733daecd9a2dc9986fdef03de2".equals(((InjectableBean) other).getIdentifier());
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    @Override
    public int hashCode() {
        // Fixed constant, independent of instance state.
        return 2117392440;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
