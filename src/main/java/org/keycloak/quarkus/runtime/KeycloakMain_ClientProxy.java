/*
 * Stands in for the KeycloakMain bean: the constructor resolves the bean by identifier and the
 * active context for its scope, and each forwarded call fetches the current instance from that
 * context.
 */
package org.keycloak.quarkus.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class KeycloakMain_ClientProxy extends KeycloakMain implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public KeycloakMain_ClientProxy(String identifier) {
    ArcContainer container = Arc.container();
    this.bean = (InjectableBean)container.bean(identifier);
    this.context = container.getActiveContext(this.bean.getScope());
  }

  /**
   * Asks the context for the instance on every call instead of keeping one, so each call reaches
   * whatever instance the context currently holds.
   */
  private KeycloakMain delegate() {
    return (KeycloakMain)ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  public Object arc_contextualInstance() {
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public int run(String[] args) {
    // With no bean the call runs KeycloakMain's own run, which waits for exit and returns 0.
    if (this.bean != null) {
      return this.delegate().run(args);
    }
    return super.run(args);
  }

  public String toString() {
    if (this.bean != null) {
      return this.delegate().toString();
    }
    return super.toString();
  }
}
