/*
 * Registers QuarkusLifecycleObserver with the container as an application-scoped bean, stating its
 * identifier, its types (Object and the observer class), its scope and its class. Callers of
 * get(CreationalContext) receive a single client proxy built on demand, which forwards calls to
 * the real instance. create is the only place a plain QuarkusLifecycleObserver is constructed. The
 * observer-method classes report the same identifier string as their declaring bean, which links
 * them to this bean.
 */
package org.keycloak.quarkus.runtime.integration;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class QuarkusLifecycleObserver_Bean implements InjectableBean, Supplier {
  /**
   * Only Object and QuarkusLifecycleObserver; the class loads through the context class loader, so
   * the constructor fails if that class is missing.
   */
  private final Set types;

  /**
   * Cached after the first get(CreationalContext) call, so later calls share one proxy.
   */
  private volatile QuarkusLifecycleObserver_ClientProxy proxy;

  private QuarkusLifecycleObserver_ClientProxy proxy() {
    QuarkusLifecycleObserver_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new QuarkusLifecycleObserver_ClientProxy("c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2");
      this.proxy = proxy;
    }
    return proxy;
  }

  public QuarkusLifecycleObserver_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.types = Sets.of(Object.class, Class.forName("org.keycloak.quarkus.runtime.integration.QuarkusLifecycleObserver", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2";
  }

  public Object get() {
    return this;
  }

  /**
   * Returns a new instance on every call; the application scope decides how many of these are
   * kept.
   */
  public QuarkusLifecycleObserver create(CreationalContext context) {
    return new QuarkusLifecycleObserver();
  }

  public QuarkusLifecycleObserver get(CreationalContext context) {
    return (QuarkusLifecycleObserver)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return QuarkusLifecycleObserver.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          // Equality depends on the identifier alone, so another InjectableBean with this
          // identifier is equal even if it is a different object.
          return "c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2".equals(((InjectableBean)o).getIdentifier());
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
    // A fixed value, consistent with equals, which compares only the identifier.
    return 1806155141;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
