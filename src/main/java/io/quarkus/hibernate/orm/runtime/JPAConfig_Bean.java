/*
 * Provides the singleton JPAConfig. create gets HibernateOrmRuntimeConfig through the one injected
 * supplier and passes it to the JPAConfig constructor. get asks the active Singleton context,
 * which calls create only when it holds no instance. destroy calls JPAConfig.destroy() when the
 * instance is released. Equality and hashing depend only on the fixed identifier, which the
 * matching observer also uses to find this bean.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JPAConfig_Bean implements InjectableBean, Supplier {
  private final Set types;
  /**
   * Supplies the reference provider for HibernateOrmRuntimeConfig, which create resolves on each
   * call.
   */
  private final Supplier injectProviderSupplier1;

  public JPAConfig_Bean(Supplier injectProviderSupplier1)  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      // Loads JPAConfig through the context class loader without initializing it; any failure is
      // rethrown unchecked.
      this.types = Sets.of(Class.forName("io.quarkus.hibernate.orm.runtime.JPAConfig", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    // The destroy observer for JPAConfig reports this same string as its declaring bean
    // identifier.
    return "eb1ff3b719196ee151fecce2ebdcf3fc634e7735";
  }

  public Object get() {
    return this;
  }

  /**
   * The config is resolved in a child of the caller's context before the JPAConfig constructor
   * runs, so the constructor always receives a resolved object.
   */
  public JPAConfig create(CreationalContext context) {
    Object configProvider = this.injectProviderSupplier1.get();
    CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider)configProvider, context);
    Object config = ((InjectableReferenceProvider)configProvider).get(configContext);
    return new JPAConfig((HibernateOrmRuntimeConfig)config);
  }

  public JPAConfig get(CreationalContext context) {
    // Ignores the passed context and gives the Singleton context a new one bound to this bean.
    return (JPAConfig)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  /**
   * Calls the no-argument destroy; the observer uses the destroy overload that takes the event.
   */
  public void destroy(Object instance, CreationalContext context) {
    ((JPAConfig)instance).destroy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return JPAConfig.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    // Same object, then null, then any InjectableBean whose identifier matches counts as equal.
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "eb1ff3b719196ee151fecce2ebdcf3fc634e7735".equals(((InjectableBean)o).getIdentifier());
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
    return -217444099;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
