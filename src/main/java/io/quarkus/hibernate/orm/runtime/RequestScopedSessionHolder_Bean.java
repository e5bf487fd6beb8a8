/*
 * Defines RequestScopedSessionHolder as a request-scoped bean. get returns a client proxy, never a
 * holder created by create; the proxy is built once and cached in a volatile field. create makes a
 * holder with no dependencies, and destroy calls the holder's destroy method when the container
 * releases it.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RequestScopedSessionHolder_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Volatile so a proxy set by one thread is seen by others. If two threads race in proxy(), each
   * may build one, but both resolve the same bean from the same identifier, so either can be kept.
   */
  private volatile RequestScopedSessionHolder_ClientProxy proxy;

  private RequestScopedSessionHolder_ClientProxy proxy() {
    RequestScopedSessionHolder_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      // The identifier passed is this bean's own, so the proxy finds this bean in the container.
      proxy = new RequestScopedSessionHolder_ClientProxy("2e78d4b7bda9238bd6c5d2c7f0174721de4db481");
      this.proxy = proxy;
    }
    return proxy;
  }

  public RequestScopedSessionHolder_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Bean types are the holder class and Object; loading without initialization avoids running
      // static code during bean setup.
      this.types = Sets.of(Class.forName("io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "2e78d4b7bda9238bd6c5d2c7f0174721de4db481";
  }

  public Object get() {
    return this;
  }

  /**
   * No injection is needed, so creation is a plain constructor call.
   */
  public RequestScopedSessionHolder create(CreationalContext context) {
    return new RequestScopedSessionHolder();
  }

  /**
   * The context argument is ignored; callers always receive the shared proxy.
   */
  public RequestScopedSessionHolder get(CreationalContext context) {
    return (RequestScopedSessionHolder)this.proxy();
  }

  /**
   * Invoked with the holder when the container releases it.
   */
  public void destroy(Object instance, CreationalContext context) {
    ((RequestScopedSessionHolder)instance).destroy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return RequestScoped.class;
  }

  public Class getBeanClass() {
    return RequestScopedSessionHolder.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    // Same object, then null, then any InjectableBean with this identifier counts as equal.
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "2e78d4b7bda9238bd6c5d2c7f0174721de4db481".equals(((InjectableBean)o).getIdentifier());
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
    return -618519022;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
