/*
 * Registers VaultInternalKvV1SecretEngine with the Arc container as a singleton bean. getTypes,
 * getScope and getBeanClass tell the container what the bean is. get(CreationalContext) returns
 * the single instance kept by the active Singleton context, which builds it through create on
 * first use. A fixed identifier drives equality.
 */
package io.quarkus.vault.runtime.client.secretengine;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VaultInternalKvV1SecretEngine_Bean
        implements InjectableBean, Supplier {

    /**
     * Types reported by getTypes, shared by reference on every call.
     */
    private final Set types;

    public VaultInternalKvV1SecretEngine_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The classes are listed in a different order than in the sibling descriptors, but a
            // set ignores order, so only membership matters.
            this.types = Sets.of(
                    Class.forName("io.quarkus.vault.runtime.client.VaultInternalBase", false, classLoader),
                    Object.class,
                    Class.forName("io.quarkus.vault.runtime.client.secretengine.VaultInternalKvV1SecretEngine",
                            false, classLoader));
        } catch (Throwable e) {
            // A class that cannot be loaded aborts construction, and the original throwable is
            // rethrown undeclared.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "da8016d64b9b150ae5fa2710fbc643a786d7f8b7";
    }

    public Object get() {
        return this;
    }

    public VaultInternalKvV1SecretEngine create(CreationalContext context) {
        return new VaultInternalKvV1SecretEngine();
    }

    public VaultInternalKvV1SecretEngine get(CreationalContext context) {
        // Delegating to the Singleton context rather than calling create directly is what keeps
        // one shared instance.
        return (VaultInternalKvV1SecretEngine) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VaultInternalKvV1SecretEngine.class;
    }

    public boolean isSuppressed() {
        // Returning false keeps this bean eligible for injection.
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean
                    ? "da8016d64b9b150ae5fa2710fbc643a786d7f8b7".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        // A fixed hash code, so every instance of this descriptor hashes alike.
        return 110818979;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
