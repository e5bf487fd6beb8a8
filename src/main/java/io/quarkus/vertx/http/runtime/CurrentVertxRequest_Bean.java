/*
 * Registers CurrentVertxRequest as a request-scoped bean that is injected through a client proxy.
 * get never returns a plain instance: it hands out one shared proxy, built on first call and
 * cached in a volatile field. The proxy finds the bean's current instance on each method call.
 * create builds a plain new CurrentVertxRequest whenever one is needed, and equality rests on the
 * fixed identifier string.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Volatile so a proxy stored by one thread is seen fully built by any other.
   */
  private volatile CurrentVertxRequest_ClientProxy proxy;

  private CurrentVertxRequest_ClientProxy proxy() {
    CurrentVertxRequest_ClientProxy proxy = this.proxy;
    // Two threads may both see null and each build a proxy; the last write wins, and either proxy
    // works because both look up the same bean by identifier.
    if (proxy == null) {
      proxy = new CurrentVertxRequest_ClientProxy("9260aa608251c44230eeb9b234f605844a7622bf");
      this.proxy = proxy;
    }
    return proxy;
  }

  public CurrentVertxRequest_Bean()  {
    // The class is referenced directly here, so no class loading by name can fail in this
    // constructor.
    this.types = Sets.of(CurrentVertxRequest.class, Object.class);
  }

  public String getIdentifier() {
    return "9260aa608251c44230eeb9b234f605844a7622bf";
  }

  public Object get() {
    return this;
  }

  public CurrentVertxRequest create(CreationalContext context) {
    return new CurrentVertxRequest();
  }

  public CurrentVertxRequest get(CreationalContext context) {
    // No scope lookup happens here; the proxy defers it until one of its methods runs.
    return (CurrentVertxRequest)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    // Request scope is why get returns a proxy rather than an instance.
    return RequestScoped.class;
  }

  public Class getBeanClass() {
    return CurrentVertxRequest.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "9260aa608251c44230eeb9b234f605844a7622bf".equals(((InjectableBean)o).getIdentifier());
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
    return -1162635560;
  }

  public String toString() {
    return Beans.toString(this);
  }
}
