/*
 * Registers ThemeResource with the ArC container as a singleton bean of types ThemeResource and
 * Object. get(CreationalContext) looks the instance up in the Singleton context, which builds it
 * by calling create the first time and returns that same object afterwards. The constructor loads
 * the bean types.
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

public class ThemeResource_Bean
  implements InjectableBean, Supplier {

    private final Set types;

    public Object get() {
        return this;
    }

    public ThemeResource create(CreationalContext creationalContext) {
        return new ThemeResource();
    }

    /**
     * Returns the shared singleton; create is never called directly from here.
     */
    public ThemeResource get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        var creationalContextImpl = new CreationalContextImpl(this);
        return (ThemeResource)container.getActiveContext(Singleton.class).get(this, creationalContextImpl);
    }

    public Set getTypes() {
        return this.types;
    }

    public String getIdentifier() {
        return "7aeb4414deaebeea5cbc2933f30ac848715ef533";
    }

    /**
     * Singleton scope means no client proxy, so callers get the instance itself.
     */
    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ThemeResource.class;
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
            // Comparison is by identifier only, so two distinct descriptor objects for
            // ThemeResource count as equal.
            return other instanceof InjectableBean ? "7aeb4414deaebeea5cbc2933f30ac848715ef533".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -1716491372;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public ThemeResource_Bean() {
        try {
            var classLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize=false only loads ThemeResource, leaving its static
            // initializers for first real use.
            this.types = Sets.of(new Class[]{Class.forName("org.keycloak.services.resources.ThemeResource", false, classLoader), Object.class});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
