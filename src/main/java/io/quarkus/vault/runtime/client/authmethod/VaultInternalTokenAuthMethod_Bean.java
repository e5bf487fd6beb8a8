/*
 * Describes to the Arc container how to build and find the single VaultInternalTokenAuthMethod
 * instance. The constructor resolves the bean types once. get routes through the active Singleton
 * context, which calls create only when it holds no instance. create is a plain no-argument
 * construction with no injection.
 */
package io.quarkus.vault.runtime.client.authmethod;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * Singleton bean metadata for {@link VaultInternalTokenAuthMethod}.
 */
public class VaultInternalTokenAuthMethod_Bean implements InjectableBean<VaultInternalTokenAuthMethod>, Supplier {

    private final Set<Type> types;

    public VaultInternalTokenAuthMethod_Bean() {
        try {
            // The context class loader loads the types without initializing them. A load failure
            // is passed on unchanged through rethrow.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Lookups by VaultInternalBase, Object or the bean class itself all match this bean.
            types = Sets.of(Class.forName("io.quarkus.vault.runtime.client.VaultInternalBase", false, cl), Object.class,
                    Class.forName("io.quarkus.vault.runtime.client.authmethod.VaultInternalTokenAuthMethod", false, cl));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public String getIdentifier() {
        return "9d9cddfaab13362d47ceef11b928caf2234e8ac6";
    }

    @Override
    public Object get() {
        // The Supplier view returns this metadata object itself.
        return this;
    }

    @Override
    public VaultInternalTokenAuthMethod create(CreationalContext<VaultInternalTokenAuthMethod> creationalContext) {
        VaultInternalTokenAuthMethod instance = new VaultInternalTokenAuthMethod();
        return instance;
    }

    @Override
    public VaultInternalTokenAuthMethod get(CreationalContext<VaultInternalTokenAuthMethod> creationalContext) {
        InjectableContext context = Arc.container().getActiveContext(Singleton.class);
        // The given creationalContext is dropped in favour of a new one owned by this bean.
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
        return VaultInternalTokenAuthMethod.class;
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
            // Beans match on identifier alone, so another InjectableBean class with the same
            // identifier counts as equal.
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -526345565;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Relies on erasure: T is never checked, so any throwable leaves undeclared. The return
        // type exists only for the throw rethrow(t) call form.
        throw (T) thrown;
    }

}
