/*
 * Registers the static SharedVertxVaultClient.createSharedVaultClient method with the Arc
 * container as a producer of VertxVaultClient. The constructor keeps the declaring bean's supplier
 * and builds an Instance<Vertx> provider bound to the method's single parameter. create obtains
 * that Instance through a child creational context and passes it to the method. get builds a new
 * client on every call and links it to the caller's context only when dependent objects were
 * created.
 */
package io.quarkus.vault.runtime.client;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class SharedVertxVaultClient_ProducerMethod_createSharedVaultClient_5ecb0fe9a07b0ac40b7d488beafecdf9372c5594_Bean implements InjectableBean, Supplier {

    /**
     * Supplies the bean that owns the producer method; getDeclaringBean reads it each time it is
     * called.
     */
    private final Supplier declaringProviderSupplier;
    private final Supplier instanceProviderSupplier;
    private final Set types;

    public SharedVertxVaultClient_ProducerMethod_createSharedVaultClient_5ecb0fe9a07b0ac40b7d488beafecdf9372c5594_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Index 0 marks Instance<Vertx> as the only parameter of createSharedVaultClient. The
            // parameterized type limits the Instance to Vertx beans with default qualifiers.
            this.instanceProviderSupplier = (Supplier) (new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Class.forName("javax.enterprise.inject.Instance", false, Thread.currentThread().getContextClassLoader()), new Type[] { Class.forName("io.vertx.mutiny.core.Vertx", false, Thread.currentThread().getContextClassLoader()) }), Qualifiers.IP_DEFAULT_QUALIFIERS, this, new HashSet(), Reflections.findMethod(SharedVertxVaultClient.class, "createSharedVaultClient", new Class[] { Instance.class }), 0)));
            // SharedVertxVaultClient itself is left out, so injection by that concrete class is
            // never satisfied by this producer.
            this.types = Sets.of(new Object[] { Class.forName("io.quarkus.vault.runtime.client.VertxVaultClient", false, classLoader), Class.forName("io.quarkus.vault.runtime.client.VaultClient", false, classLoader), Object.class });
        } catch (Throwable exception) {
            // Lets ClassNotFoundException and reflection failures escape from the constructor
            // unchanged.
            throw rethrow(exception);
        }
    }

    public String getIdentifier() {
        return "0fa0912cfb727364981603587020dd40ee1e75aa";
    }

    public Object get() {
        return this;
    }

    public VertxVaultClient create(CreationalContext context) {
        CreationalContextImpl producerContext = new CreationalContextImpl(this);
        Object declaringProvider = this.declaringProviderSupplier.get();
        Object instanceProvider = this.instanceProviderSupplier.get();
        CreationalContextImpl instanceContext = CreationalContextImpl.child((InjectableReferenceProvider) instanceProvider, context);
        // The method receives an Instance handle rather than a resolved Vertx, so resolving Vertx
        // is left to the method.
        Object vertxInstance = ((InjectableReferenceProvider) instanceProvider).get((CreationalContext) instanceContext);
        return SharedVertxVaultClient.createSharedVaultClient((Instance) vertxInstance);
    }

    /**
     * Every call produces a new client; the context must be a CreationalContextImpl, or the cast
     * below fails.
     */
    public VertxVaultClient get(CreationalContext context) {
        VertxVaultClient client = this.create(context);
        // With no dependent objects created, nothing needs releasing later, so the client is
        // returned without being registered.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return client;
        }
        // Dependent instances must be released together with the parent
        CreationalContextImpl.addDependencyToParent(this, client, context);
        return client;
    }

    public Set getTypes() {
        return this.types;
    }

    public InjectableBean getDeclaringBean() {
        // The cast fails if the supplier yields something that is not an InjectableBean.
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return SharedVertxVaultClient.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            // Only the identifier decides equality, regardless of the other bean's class.
            return "0fa0912cfb727364981603587020dd40ee1e75aa".equals(((InjectableBean) other).getIdentifier());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Fixed value shared by every instance of this producer bean.
        return 1983223182;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as is; the return type only supports the
        // throw rethrow(...) idiom.
        throw (T) thrown;
    }
}
