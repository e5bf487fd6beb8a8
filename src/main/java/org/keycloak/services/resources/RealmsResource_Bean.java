/*
 * Registers RealmsResource as an ArC singleton bean whose types are RealmsResource and Object. The
 * container locates it by identifier, and get(CreationalContext) defers to the active Singleton
 * context. That context runs create on the first request and returns the stored object on later
 * ones.
 */
package org.keycloak.services.resources;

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

public class RealmsResource_Bean
  implements InjectableBean, Supplier {

    private final Set types;

    public Object get() {
        return this;
    }

    /**
     * Builds a fresh RealmsResource through its no-argument constructor; the Singleton context
     * decides when this runs.
     */
    public RealmsResource create(CreationalContext creationalContext) {
        return new RealmsResource();
    }

    public RealmsResource get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        var creationalContextImpl = new CreationalContextImpl(this);
        return (RealmsResource)container.getActiveContext(Singleton.class).get(this, creationalContextImpl);
    }

    public Set getTypes() {
        return this.types;
    }

    public String getIdentifier() {
        return "a568bc3a7e030cab66251c964feca4501c966d99";
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return RealmsResource.class;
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
            // A bean of another class with this identifier compares equal; anything that is not an
            // InjectableBean does not.
            return other instanceof InjectableBean ? "a568bc3a7e030cab66251c964feca4501c966d99".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -1494665225;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public RealmsResource_Bean() {
        try {
            var classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are found through the thread's context class loader, so this object must be
            // built where that loader can see RealmsResource.
            this.types = Sets.of(new Class[]{Class.forName("org.keycloak.services.resources.RealmsResource", false, classLoader), Object.class});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast into a no-op, so the throwable is thrown as it is.
        throw (T) thrown;
    }
}
