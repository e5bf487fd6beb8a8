/*
 * Describes to the Arc container how to build, scope and tear down the PrivateVertxVaultClient
 * singleton. The constructor stores the supplier of the VaultConfigHolder provider and wraps the
 * TlsConfig lookup in a provider tied to the client's two-argument constructor. It also records
 * the bean's types and qualifiers. When a reference is requested, get hands off to the active
 * singleton context, which calls create to build the shared instance. create resolves both
 * dependencies through child creational contexts before calling the constructor, and destroy later
 * closes the client and releases those dependents.
 */
package io.quarkus.vault.runtime.client;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.vault.runtime.VaultConfigHolder;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

public class PrivateVertxVaultClient_Bean implements InjectableBean, Supplier {

    /**
     * Read again on every create call, not at construction, so the config provider is only asked
     * for when the client is actually built.
     */
    private final Supplier configHolderSupplier;
    private final Supplier tlsConfigSupplier;
    private final Set qualifiers;
    private final Set types;

    public PrivateVertxVaultClient_Bean(Supplier configHolderSupplier, Supplier injectionPoint) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.configHolderSupplier = configHolderSupplier;
            // Index 1 marks TlsConfig as the second argument of the (VaultConfigHolder, TlsConfig)
            // constructor, so the provider can report that position as the current injection
            // point. The FixedValueSupplier hands back this same provider on every get.
            this.tlsConfigSupplier = (Supplier) (new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectionPoint, Class.forName("io.quarkus.runtime.TlsConfig", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), Reflections.findConstructor(PrivateVertxVaultClient.class, new Class[] { VaultConfigHolder.class, TlsConfig.class }), 1)));
            // Types the client can be injected as: VertxVaultClient, VaultClient, Object and the
            // concrete class. They are loaded through the context class loader without being
            // initialized.
            this.types = Sets.of(new Object[] { Class.forName("io.quarkus.vault.runtime.client.VertxVaultClient", false, classLoader), Class.forName("io.quarkus.vault.runtime.client.VaultClient", false, classLoader), Object.class, Class.forName("io.quarkus.vault.runtime.client.PrivateVertxVaultClient", false, classLoader) });
            // There is no Default qualifier here, so an injection point must ask for Private (or
            // Any) to select this bean.
            this.qualifiers = Sets.of(new Object[] { new Private_Shared_AnnotationLiteral(), Any.Literal.INSTANCE });
        } catch (Throwable exception) {
            // ClassNotFoundException from the lookups above escapes unchanged even though the
            // constructor declares no checked exceptions.
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        // Fixed string on which equals alone decides bean identity.
        return "73c34a1697b864bec0aeeb7fb42aae436b0fbc1f";
    }

    /**
     * Returns the bean itself, matching the Supplier form in which providers are handed to bean
     * constructors.
     */
    public Object get() {
        return this;
    }

    /**
     * The client is closed first and the context released second, so the injected config and TLS
     * dependents still exist while close runs.
     */
    public void destroy(PrivateVertxVaultClient client, CreationalContext context) {
        client.close();
        context.release();
    }

    public void destroy(Object instance, CreationalContext context) {
        // Untyped entry point used by the container; passing any other instance fails with
        // ClassCastException.
        this.destroy((PrivateVertxVaultClient) instance, context);
    }

    /**
     * Each dependency gets its own child of the given context, so its dependent instances are
     * released together with that context.
     */
    public PrivateVertxVaultClient create(CreationalContext context) {
        Object configHolderProvider = this.configHolderSupplier.get();
        CreationalContextImpl configHolderContext = CreationalContextImpl.child((InjectableReferenceProvider) configHolderProvider, context);
        Object configHolder = ((InjectableReferenceProvider) configHolderProvider).get((CreationalContext) configHolderContext);
        Object tlsConfigProvider = this.tlsConfigSupplier.get();
        CreationalContextImpl tlsConfigContext = CreationalContextImpl.child((InjectableReferenceProvider) tlsConfigProvider, context);
        Object tlsConfig = ((InjectableReferenceProvider) tlsConfigProvider).get((CreationalContext) tlsConfigContext);
        return new PrivateVertxVaultClient((VaultConfigHolder) configHolder, (TlsConfig) tlsConfig);
    }

    // The singleton context creates or returns the shared instance
    public PrivateVertxVaultClient get(CreationalContext context) {
        // The passed context is ignored; a fresh CreationalContextImpl owned by this bean is
        // handed to the singleton context instead.
        return (PrivateVertxVaultClient) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        // Singleton: the context keeps one instance, and get keeps returning it until it is
        // destroyed.
        return Singleton.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return PrivateVertxVaultClient.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Only the identifier is compared, so any InjectableBean that reports the same string counts
     * as equal, whatever its class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return "73c34a1697b864bec0aeeb7fb42aae436b0fbc1f".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value, so every instance of this bean class hashes alike.
        return -1031439508;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as is; the return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
