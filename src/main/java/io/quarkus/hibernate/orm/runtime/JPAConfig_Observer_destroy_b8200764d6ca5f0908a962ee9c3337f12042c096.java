/*
 * Routes events qualified BeforeDestroyed(ApplicationScoped) to JPAConfig.destroy(Object). The
 * observed type is Object, so the qualifier alone picks the events. On each notify it asks the
 * supplier for the declaring bean and gets the JPAConfig from the Singleton context, which creates
 * one if none exists yet. It then passes the event payload to destroy.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.inject.spi.EventContext;
import javax.inject.Singleton;

public class JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096 implements InjectableObserverMethod {
  /**
   * Resolved on each notify, not stored as a bean, so the bean only has to exist by the time an
   * event arrives.
   */
  private final Supplier declaringProviderSupplier;

  private final Set qualifiers;

  public JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096(Supplier declaringProviderSupplier)  {
    this.declaringProviderSupplier = declaringProviderSupplier;
    // A single qualifier; events must carry BeforeDestroyed for the ApplicationScoped context to
    // reach this observer.
    this.qualifiers = Sets.of(BeforeDestroyed.Literal.of(ApplicationScoped.class));
  }

  public Type getObservedType() {
    return Object.class;
  }

  public Set getObservedQualifiers() {
    return this.qualifiers;
  }

  public Class getBeanClass() {
    return JPAConfig.class;
  }

  public void notify(EventContext context) {
    InjectableBean declaringProvider = (InjectableBean)this.declaringProviderSupplier.get();
    // A fresh creational context is used because the Singleton context may have to create
    // JPAConfig here.
    Object instance = Arc.container().getActiveContext(Singleton.class).get(declaringProvider, new CreationalContextImpl(declaringProvider));
    ((JPAConfig)instance).destroy(context.getEvent());
  }

  public String getDeclaringBeanIdentifier() {
    // Matches JPAConfig_Bean's identifier, tying this observer to that bean.
    return "eb1ff3b719196ee151fecce2ebdcf3fc634e7735";
  }

  public String toString() {
    return "Observer [method=io.quarkus.hibernate.orm.runtime.JPAConfig#destroy(java.lang.Object)]";
  }
}
