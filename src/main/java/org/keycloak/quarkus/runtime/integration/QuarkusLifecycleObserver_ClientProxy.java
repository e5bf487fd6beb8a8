/*
 * Stands in for QuarkusLifecycleObserver wherever it is injected and forwards each startup,
 * shutdown or toString call to the instance held in the active application context. The
 * constructor finds the bean by identifier and picks that bean's scope context once. Every
 * forwarded call then looks up the delegate again, so the instance is created only when it is
 * first used.
 */
package org.keycloak.quarkus.runtime.integration;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

public class QuarkusLifecycleObserver_ClientProxy extends QuarkusLifecycleObserver implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public QuarkusLifecycleObserver_ClientProxy(String identifier) {
    ArcContainer container = Arc.container();
    this.bean = (InjectableBean)container.bean(identifier);
    this.context = container.getActiveContext(this.bean.getScope());
  }

  private QuarkusLifecycleObserver delegate() {
    // Fetches or creates the real instance in the stored context on each call, rather than caching
    // it in the proxy.
    return (QuarkusLifecycleObserver)ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  public Object arc_contextualInstance() {
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public void onShutdownEvent(ShutdownEvent event) {
    // bean is null only while the superclass constructor is running, because this constructor has
    // not yet assigned it; in that case the inherited method runs on the proxy itself.
    if (this.bean != null) {
      this.delegate().onShutdownEvent(event);
      return;
    }
    super.onShutdownEvent(event);
  }

  public String toString() {
    if (this.bean != null) {
      return this.delegate().toString();
    }
    return super.toString();
  }

  public void onStartupEvent(StartupEvent event) {
    if (this.bean != null) {
      this.delegate().onStartupEvent(event);
      return;
    }
    super.onStartupEvent(event);
  }
}
