/*
 * Describes the singleton XAResourceRecoveryRegistry produced by
 * NarayanaJtaProducers.xaResourceRecoveryRegistry from a TransactionManagerConfiguration. Two
 * injected suppliers feed create: the first yields the provider of the declaring producers bean,
 * and the second yields the provider of the configuration. Each provider gets its own child of the
 * creation context. get(CreationalContext) does not call create itself. It asks the container's
 * active Singleton context, which decides whether to return an existing instance or to build one
 * through this bean.
 */
package io.quarkus.narayana.jta.runtime;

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

import org.jboss.tm.XAResourceRecoveryRegistry;

public class NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_accdf94fa60fc1dffbabd6096b2a65b69ad4ec66_Bean implements InjectableBean, Supplier {
  private final Set types;
  /**
   * Order of the constructor arguments matters: supplier 1 must be the declaring bean and supplier
   * 2 the configuration, matching the casts in create.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;

  public NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_accdf94fa60fc1dffbabd6096b2a65b69ad4ec66_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2)  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.types = Sets.of(Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "a8ccd2175e4202cb71a6d46f21d1c74bf8deb77e";
  }

  public Object get() {
    return this;
  }

  public XAResourceRecoveryRegistry create(CreationalContext context) {
    // The declaring bean is resolved before the configuration, and both must be obtained before
    // the producer method runs. A failure in either stops creation with no registry made.
    Object declaringProvider = this.injectProviderSupplier1.get();
    CreationalContextImpl declaringContext = CreationalContextImpl.child((InjectableReferenceProvider)declaringProvider, context);
    Object declaring = ((InjectableReferenceProvider)declaringProvider).get(declaringContext);
    Object configProvider = this.injectProviderSupplier2.get();
    CreationalContextImpl configContext = CreationalContextImpl.child((InjectableReferenceProvider)configProvider, context);
    Object config = ((InjectableReferenceProvider)configProvider).get(configContext);
    // A configuration of another type fails here with ClassCastException, before the producer
    // method is called.
    return ((NarayanaJtaProducers)declaring).xaResourceRecoveryRegistry((TransactionManagerConfiguration)config);
  }

  public XAResourceRecoveryRegistry get(CreationalContext context) {
    // The caller's context is discarded. A new CreationalContextImpl bound to this bean is passed
    // instead, so the singleton is not created under whichever caller asked first.
    return (XAResourceRecoveryRegistry)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return NarayanaJtaProducers.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "a8ccd2175e4202cb71a6d46f21d1c74bf8deb77e".equals(((InjectableBean)o).getIdentifier());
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
    return -1164574483;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
