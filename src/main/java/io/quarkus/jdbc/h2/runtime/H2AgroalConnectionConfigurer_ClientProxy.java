/*
 * Forwards the H2 connection configurer's calls to the instance that is active in its bean's
 * scope. The constructor looks up the bean by identifier and captures that scope's active context.
 * delegate() asks ClientProxies for the current instance on every call, so the proxy itself never
 * caches an instance.
 */
package io.quarkus.jdbc.h2.runtime;

import io.agroal.api.configuration.supplier.AgroalDataSourceConfigurationSupplier;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class H2AgroalConnectionConfigurer_ClientProxy extends H2AgroalConnectionConfigurer implements ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public H2AgroalConnectionConfigurer_ClientProxy(String identifier) {
    ArcContainer container = Arc.container();
    this.bean = (InjectableBean)container.bean(identifier);
    // If the lookup returned null, this dereference throws NullPointerException, so a fully
    // constructed proxy always holds a bean.
    this.context = container.getActiveContext(this.bean.getScope());
  }

  private H2AgroalConnectionConfigurer delegate() {
    return (H2AgroalConnectionConfigurer)ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  public Object arc_contextualInstance() {
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  public void disableSslSupport(String databaseKind, AgroalDataSourceConfigurationSupplier dataSourceConfiguration) {
    // The null check covers calls made before bean is assigned, such as from the superclass
    // constructor. The return stops the superclass version from also running after delegation.
    if (this.bean != null) {
      this.delegate().disableSslSupport(databaseKind, dataSourceConfiguration);
      return;
    }
    super.disableSslSupport(databaseKind, dataSourceConfiguration);
  }

  public void setExceptionSorter(String databaseKind, AgroalDataSourceConfigurationSupplier dataSourceConfiguration) {
    if (this.bean != null) {
      this.delegate().setExceptionSorter(databaseKind, dataSourceConfiguration);
      return;
    }
    super.setExceptionSorter(databaseKind, dataSourceConfiguration);
  }

  public String toString() {
    if (this.bean != null) {
      return this.delegate().toString();
    }
    return super.toString();
  }
}
