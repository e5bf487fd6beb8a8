/*
 * Exposes QuarkusWelcomeResource to the ArC container as a singleton bean whose types are the bean
 * class and Object. Lookup goes through get(CreationalContext), which defers to the Singleton
 * context; that context calls create on first use and hands back the same instance afterwards.
 */
package org.keycloak.quarkus.runtime.services.resources;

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

public class QuarkusWelcomeResource_Bean
  implements InjectableBean, Supplier {

    /**
     * Holds the bean class and Object, loaded once by the constructor and never changed.
     */
    private final Set types;

    /**
     * As a Supplier this yields the bean descriptor itself, not a QuarkusWelcomeResource instance.
     */
    public Object get() {
        return this;
    }

    public QuarkusWelcomeResource create(CreationalContext creationalContext) {
        return new QuarkusWelcomeResource();
    }

    public QuarkusWelcomeResource get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        var creationalContextImpl = new CreationalContextImpl(this);
        return (QuarkusWelcomeResource)container.getActiveContext(Singleton.class).get(this, creationalContextImpl);
    }

    public Set getTypes() {
        return this.types;
    }

    public String getIdentifier() {
        return "f9f9852108ba081c139a96332d292e2ca10f284a";
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return QuarkusWelcomeResource.class;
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
            // Two beans match when the other is an InjectableBean with the same identifier; a null
            // or non-bean argument gives false.
            return other instanceof InjectableBean ? "f9f9852108ba081c139a96332d292e2ca10f284a".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -77389536;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public QuarkusWelcomeResource_Bean() {
        try {
            var classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(new Class[]{Class.forName("org.keycloak.quarkus.runtime.services.resources.QuarkusWelcomeResource", false, classLoader), Object.class});
        } catch (Throwable thrown) {
            // rethrow passes on the original throwable unwrapped, so a ClassNotFoundException
            // surfaces as itself from this constructor.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
