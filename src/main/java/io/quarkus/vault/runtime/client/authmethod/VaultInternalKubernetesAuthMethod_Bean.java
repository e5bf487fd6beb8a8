/*
 * Describes to the Arc container how to build the single VaultInternalKubernetesAuthMethod
 * instance and fill its vaultConfigHolder field. The constructor only stores a supplier for that
 * dependency. The supplier is resolved inside create, so the provider need not exist when this
 * metadata object is built. get asks the active Singleton context for the instance, and that
 * context calls create when it has none yet.
 */
package io.quarkus.vault.runtime.client.authmethod;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean metadata for {@link VaultInternalKubernetesAuthMethod}.
 */
public class VaultInternalKubernetesAuthMethod_Bean implements InjectableBean<VaultInternalKubernetesAuthMethod>, Supplier {

    private final Set<Type> types;

    private final Supplier vaultConfigHolder_InjectableReferenceProviderSupplier;

    public VaultInternalKubernetesAuthMethod_Bean(
            Supplier<InjectableReferenceProvider<Object>> vaultConfigHolder_InjectableReferenceProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The supplier is kept unresolved here. Calling get on it is deferred to create.
            this.vaultConfigHolder_InjectableReferenceProviderSupplier = vaultConfigHolder_InjectableReferenceProviderSupplier;
            // A missing class makes Class.forName throw, and the catch below passes that exception
            // on unchanged. The same applies to the other load.
            types = Sets.of(Class.forName("io.quarkus.vault.runtime.client.VaultInternalBase", false, cl), Object.class,
                    Class.forName("io.quarkus.vault.runtime.client.authmethod.VaultInternalKubernetesAuthMethod", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "1d583ec8998ce78051b5d19860266751497ffb48";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public VaultInternalKubernetesAuthMethod create(
            CreationalContext<VaultInternalKubernetesAuthMethod> creationalContext) {
        VaultInternalKubernetesAuthMethod instance = new VaultInternalKubernetesAuthMethod();

        try {
            // Injected field
            try {
                // A fresh provider is fetched from the supplier on each create call.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) vaultConfigHolder_InjectableReferenceProviderSupplier
                        .get();
                // A child of the caller's creational context is used, so anything the lookup
                // creates is tied to this instance's creational context.
                Object lookup = provider.get(CreationalContextImpl.child(provider, creationalContext));
                // The instance must exist before this write. The field is set by name through
                // reflection after construction, so the constructor cannot see the value.
                Reflections.writeField(VaultInternalKubernetesAuthMethod.class, "vaultConfigHolder", instance, lookup);
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are wrapped, with a message naming the injection point.
                // Other throwables reach the outer catch as they are.
                throw new RuntimeException(
                        "Error injecting io.quarkus.vault.runtime.VaultConfigHolder io.quarkus.vault.runtime.client.authmethod.VaultInternalKubernetesAuthMethod.vaultConfigHolder",
                        e);
            }
            return instance;
        } catch (Throwable t) {
            // Passes any failure on, including the wrapped one, without declaring checked types.
            throw rethrow(t);
        }
    }

    @Override
    public VaultInternalKubernetesAuthMethod get(
            CreationalContext<VaultInternalKubernetesAuthMethod> creationalContext) {
        // The creationalContext argument is not used. The singleton is created under a new one
        // owned by this bean.
        InjectableContext context = Arc.container().getActiveContext(Singleton.class);
        return context.get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return VaultInternalKubernetesAuthMethod.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Equality rests on the identifier string alone, so any InjectableBean with the same
            // identifier is equal.
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant that does not depend on state, so it stays stable for the object's lifetime.
        return -1781590340;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, letting checked exceptions propagate while callers
        // still write throw rethrow(t).
        throw (T) thrown;
    }

}
