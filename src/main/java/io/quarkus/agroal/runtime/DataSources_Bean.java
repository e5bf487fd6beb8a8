/*
 * Provides the container's singleton DataSources instance. The constructor keeps nine dependency
 * suppliers and builds a tenth, which yields an Instance of AgroalPoolInterceptor qualified with
 * Any. create turns each supplier into a reference provider and gives each provider a child of the
 * caller's creational context. It then passes the ten resolved objects, in a fixed order, to the
 * DataSources constructor. get does not call create itself: the active Singleton context calls
 * create when it holds no instance and otherwise returns the stored one, and destroy stops that
 * instance.
 */
package io.quarkus.agroal.runtime;

import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;
import javax.transaction.TransactionManager;
import javax.transaction.TransactionSynchronizationRegistry;

import org.jboss.tm.XAResourceRecoveryRegistry;

/**
 * Works both as the bean definition and as a Supplier of itself, so code that expects a Supplier
 * can be given the bean object directly.
 */
public class DataSources_Bean implements InjectableBean, Supplier {
  /**
   * Bean types used to match lookups against this bean: DataSources and Object.
   */
  private final Set types;
  /**
   * Suppliers 1 to 9 arrive through the constructor, and create reads them in this order:
   * build-time config, runtime config, JDBC build-time config, JDBC runtime config, transaction
   * configuration, TransactionManager, XAResourceRecoveryRegistry,
   * TransactionSynchronizationRegistry and DataSourceSupport.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier3;
  private final Supplier injectProviderSupplier4;
  private final Supplier injectProviderSupplier5;
  private final Supplier injectProviderSupplier6;
  private final Supplier injectProviderSupplier7;
  private final Supplier injectProviderSupplier8;
  private final Supplier injectProviderSupplier9;
  /**
   * The only supplier built here rather than passed in; it holds the interceptor Instance
   * provider.
   */
  private final Supplier injectProviderSupplier10;

