/*
 * Registers VaultInternalTransitSecretEngine with the Arc container as a singleton bean. The
 * constructor resolves the bean types by name. get(CreationalContext) obtains the single instance
 * from the active Singleton context, which calls create the first time and reuses the result
 * afterwards. The fixed identifier string, compared in equals, decides whether two descriptors
 * denote the same bean.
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

public class VaultInternalTransitSecretEngine_Bean
        implements InjectableBean, Supplier {

    /**
     * The three bean types, VaultInternalBase, Object and the engine class, resolved once and
     * never changed.
     */
    private final Set types;

    public VaultInternalTransitSecretEngine_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Order of arguments differs from the other descriptors, but a set keeps only
            // membership.
            this.types = Sets.of(
                    Class.forName("io.quarkus.vault.runtime.client.VaultInternalBase", false, classLoader),
                    Object.class,
                    Class.forName("io.quarkus.vault.runtime.client.secretengine.VaultInternalTransitSecretEngine",
                            false, classLoader));
        } catch (Throwable e) {
            // A loading error escapes unchecked, so the constructor declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "2bb77f65571a914977f5f45be9b1890b9ecfa8d7";
    }

    public Object get() {
        return this;
    }

    public VaultInternalTransitSecretEngine create(CreationalContext context) {
        // Uses the no-argument constructor and ignores the context.
        return new VaultInternalTransitSecretEngine();
    }

    public VaultInternalTransitSecretEngine get(CreationalContext context) {
        // The active Singleton context decides whether create runs, so repeated calls return the
        // same engine.
        return (VaultInternalTransitSecretEngine) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VaultInternalTransitSecretEngine.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Two descriptors are equal when they are both InjectableBean and share this
            // identifier.
            return other instanceof InjectableBean
                    ? "2bb77f65571a914977f5f45be9b1890b9ecfa8d7".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        return 1452546203;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
