/*
 * Registers MetricsRequestHandler as an application-scoped bean that is injected through a client
 * proxy. get returns one shared proxy, built on first call and cached in a volatile field. create
 * makes a plain new MetricsRequestHandler with its no-argument constructor. The type set names the
 * class directly, and equality rests on the fixed identifier string.
 */
package io.smallrye.metrics;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class MetricsRequestHandler_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Volatile so a proxy written by one thread is seen fully built by every other thread.
   */
  private volatile MetricsRequestHandler_ClientProxy proxy;

  private MetricsRequestHandler_ClientProxy proxy() {
    MetricsRequestHandler_ClientProxy proxy = this.proxy;
    // Concurrent first calls may each build a proxy; the last write wins, and any of them works
    // since all look up the same bean by identifier.
    if (proxy == null) {
      proxy = new MetricsRequestHandler_ClientProxy("c4545b33a630ce40454cc84d695377d06116d6b1");
      this.proxy = proxy;
    }
    return proxy;
  }

  public MetricsRequestHandler_Bean()  {
    // The class is referenced directly, so this constructor needs no class loading by name and no
    // rethrow.
    this.types = Sets.of(MetricsRequestHandler.class, Object.class);
  }

  public String getIdentifier() {
    return "c4545b33a630ce40454cc84d695377d06116d6b1";
  }

  public Object get() {
    return this;
  }

  public MetricsRequestHandler create(CreationalContext context) {
    return new MetricsRequestHandler();
  }

  public MetricsRequestHandler get(CreationalContext context) {
    // Hands out the proxy, never a raw instance; the context argument is ignored.
    return (MetricsRequestHandler)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return MetricsRequestHandler.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "c4545b33a630ce40454cc84d695377d06116d6b1".equals(((InjectableBean)o).getIdentifier());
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
    return -5694512;
  }

  public String toString() {
    return Beans.toString(this);
  }
}
