/*
 * Supplies CacheManagerFactory as an application-scoped synthetic bean whose instance comes from a
 * supplier registered in ArcRecorder.supplierMap. Injection through get(CreationalContext) hands
 * out a lazily built client proxy. The first method call on that proxy makes the application
 * context call create, which reads the supplier. The supplier must be registered before that first
 * call; otherwise create throws a CreationException.
 */
package org.keycloak.quarkus.runtime.storage.legacy.infinispan;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_Bean
  implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Caches the client proxy; the field is volatile so that a proxy stored by one thread is seen
     * fully built by others.
     */
    private volatile CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_ClientProxy proxy;
  /**
   * Holds the bean parameters, which are always empty here.
   */
  private final Map params;

    private CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_ClientProxy proxy() {
        var current = this.proxy;
        // The field is read once into a local. If two threads find it null at the same time, each
        // builds a proxy and the later write wins; both proxies resolve to the same contextual
        // instance.
        return current == null ? (this.proxy = new CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_ClientProxy("3e2e78b5a5eee8303325d41faca0a80d7da888f7")) : current;
    }

    public Object get() {
        return this;
    }

    public CacheManagerFactory create(CreationalContext creationalContext) {
        try {
            var creationalContextImpl = ArcRecorder.supplierMap.get("org_keycloak_quarkus_runtime_storage_legacy_infinispan_CacheManagerFactory_97d170e1550eee4afc0af065b78cda302a97674c");
            if (creationalContextImpl != null) {

                // The registered value is cast to Supplier and called, so each create call returns
                // whatever that supplier returns.
                CacheManagerFactory factory = (CacheManagerFactory)((Supplier)creationalContextImpl).get();
                return factory;

            }

            {
                // Reached when no supplier is registered under the key, which the message ties to
                // accessing the bean during STATIC_INIT.
                throw new CreationException("Synthetic bean instance for org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory not initialized yet: org_keycloak_quarkus_runtime_storage_legacy_infinispan_CacheManagerFactory_97d170e1550eee4afc0af065b78cda302a97674c\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");

            }
        } catch (Throwable thrown) {
            // Every throwable, including the CreationException above, leaves unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    public CacheManagerFactory get(CreationalContext creationalContext) {
        // Returns the proxy, not a factory; no factory is obtained until a method is called on it.
        return (CacheManagerFactory)proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public String getIdentifier() {
        return "3e2e78b5a5eee8303325d41faca0a80d7da888f7";
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return CacheManagerFactory.class;
    }

    public InjectableBean.Kind getKind() {
      return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean ? "3e2e78b5a5eee8303325d41faca0a80d7da888f7".equals(((InjectableBean)other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        return -852573450;
    }

    public String toString() {
        return Beans.toString(this);
    }

    public CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_Bean() {
        try {
            var classLoader = Thread.currentThread().getContextClassLoader();
            // Only CacheManagerFactory is listed; Object is not among the types.
            this.types = Sets.of(new Class[]{Class.forName("org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory", false, classLoader)});
            this.params = Collections.emptyMap();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
