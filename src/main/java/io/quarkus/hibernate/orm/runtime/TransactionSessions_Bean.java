/*
 * Provides TransactionSessions as an application-scoped bean through field injection. create
 * builds the instance with the no-argument constructor and then sets jpaConfig and
 * requestScopedSession. get returns a client proxy, built once and cached, so callers never hold
 * the instance directly. The requestScopedSession field is an Instance of
 * RequestScopedSessionHolder, not a holder, so the holder is looked up when the instance is used
 * rather than when the bean is created.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Instance;

public class TransactionSessions_Bean implements InjectableBean, Supplier {
  private final Set types;
  /**
   * Passed in through the constructor; supplies the JPAConfig provider.
   */
  private final Supplier injectProviderSupplier1;
  /**
   * Built in the constructor; supplies the Instance provider for RequestScopedSessionHolder.
   */
  private final Supplier injectProviderSupplier2;

  /**
   * Volatile so the cached proxy is visible across threads; a race may build two equivalent
   * proxies for the same identifier.
   */
  private volatile TransactionSessions_ClientProxy proxy;

  private TransactionSessions_ClientProxy proxy() {
    TransactionSessions_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new TransactionSessions_ClientProxy("d2cfd2d1d14d95e1b31bc2e352f8a253413acc62");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * Takes one supplier; the second is built here because it depends on this bean as the owner of
   * the injection point.
   */
  public TransactionSessions_Bean(Supplier injectProviderSupplier1)  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.types = Sets.of(Class.forName("io.quarkus.hibernate.orm.runtime.TransactionSessions", false, contextClassLoader), Object.class);
      // No required qualifiers are passed, unlike the Any-qualified Instance in DataSources_Bean.
      // FixedValueSupplier returns the same provider on every call.
      this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(Instance.class, RequestScopedSessionHolder.class), Collections.emptySet(), this, Collections.emptySet(), null, -1));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "d2cfd2d1d14d95e1b31bc2e352f8a253413acc62";
  }

  public Object get() {
    return this;
  }

  public TransactionSessions create(CreationalContext context) {
    // The instance exists before its dependencies are resolved, so code in the TransactionSessions
    // constructor cannot use jpaConfig or requestScopedSession.
    TransactionSessions instance = new TransactionSessions();
    Object jpaConfigProvider = this.injectProviderSupplier1.get();
    CreationalContextImpl jpaConfigContext = CreationalContextImpl.child((InjectableReferenceProvider)jpaConfigProvider, context);
    Object jpaConfig = ((InjectableReferenceProvider)jpaConfigProvider).get(jpaConfigContext);
    // jpaConfig is set first, then requestScopedSession; each comes from its own child context of
    // the caller's context.
    instance.jpaConfig = (JPAConfig)jpaConfig;
    Object requestScopedSessionProvider = this.injectProviderSupplier2.get();
    CreationalContextImpl requestScopedSessionContext = CreationalContextImpl.child((InjectableReferenceProvider)requestScopedSessionProvider, context);
    Object requestScopedSession = ((InjectableReferenceProvider)requestScopedSessionProvider).get(requestScopedSessionContext);
    // An Instance is injected rather than a holder, so the holder is fetched later, when
    // requestScopedSession is used.
    instance.requestScopedSession = (Instance)requestScopedSession;
    return instance;
  }

  public TransactionSessions get(CreationalContext context) {
    // The context argument is ignored; the shared proxy is returned.
    return (TransactionSessions)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return TransactionSessions.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    // Same object, then null, then any InjectableBean with this identifier counts as equal.
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "d2cfd2d1d14d95e1b31bc2e352f8a253413acc62".equals(((InjectableBean)o).getIdentifier());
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
    return -2087568203;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
