/*
 * Provides the singleton CDIDelegatingTransactionManager, visible as its own class,
 * TransactionManager, Serializable and Object. The constructor prepares one event provider for
 * each transaction-scope lifecycle event. Initialized(TransactionScoped) uses Transaction as its
 * payload type, while BeforeDestroyed(TransactionScoped) and Destroyed(TransactionScoped) use
 * Object. create builds the manager with the no-argument constructor and then sets the three Event
 * fields. get goes through the active Singleton context, which calls create only when no instance
 * exists.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Sets;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.context.Destroyed;
import javax.enterprise.context.Initialized;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.inject.Singleton;
import javax.transaction.Transaction;
import javax.transaction.TransactionScoped;

public class CDIDelegatingTransactionManager_Bean implements InjectableBean, Supplier {
  /**
   * Lists TransactionManager and Serializable too, so injection points of either type can match
   * this bean.
   */
  private final Set types;
  /**
   * Event provider for Initialized(TransactionScoped) with payload type Transaction.
   */
  private final Supplier injectProviderSupplier1;
  /**
   * Event provider for BeforeDestroyed(TransactionScoped) with payload type Object.
   */
  private final Supplier injectProviderSupplier2;
  /**
   * Event provider for Destroyed(TransactionScoped) with payload type Object.
   */
  private final Supplier injectProviderSupplier3;

  /**
   * Takes no arguments because every dependency here is an event, built in the constructor and not
   * injected from outside.
   */
  public CDIDelegatingTransactionManager_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Each type is loaded by name through the context class loader without running static
      // initializers; any failure is rethrown unchecked.
      this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager", false, contextClassLoader), Class.forName("javax.transaction.TransactionManager", false, contextClassLoader), Class.forName("java.io.Serializable", false, contextClassLoader), Object.class);
      // Each qualifier set is a new mutable HashSet holding one literal, and each provider is
      // wrapped so the same object is returned on every call.
      this.injectProviderSupplier1 = new FixedValueSupplier(new EventProvider(Transaction.class, new HashSet(Collections.singleton(Initialized.Literal.of(TransactionScoped.class)))));
      this.injectProviderSupplier2 = new FixedValueSupplier(new EventProvider(Object.class, new HashSet(Collections.singleton(BeforeDestroyed.Literal.of(TransactionScoped.class)))));
      this.injectProviderSupplier3 = new FixedValueSupplier(new EventProvider(Object.class, new HashSet(Collections.singleton(Destroyed.Literal.of(TransactionScoped.class)))));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "c64c2e2293a2faa31865abb05485a44bdc5ff4b8";
  }

  public Object get() {
    return this;
  }

  public CDIDelegatingTransactionManager create(CreationalContext context) {
    // The manager is constructed before any event is resolved, so its constructor cannot use the
    // three event fields.
    CDIDelegatingTransactionManager instance = new CDIDelegatingTransactionManager();
    // The same three-step pattern repeats for each event: get the provider, make a child of the
    // caller's context, and resolve the Event in that child.
    Object transactionScopeInitializedProvider = this.injectProviderSupplier1.get();
    CreationalContextImpl transactionScopeInitializedContext = CreationalContextImpl.child((InjectableReferenceProvider)transactionScopeInitializedProvider, context);
    Object transactionScopeInitialized = ((InjectableReferenceProvider)transactionScopeInitializedProvider).get(transactionScopeInitializedContext);
    // The cast to Event matches the EventProvider built for this supplier in the constructor.
    instance.transactionScopeInitialized = (Event)transactionScopeInitialized;
    Object transactionScopeBeforeDestroyedProvider = this.injectProviderSupplier2.get();
    CreationalContextImpl transactionScopeBeforeDestroyedContext = CreationalContextImpl.child((InjectableReferenceProvider)transactionScopeBeforeDestroyedProvider, context);
    Object transactionScopeBeforeDestroyed = ((InjectableReferenceProvider)transactionScopeBeforeDestroyedProvider).get(transactionScopeBeforeDestroyedContext);
    instance.transactionScopeBeforeDestroyed = (Event)transactionScopeBeforeDestroyed;
    Object transactionScopeDestroyedProvider = this.injectProviderSupplier3.get();
    CreationalContextImpl transactionScopeDestroyedContext = CreationalContextImpl.child((InjectableReferenceProvider)transactionScopeDestroyedProvider, context);
    Object transactionScopeDestroyed = ((InjectableReferenceProvider)transactionScopeDestroyedProvider).get(transactionScopeDestroyedContext);
    // The destroyed event is set last; create returns only after all three fields are set.
    instance.transactionScopeDestroyed = (Event)transactionScopeDestroyed;
    return instance;
  }

  public CDIDelegatingTransactionManager get(CreationalContext context) {
    // Ignores the passed context and gives the Singleton context a new one bound to this bean.
    return (CDIDelegatingTransactionManager)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return CDIDelegatingTransactionManager.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    // Same object, then null, then any InjectableBean with this identifier counts as equal.
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "c64c2e2293a2faa31865abb05485a44bdc5ff4b8".equals(((InjectableBean)o).getIdentifier());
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
    return -929914477;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
