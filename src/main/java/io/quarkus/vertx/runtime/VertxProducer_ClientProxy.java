/*
 * Forwards Vert.x producer calls, which derive an event bus or a Mutiny wrapper from a Vertx
 * instance, to the bean instance held by the bean's active context, fetched on each call. The
 * constructor caches the bean and that context. Each method uses the superclass only while bean is
 * still null.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;

public class VertxProducer_ClientProxy extends VertxProducer implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public VertxProducer_ClientProxy(String identifier) {
    // The implicit super() has already run here, so a superclass constructor that calls an
    // overridden method sees bean as null.
    ArcContainer container = Arc.container();
    this.bean = (InjectableBean)container.bean(identifier);
    this.context = container.getActiveContext(this.bean.getScope());
  }

  private VertxProducer delegate() {
    // Not cached: every forwarded call asks the context again.
    return (VertxProducer)ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  public Object arc_contextualInstance() {
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public EventBus eventbus(Vertx vertx) {
    if (this.bean != null) {
      return this.delegate().eventbus(vertx);
    }
    return super.eventbus(vertx);
  }

  public io.vertx.mutiny.core.Vertx mutiny(Vertx vertx) {
    if (this.bean != null) {
      return this.delegate().mutiny(vertx);
    }
    return super.mutiny(vertx);
  }

  public io.vertx.mutiny.core.eventbus.EventBus mutinyEventBus(io.vertx.mutiny.core.Vertx mutiny) {
    if (this.bean != null) {
      return this.delegate().mutinyEventBus(mutiny);
    }
    return super.mutinyEventBus(mutiny);
  }

  public String toString() {
    if (this.bean != null) {
      return this.delegate().toString();
    }
    return super.toString();
  }
}
