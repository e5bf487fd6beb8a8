/*
 * Implements TransactionSynchronizationRegistry by forwarding each method to the instance that
 * ClientProxies returns for the captured context and bean. Both are fixed in the constructor from
 * the identifier. The instance is fetched anew on each call, so the proxy holds no registry state
 * of its own.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.transaction.Synchronization;
import javax.transaction.TransactionSynchronizationRegistry;

public class NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_ClientProxy
    implements TransactionSynchronizationRegistry, ClientProxy {
  private final InjectableBean bean;

  private final InjectableContext context;

  public NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_ClientProxy(String identifier) {
    ArcContainer container = Arc.container();
    this.bean = (InjectableBean)container.bean(identifier);
    this.context = container.getActiveContext(this.bean.getScope());
  }

  private TransactionSynchronizationRegistry delegate() {
    return (TransactionSynchronizationRegistry)ClientProxies.getApplicationScopedDelegate(this.context, bean);
  }

  public Object arc_contextualInstance() {
    return this.delegate();
  }

  public InjectableBean arc_bean() {
    return this.bean;
  }

  /**
   * There is no null check or superclass fallback here, because with only interfaces implemented
   * there is no inherited body to fall back on. Every call therefore needs the delegate.
   */
  public Object getTransactionKey() {
    return this.delegate().getTransactionKey();
  }

  public void putResource(Object key, Object value) {
    this.delegate().putResource(key, value);
  }

  public Object getResource(Object key) {
    return this.delegate().getResource(key);
  }

  public void registerInterposedSynchronization(Synchronization sync) {
    this.delegate().registerInterposedSynchronization(sync);
  }

  public int getTransactionStatus() {
    return this.delegate().getTransactionStatus();
  }

  public void setRollbackOnly() {
    this.delegate().setRollbackOnly();
  }

  public boolean getRollbackOnly() {
    return this.delegate().getRollbackOnly();
  }

  /**
   * Reports the delegate's text rather than the proxy's own.
   */
  public String toString() {
    return this.delegate().toString();
  }
}
