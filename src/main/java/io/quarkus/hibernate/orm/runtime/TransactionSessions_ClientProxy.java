/*
 * Stands in for the TransactionSessions bean. The constructor resolves the bean by its identifier
 * and captures the active context for the bean's scope once. Each overridden call then fetches the
 * current contextual instance through ClientProxies and forwards to it.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.hibernate.Session;

public class TransactionSessions_ClientProxy extends TransactionSessions implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public TransactionSessions_ClientProxy(String identifier) {
    ArcContainer container = Arc.container();
    this.bean = (InjectableBean)container.bean(identifier);
    this.context = container.getActiveContext(this.bean.getScope());
  }

  private TransactionSessions delegate() {
    return (TransactionSessions)ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  public Object arc_contextualInstance() {
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public Session getSession(String unitName) {
    // bean is null only before the field is assigned, for example during the superclass
    // constructor, and then the inherited method runs instead.
    if (this.bean != null) {
      return this.delegate().getSession(unitName);
    }
    return super.getSession(unitName);
  }

  public String toString() {
    if (this.bean != null) {
      return this.delegate().toString();
    }
    return super.toString();
  }
}