  /**
   * Any throwable from class loading below is rethrown unchecked, so a missing DataSources class
   * makes construction fail.
   */
  public DataSources_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6, Supplier injectProviderSupplier7, Supplier injectProviderSupplier8, Supplier injectProviderSupplier9)  {
    try {
      // Passing false to Class.forName loads DataSources through the thread's context class loader
      // without running its static initializers.
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;
      this.injectProviderSupplier4 = injectProviderSupplier4;
      this.injectProviderSupplier5 = injectProviderSupplier5;
      this.injectProviderSupplier6 = injectProviderSupplier6;
      this.injectProviderSupplier7 = injectProviderSupplier7;
      this.injectProviderSupplier8 = injectProviderSupplier8;
      this.injectProviderSupplier9 = injectProviderSupplier9;
      this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSources", false, contextClassLoader), Object.class);
      // The Any qualifier lets the Instance reach AgroalPoolInterceptor beans whatever their other
      // qualifiers. Passing this names this bean as the owner of the injection point.
      // FixedValueSupplier hands back the same provider object on every call.
      this.injectProviderSupplier10 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, AgroalPoolInterceptor.class), Sets.of(Any.Literal.INSTANCE), this, Collections.emptySet(), null, 9));
    } catch (Throwable undeclared) {
      // rethrow never returns normally; the throw keyword only satisfies the compiler's check that
      // the constructor ends here.
      throw rethrow(undeclared);
    }
  }

  /**
   * Fixed identifier; equals and the related observer and proxy code compare against this string,
   * so changing it breaks those links.
   */
  public String getIdentifier() {
    return "d65868a33e36b4fe7804d415ab1807c8b22893c5";
  }

  /**
   * Returns the bean itself, not a DataSources instance; instances come from
   * get(CreationalContext).
   */
  public Object get() {
    return this;
  }

  /**
   * Each dependency is resolved in three steps: take the provider from its supplier, make a child
   * context tied to the caller's context, and ask the provider for the reference in that child.
   * The child ties any dependent objects created here to the caller's context, so they can be
   * released with it.
   */
  public DataSources create(CreationalContext context) {
    Object buildTimeConfigProvider = this.injectProviderSupplier1.get();
    CreationalContextImpl buildTimeConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)buildTimeConfigProvider, context);
    Object buildTimeConfig = ((InjectableReferenceProvider)buildTimeConfigProvider).get(buildTimeConfigContext);
    Object runtimeConfigProvider = this.injectProviderSupplier2.get();
    CreationalContextImpl runtimeConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)runtimeConfigProvider, context);
    Object runtimeConfig = ((InjectableReferenceProvider)runtimeConfigProvider).get(runtimeConfigContext);
    Object jdbcBuildTimeConfigProvider = this.injectProviderSupplier3.get();
    CreationalContextImpl jdbcBuildTimeConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)jdbcBuildTimeConfigProvider, context);
    Object jdbcBuildTimeConfig = ((InjectableReferenceProvider)jdbcBuildTimeConfigProvider).get(jdbcBuildTimeConfigContext);
    Object jdbcRuntimeConfigProvider = this.injectProviderSupplier4.get();
    CreationalContextImpl jdbcRuntimeConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)jdbcRuntimeConfigProvider, context);
    Object jdbcRuntimeConfig = ((InjectableReferenceProvider)jdbcRuntimeConfigProvider).get(jdbcRuntimeConfigContext);
    Object transactionConfigProvider = this.injectProviderSupplier5.get();
    CreationalContextImpl transactionConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)transactionConfigProvider, context);
    Object transactionConfig = ((InjectableReferenceProvider)transactionConfigProvider).get(transactionConfigContext);
    Object transactionManagerProvider = this.injectProviderSupplier6.get();
    CreationalContextImpl transactionManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)transactionManagerProvider, context);
    Object transactionManager = ((InjectableReferenceProvider)transactionManagerProvider).get(transactionManagerContext);
    Object recoveryRegistryProvider = this.injectProviderSupplier7.get();
    CreationalContextImpl recoveryRegistryContext = CreationalContextImpl.child((InjectableReferenceProvider)recoveryRegistryProvider, context);
    Object recoveryRegistry = ((InjectableReferenceProvider)recoveryRegistryProvider).get(recoveryRegistryContext);
    Object synchronizationRegistryProvider = this.injectProviderSupplier8.get();
    CreationalContextImpl synchronizationRegistryContext = CreationalContextImpl.child((InjectableReferenceProvider)synchronizationRegistryProvider, context);
    Object synchronizationRegistry = ((InjectableReferenceProvider)synchronizationRegistryProvider).get(synchronizationRegistryContext);
    Object supportProvider = this.injectProviderSupplier9.get();
    CreationalContextImpl supportContext = CreationalContextImpl.child((InjectableReferenceProvider)supportProvider, context);
    Object support = ((InjectableReferenceProvider)supportProvider).get(supportContext);
    Object interceptorsProvider = this.injectProviderSupplier10.get();
    CreationalContextImpl interceptorsContext = CreationalContextImpl.child((InjectableReferenceProvider)interceptorsProvider, context);
    Object interceptors = ((InjectableReferenceProvider)interceptorsProvider).get(interceptorsContext);
    // The casts assume each provider returns the matching type; a mismatch fails here with
    // ClassCastException before DataSources is built.
    return new DataSources((DataSourcesBuildTimeConfig)buildTimeConfig, (DataSourcesRuntimeConfig)runtimeConfig, (DataSourcesJdbcBuildTimeConfig)jdbcBuildTimeConfig, (DataSourcesJdbcRuntimeConfig)jdbcRuntimeConfig, (TransactionManagerConfiguration)transactionConfig, (TransactionManager)transactionManager, (XAResourceRecoveryRegistry)recoveryRegistry, (TransactionSynchronizationRegistry)synchronizationRegistry, (DataSourceSupport)support, (Instance)interceptors);
  }

  /**
   * The context argument is ignored. A fresh CreationalContextImpl for this bean goes to the
   * Singleton context, which calls create only when it has no instance yet.
   */
  public DataSources get(CreationalContext context) {
    return (DataSources)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  /**
   * Shutdown of the instance is left to DataSources.stop; the context argument is unused.
   */
  public void destroy(Object instance, CreationalContext context) {
    ((DataSources)instance).stop();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return DataSources.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Same object first, then null, then any InjectableBean with the same identifier counts as
   * equal, whatever its class.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "d65868a33e36b4fe7804d415ab1807c8b22893c5".equals(((InjectableBean)o).getIdentifier());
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
    // Fixed value, so the hash does not depend on any field.
    return -580032594;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unwrapped even if it
    // is checked. The RuntimeException return type only lets callers write "throw rethrow(e)".
    throw (T) thrown;
  }
}
