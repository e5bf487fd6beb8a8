/*
 * Stands in for the request-scoped CurrentVertxRequest by subclassing it. Each public method
 * fetches the bean's current instance through ClientProxies.getDelegate and forwards the call with
 * the same arguments and result. The bean is resolved once, in the constructor, by looking up its
 * identifier in the Arc container. When that lookup gave null, each method runs the superclass
 * body on the proxy itself instead.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {
  private final InjectableBean bean;

  public CurrentVertxRequest_ClientProxy(String identifier) {
    ArcContainer container = Arc.container();
    // Resolved once per proxy; a null result is kept and selects the superclass fallback in every
    // method below.
    this.bean = (InjectableBean)container.bean(identifier);
  }

  private CurrentVertxRequest delegate() {
    // Not cached: each call asks again, so it reaches the instance of whichever request is active
    // at that moment.
    return (CurrentVertxRequest)ClientProxies.getDelegate(this.bean);
  }

  public Object arc_contextualInstance() {
    // Exposes the current delegate, not the proxy, to callers that need the real instance.
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public RoutingContext getCurrent() {
    // The null check repeats in each method because the bean reference can be null when the
    // container did not know the identifier.
    if (this.bean != null) {
      return this.delegate().getCurrent();
    }
    return super.getCurrent();
  }

  public CurrentVertxRequest setCurrent(RoutingContext current) {
    if (this.bean != null) {
      return this.delegate().setCurrent(current);
    }
    return super.setCurrent(current);
  }

  public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
    if (this.bean != null) {
      return this.delegate().setCurrent(current, otherHttpContextObject);
    }
    return super.setCurrent(current, otherHttpContextObject);
  }

  public Object getOtherHttpContextObject() {
    if (this.bean != null) {
      return this.delegate().getOtherHttpContextObject();
    }
    return super.getOtherHttpContextObject();
  }

  public void setOtherHttpContextObject(Object otherHttpContextObject) {
    if (this.bean != null) {
      this.delegate().setOtherHttpContextObject(otherHttpContextObject);
      // Returns early so the superclass setter never also runs on the proxy.
      return;
    }
    super.setOtherHttpContextObject(otherHttpContextObject);
  }

  public String toString() {
    if (this.bean != null) {
      // Even toString is forwarded, so it describes the current instance rather than the proxy.
      return this.delegate().toString();
    }
    return super.toString();
  }
}
