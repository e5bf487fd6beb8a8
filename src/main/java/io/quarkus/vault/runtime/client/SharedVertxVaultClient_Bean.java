/*
 * Describes to the Arc container how to build, scope and tear down the SharedVertxVaultClient
 * singleton. The constructor stores suppliers for the Vertx and VaultConfigHolder providers and
 * wraps the TlsConfig lookup in a provider tied to the client's three-argument constructor. It
 * also records the types and the Shared qualifier. Requests for a reference go through get to the
 * active singleton context, which calls create to build the instance. create resolves Vertx, then
 * the config holder, then TlsConfig, each in its own child creational context, in the
 * constructor's argument order. destroy closes the client and then releases the context.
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
import io.vertx.mutiny.core.Vertx;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.inject.Singleton;

public class SharedVertxVaultClient_Bean implements InjectableBean, Supplier {

    /**
     * Yields the provider of the mutiny Vertx passed as the first constructor argument; read
     * afresh on each create.
     */
    private final Supplier vertxSupplier;
    private final Supplier configHolderSupplier;
    private final Supplier tlsConfigSupplier;
    private final Set qualifiers;
    private final Set types;

    public SharedVertxVaultClient_Bean(Supplier vertxSupplier, Supplier configHolderSupplier, Supplier injectionPoint) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.vertxSupplier = vertxSupplier;
            this.configHolderSupplier = configHolderSupplier;
            // Index 2 marks TlsConfig as the third argument of the (Vertx, VaultConfigHolder,
            // TlsConfig) constructor, so the provider can report that position as the current
            // injection point. The same provider object is returned on every get.
            this.tlsConfigSupplier = (Supplier) (new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectionPoint, Class.forName("io.quarkus.runtime.TlsConfig", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet(), Reflections.findConstructor(SharedVertxVaultClient.class, new Class[] { Vertx.class, VaultConfigHolder.class, TlsConfig.class }), 2)));
            // Types cover VertxVaultClient, VaultClient, SharedVertxVaultClient and Object, loaded
            // uninitialized through the context class loader.
            this.types = Sets.of(new Object[] { Class.forName("io.quarkus.vault.runtime.client.VertxVaultClient", false, classLoader), Class.forName("io.quarkus.vault.runtime.client.VaultClient", false, classLoader), Class.forName("io.quarkus.vault.runtime.client.SharedVertxVaultClient", false, classLoader), Object.class });
            // Without a Default qualifier, only injection points asking for Shared (or Any) select
            // this bean, which keeps it apart from the Private one.
            this.qualifiers = Sets.of(new Object[] { new Shared_Shared_AnnotationLiteral(), Any.Literal.INSTANCE });
        } catch (Throwable exception) {
            // Checked exceptions from Class.forName propagate unchanged despite the undeclared
            // throws clause.
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        // Fixed string on which equals alone decides bean identity.
        return "49ead2a159451d1a98657a64d18b6515e8b54413";
    }

    /**
     * Returns the bean itself, matching the Supplier form in which providers are passed to bean
     * constructors.
     */
    public Object get() {
        return this;
    }

    /**
     * Closing comes before release so that Vertx and the other dependents are still available
     * while the client shuts down.
     */
    public void destroy(SharedVertxVaultClient client, CreationalContext context) {
        client.close();
        context.release();
    }

    public void destroy(Object instance, CreationalContext context) {
        // Container-facing overload; any instance that is not a SharedVertxVaultClient fails the
        // cast.
        this.destroy((SharedVertxVaultClient) instance, context);
    }

    /**
     * Dependencies are fetched in constructor order, each in a child of the given context, so
     * releasing that context also releases them.
     */
    public SharedVertxVaultClient create(CreationalContext context) {
        Object vertxProvider = this.vertxSupplier.get();
        CreationalContextImpl vertxContext = CreationalContextImpl.child((InjectableReferenceProvider) vertxProvider, context);
        Object vertx = ((InjectableReferenceProvider) vertxProvider).get((CreationalContext) vertxContext);
        Object configHolderProvider = this.configHolderSupplier.get();
        CreationalContextImpl configHolderContext = CreationalContextImpl.child((InjectableReferenceProvider) configHolderProvider, context);
        Object configHolder = ((InjectableReferenceProvider) configHolderProvider).get((CreationalContext) configHolderContext);
        Object tlsConfigProvider = this.tlsConfigSupplier.get();
        CreationalContextImpl tlsConfigContext = CreationalContextImpl.child((InjectableReferenceProvider) tlsConfigProvider, context);
        Object tlsConfig = ((InjectableReferenceProvider) tlsConfigProvider).get((CreationalContext) tlsConfigContext);
        return new SharedVertxVaultClient((Vertx) vertx, (VaultConfigHolder) configHolder, (TlsConfig) tlsConfig);
    }

    // The singleton context creates or returns the shared instance
    public SharedVertxVaultClient get(CreationalContext context) {
        // The argument is ignored; the singleton context receives a new CreationalContextImpl
        // owned by this bean.
        return (SharedVertxVaultClient) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return SharedVertxVaultClient.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Only the identifier is compared, so any InjectableBean reporting the same string is treated
     * as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            return "49ead2a159451d1a98657a64d18b6515e8b54413".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value shared by every instance of this bean class.
        return -2069225649;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the throwable escape unwrapped; the return type only allows the
        // throw rethrow(...) form at call sites.
        throw (T) thrown;
    }
}
