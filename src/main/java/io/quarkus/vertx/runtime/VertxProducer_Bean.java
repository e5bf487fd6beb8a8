/*
 * Registers VertxProducer as an application-scoped bean that is reached through a client proxy.
 * get hands out one proxy, built on first call and cached in a volatile field. create makes a new
 * VertxProducer with its no-argument constructor. The constructor loads the bean class by name
 * through the thread context class loader without initializing it, and rethrows any failure
 * unwrapped. Equality rests on the fixed identifier string.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxProducer_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Volatile so a proxy stored by one thread is visible fully built to others.
   */
  private volatile VertxProducer_ClientProxy proxy;

  private VertxProducer_ClientProxy proxy() {
    VertxProducer_ClientProxy proxy = this.proxy;
    // A race may build two proxies; the last write wins, and both look up the same bean through
    // the same identifier.
    if (proxy == null) {
      proxy = new VertxProducer_ClientProxy("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
      this.proxy = proxy;
    }
    return proxy;
  }

  public VertxProducer_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Types are the loaded VertxProducer class and Object; initialize is false, so no static
      // initializer runs here.
      this.types = Sets.of(Class.forName("io.quarkus.vertx.runtime.VertxProducer", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
  }

  public Object get() {
    return this;
  }

  public VertxProducer create(CreationalContext context) {
    return new VertxProducer();
  }

  public VertxProducer get(CreationalContext context) {
    // Callers always get the shared proxy; the creational context passed in is not used.
    return (VertxProducer)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    // Application scope is why get hands out a proxy rather than the instance itself.
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return VertxProducer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "26151128ac38f9bc3bae39c3d74d2b62ff51e516".equals(((InjectableBean)o).getIdentifier());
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
    return -973823790;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
