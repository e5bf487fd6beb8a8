/*
 * Registers AdminRoot with the ArC container as a Singleton-scoped bean. Its type set is built
 * once in the constructor. get(CreationalContext) resolves the instance through the container's
 * active Singleton context, which by CDI rules calls create() only when it has no instance yet;
 * create() uses AdminRoot's no-argument constructor. equals compares only the identifier string.
 * get() returns the descriptor itself for use as a Supplier.
 */
package org.keycloak.services.resources.admin;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

/**
 * @Creator org.keycloak.services.resources.admin.AdminRoot
 * @Identifier 84d6f2002d2151f546fb639eedcdb456af3f7248
 */

public class AdminRoot_Bean implements InjectableBean, Supplier {

    /**
     * AdminRoot plus Object: the types this bean can be injected as.
     */
    private final Set types;

    public AdminRoot_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The class is looked up by name through the thread's context class loader, with
            // initialization deferred by the false flag.
            this.types = Sets.of(
                    new Object[]{Class.forName("org.keycloak.services.resources.admin.AdminRoot", false, contextClassLoader), Object.class});
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped; the thrown result makes the compiler
            // treat this path as ending, so the final field needs no assignment here.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "84d6f2002d2151f546fb639eedcdb456af3f7248";
    }

    public Object get() {
        return this;
    }

    public AdminRoot create(CreationalContext context) {
        return new AdminRoot();
    }

    public AdminRoot get(CreationalContext context) {
        ArcContainer container = Arc.container();
        CreationalContextImpl creationalContext = new CreationalContextImpl(this);
        // The cast holds because this bean's create() only ever returns an AdminRoot.
        return (AdminRoot) container.getActiveContext(Singleton.class).get(this,
                creationalContext);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return AdminRoot.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Equality is by identifier, so two descriptor objects with this identifier
                    // compare equal.
                    return "84d6f2002d2151f546fb639eedcdb456af3f7248".equals(((InjectableBean) other).getIdentifier());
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

    public int hashCode() {
        return 1634113991;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
