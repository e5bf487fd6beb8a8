/*
 * Delivers ShutdownEvent notifications to QuarkusLifecycleObserver.onShutdownEvent. On each
 * notification it takes the declaring bean from the supplier, finds the active application-scoped
 * context, and fetches the bean's instance from it, creating one if none exists yet. Then it casts
 * the event and passes it on. If no application context is active, it throws
 * ContextNotActiveException. getDeclaringBeanIdentifier returns the same identifier as
 * QuarkusLifecycleObserver_Bean.
 */
package org.keycloak.quarkus.runtime.integration;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

public class QuarkusLifecycleObserver_Observer_onShutdownEvent_c69fcf4002d181285065f30a8ef3b00ff4060900 implements InjectableObserverMethod {
  private final Type observedType;
  /**
   * Supplies the declaring bean object; it is read on each notify call rather than stored.
   */
  private final Supplier declaringProviderSupplier;

  public QuarkusLifecycleObserver_Observer_onShutdownEvent_c69fcf4002d181285065f30a8ef3b00ff4060900(Supplier declaringProviderSupplier)  {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Loads ShutdownEvent without initializing it; a loading failure is thrown from the
      // constructor unchanged.
      this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false, Thread.currentThread().getContextClassLoader());
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public Type getObservedType() {
    return this.observedType;
  }

  public Class getBeanClass() {
    return QuarkusLifecycleObserver.class;
  }

  public void notify(EventContext context) {
    try {
      Object declaringProvider = this.declaringProviderSupplier.get();
      InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
      if (activeContext != null) {
        // Returns the existing contextual instance, or null if the scope has none yet.
        Object instance = activeContext.get((Contextual)declaringProvider);
        if (instance == null) {
          // A fresh creational context is needed only on this first-creation path, so it is
          // created only when the lookup returned nothing.
          CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)declaringProvider);
          instance = activeContext.get((Contextual)declaringProvider, creationalContext);
        }
        // Assumes the event is a ShutdownEvent, as getObservedType declares; another event type
        // would raise ClassCastException here.
        Object event = context.getEvent();
        ((QuarkusLifecycleObserver)instance).onShutdownEvent((ShutdownEvent)event);
      } else {
        throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
      }
    } catch (Throwable undeclared) {
      // Exceptions from the observer method, including checked ones, pass through unchanged
      // instead of being wrapped.
      throw rethrow(undeclared);
    }
  }

  public String getDeclaringBeanIdentifier() {
    // Matches QuarkusLifecycleObserver_Bean.getIdentifier, which ties this observer to that bean.
    return "c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2";
  }

  public String toString() {
    return "Observer [method=org.keycloak.quarkus.runtime.integration.QuarkusLifecycleObserver#onShutdownEvent(io.quarkus.runtime.ShutdownEvent)]";
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
