/*
 * Registers QuarkusKeycloakApplication with the ArC container as a singleton bean. The container
 * reads its types, scope and identifier, and get(CreationalContext) asks the active Singleton
 * context for the shared instance, which calls create the first time. Bean types are loaded in the
 * constructor, so a missing class fails when this object is built.
 */
package org.keycloak.quarkus.runtime.integration.jaxrs;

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

public class QuarkusKeycloakApplication_Bean
  implements InjectableBean, Supplier {

    /**
     * Holds four types this bean answers to, fixed by the constructor: the bean class, Object,
     * KeycloakApplication and the JAX-RS Application.
     */
    private final Set types;

    public Object get() {
        return this;
    }

    public QuarkusKeycloakApplication create(CreationalContext creationalContext) {
        return new QuarkusKeycloakApplication();
    }

    public QuarkusKeycloakApplication get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        var creationalContextImpl = new CreationalContextImpl(this);
        // The context hands back the instance it already holds, or builds one through create and
        // keeps it, so all calls share one object.
        return (QuarkusKeycloakApplication)container.getActiveContext(Singleton.class).get(this, creationalContextImpl);
    }

    public Set getTypes() {
        return this.types;
    }

    public String getIdentifier() {
        return "56859373c2d60ab179f158aa4f83609e74331f1b";
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return QuarkusKeycloakApplication.class;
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
            // Only the identifier decides, so any InjectableBean that reports it is equal,
            // whatever its class.
            return other instanceof InjectableBean ? "56859373c2d60ab179f158aa4f83609e74331f1b".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return 115014043;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public QuarkusKeycloakApplication_Bean() {
        try {
            var classLoader = Thread.currentThread().getContextClassLoader();
            // initialize=false resolves each class through the context class loader without
            // running its static initializers.
            this.types = Sets.of(new Class[]{Class.forName("org.keycloak.quarkus.runtime.integration.jaxrs.QuarkusKeycloakApplication", false, classLoader), Object.class, Class.forName("org.keycloak.services.resources.KeycloakApplication", false, classLoader), Class.forName("javax.ws.rs.core.Application", false, classLoader)});
        } catch (Throwable thrown) {
            // The throw statement marks the constructor as ending here, so the final field needs
            // no value on this path.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
