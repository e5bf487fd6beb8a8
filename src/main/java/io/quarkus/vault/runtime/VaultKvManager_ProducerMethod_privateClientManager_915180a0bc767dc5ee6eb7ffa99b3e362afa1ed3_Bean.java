/*
 * Describes to ArC the VaultKvManager made by the static privateClientManager producer method,
 * qualified with Private_Shared and Any. It uses no proxy, so every get calls create. create
 * resolves five dependencies through child creational contexts and passes them to
 * VaultKvManager.privateClientManager. When the caller's creational context holds dependent
 * instances, get records the new manager with the parent. Equality follows the identifier, as in
 * the other beans.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.vault.runtime.client.Private_Shared_AnnotationLiteral;
import io.quarkus.vault.runtime.client.VaultClient;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalKvV1SecretEngine;
import io.quarkus.vault.runtime.client.secretengine.VaultInternalKvV2SecretEngine;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

public class VaultKvManager_ProducerMethod_privateClientManager_915180a0bc767dc5ee6eb7ffa99b3e362afa1ed3_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The qualifiers keep this bean apart from the unqualified VaultKvManager bean that shares the
     * same types; an injection point selects it with the Private_Shared qualifier.
     */
    private final Set qualifiers;
    /**
     * Supplies the bean that declares the producer method; getDeclaringBean returns it.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier3;

    /**
     * Suppliers 1 to 5 map in order to the producer's client, auth manager, config holder, KV v1
     * engine and KV v2 engine parameters.
     */
    public VaultKvManager_ProducerMethod_privateClientManager_915180a0bc767dc5ee6eb7ffa99b3e362afa1ed3_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.injectProviderSupplier4 = injectProviderSupplier4;
            this.injectProviderSupplier5 = injectProviderSupplier5;
            this.types = Sets.of(new Object[]{Class.forName("io.quarkus.vault.runtime.VaultKvManager", false, classLoader), Class.forName("io.quarkus.vault.VaultKVSecretReactiveEngine", false, classLoader), Object.class});
            // Any.Literal.INSTANCE lets the bean also match @Any injection points.
            this.qualifiers = Sets.of(new Object[]{new Private_Shared_AnnotationLiteral(), Any.Literal.INSTANCE});
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getIdentifier() {
        return "f6f8502350f2f964b50f70aa8aa5564a8c73a953";
    }

    public Object get() {
        return this;
    }

    public VaultKvManager create(CreationalContext creationalContext) {
        new CreationalContextImpl((Contextual)this);
        this.declaringProviderSupplier.get();
        Object clientProvider = this.injectProviderSupplier1.get();
        // Each dependency is resolved in a child of the caller's creational context, so its
        // dependent instances are tracked with the caller's.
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
        // The producer is static, so no declaring-bean instance is needed to call it. The cast
        // order follows the supplier order given to the constructor.
        return VaultKvManager.privateClientManager((VaultClient)client, (VaultAuthManager)authManager, (VaultConfigHolder)configHolder, (VaultInternalKvV1SecretEngine)kvV1Engine, (VaultInternalKvV2SecretEngine)kvV2Engine);
    }

    /**
     * Nothing is cached: every call produces a new manager.
     */
    public VaultKvManager get(CreationalContext creationalContext) {
        VaultKvManager manager = this.create(creationalContext);
        // Requires the container to pass a CreationalContextImpl; any other CreationalContext type
        // fails with ClassCastException. The manager is recorded on the parent only when
        // dependents were created, so those dependents are released along with the manager.
        if (((CreationalContextImpl)creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, manager, creationalContext);
        }

        return manager;
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    /**
     * Looked up through the supplier on each call rather than stored.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return VaultKvManager.class;
    }

    public InjectableBean.Kind getKind() {
        // Reports that this bean comes from a producer method, whose declaring bean
        // getDeclaringBean supplies.
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Constant hash, consistent with the identifier-based equals.
     */
    public int hashCode() {
        return 472163392;
    }

    /**
     * Equal to any InjectableBean with this identifier; null and non-bean objects never are.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    return "f6f8502350f2f964b50f70aa8aa5564a8c73a953".equals(((InjectableBean)other).getIdentifier());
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

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass through without wrapping.
        throw (T) thrown;
    }
}
