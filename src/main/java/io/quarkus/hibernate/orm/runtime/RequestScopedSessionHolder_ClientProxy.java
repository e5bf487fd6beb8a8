/*
 * Stands in for the request-scoped session holder. It keeps the bean found by identifier when the
 * proxy is constructed. On each call to getOrCreateSession, destroy or toString, it fetches the
 * current contextual instance through ClientProxies.getDelegate and forwards the call to it. If
 * the lookup gave null, those methods run the superclass code on the proxy itself.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class RequestScopedSessionHolder_ClientProxy extends RequestScopedSessionHolder implements ClientProxy {
  private final InjectableBean bean;

  public RequestScopedSessionHolder_ClientProxy(String identifier) {
    ArcContainer container = Arc.container();
    // The bean is looked up once here; the null checks below cover a lookup that yields no bean.
    this.bean = (InjectableBean)container.bean(identifier);
  }

  /**
   * Resolved on every call and never cached, so each call reaches the instance of whichever
   * request is active.
   */
  private RequestScopedSessionHolder delegate() {
    return (RequestScopedSessionHolder)ClientProxies.getDelegate(this.bean);
  }

  public Object arc_contextualInstance() {
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public Session getOrCreateSession(String name, SessionFactory factory) {
    // Arguments are forwarded unchanged to the resolved holder.
    if (this.bean != null) {
      return this.delegate().getOrCreateSession(name, factory);
    }
    return super.getOrCreateSession(name, factory);
  }

  public void destroy() {
    if (this.bean != null) {
      this.delegate().destroy();
      return;
    }
    super.destroy();
  }

  public String toString() {
    if (this.bean != null) {
      return this.delegate().toString();
    }
    return super.toString();
  }
}
