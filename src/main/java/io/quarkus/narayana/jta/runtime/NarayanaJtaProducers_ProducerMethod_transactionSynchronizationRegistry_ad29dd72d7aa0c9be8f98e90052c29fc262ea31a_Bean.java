/*
 * Describes the application-scoped TransactionSynchronizationRegistry that a NarayanaJtaProducers
 * instance produces. Callers of get(CreationalContext) never receive a registry object directly.
 * They get a lazily made client proxy that carries this bean's identifier. create is the path that
 * actually obtains the declaring producers bean from the injected supplier and calls its
 * transactionSynchronizationRegistry method. The cached proxy is the only mutable state.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.TransactionSynchronizationRegistry;

public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean implements InjectableBean, Supplier {
  private final Set types;
  /**
   * Yields the provider of the declaring NarayanaJtaProducers bean; it is asked again on each
   * create call.
   */
  private final Supplier injectProviderSupplier1;

  private volatile NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_ClientProxy proxy;

  private NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_ClientProxy proxy() {
    // The field is read once into a local, so the null check and the return use the same value.
    // There is no lock: racing threads may each build a proxy, the last write stays in the field,
    // and every proxy carries the same identifier.
    NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_ClientProxy("f3ad143a61b9994404628a4fb3bfb368b61e6dc2");
      this.proxy = proxy;
    }
    return proxy;
  }

  public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean(Supplier injectProviderSupplier1)  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.types = Sets.of(Class.forName("javax.transaction.TransactionSynchronizationRegistry", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "f3ad143a61b9994404628a4fb3bfb368b61e6dc2";
  }

  public Object get() {
    return this;
  }

  public TransactionSynchronizationRegistry create(CreationalContext context) {
    Object declaringProvider = this.injectProviderSupplier1.get();
    // The declaring bean is obtained under a child of the caller's context, so anything it creates
    // is tied to this creation rather than to an unrelated context.
    CreationalContextImpl declaringContext = CreationalContextImpl.child((InjectableReferenceProvider)declaringProvider, context);
    Object declaring = ((InjectableReferenceProvider)declaringProvider).get(declaringContext);
    // The producer method runs on whatever instance the provider returned, so its result depends
    // on that bean's state.
    return ((NarayanaJtaProducers)declaring).transactionSynchronizationRegistry();
  }

  public TransactionSynchronizationRegistry get(CreationalContext context) {
    // The context argument is not used. The same cached proxy is returned for every call, and
    // create is not invoked here.
    return (TransactionSynchronizationRegistry)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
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
          return "f3ad143a61b9994404628a4fb3bfb368b61e6dc2".equals(((InjectableBean)o).getIdentifier());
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
    return -2066908517;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
