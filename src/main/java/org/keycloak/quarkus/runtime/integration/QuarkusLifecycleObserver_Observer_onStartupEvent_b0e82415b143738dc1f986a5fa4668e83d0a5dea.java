/*
 * Delivers StartupEvent notifications to QuarkusLifecycleObserver.onStartupEvent. For each event
 * it gets the declaring bean from the supplier, looks up the active application-scoped context,
 * and reuses the instance there or creates one with a new creational context. Then it casts the
 * event and makes the call. Without an active application context it throws
 * ContextNotActiveException. Its declaring bean identifier matches QuarkusLifecycleObserver_Bean,
 * which ties it to that bean.
 */
package org.keycloak.quarkus.runtime.integration;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

public class QuarkusLifecycleObserver_Observer_onStartupEvent_b0e82415b143738dc1f986a5fa4668e83d0a5dea implements InjectableObserverMethod {
  private final Type observedType;
  /**
   * Yields the bean to notify; it is fetched again for each event.
   */
  private final Supplier declaringProviderSupplier;

  public QuarkusLifecycleObserver_Observer_onStartupEvent_b0e82415b143738dc1f986a5fa4668e83d0a5dea(Supplier declaringProviderSupplier)  {
    try {
      this.declaringProviderSupplier = declaringProviderSupplier;
      // Loads StartupEvent with initialization off; a loading error leaves the constructor as the
      // original throwable.
      this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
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
      // The observer is application scoped, so it is taken from that context; a null result means
      // the scope is not active.
      InjectableContext activeContext = Arc.container().getActiveContext(ApplicationScoped.class);
      if (activeContext != null) {
        Object instance = activeContext.get((Contextual)declaringProvider);
        // A null instance means the bean has not been created in this context yet, so it is
        // created now and kept there.
        if (instance == null) {
          CreationalContextImpl creationalContext = new CreationalContextImpl((Contextual)declaringProvider);
          instance = activeContext.get((Contextual)declaringProvider, creationalContext);
        }
        // The cast relies on the event being a StartupEvent, the type reported by getObservedType.
        Object event = context.getEvent();
        ((QuarkusLifecycleObserver)instance).onStartupEvent((StartupEvent)event);
      } else {
        throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
      }
    } catch (Throwable undeclared) {
      // Any throwable from lookup, creation or the observer method is rethrown as is, without a
      // wrapper.
      throw rethrow(undeclared);
    }
  }

  public String getDeclaringBeanIdentifier() {
    return "c15f3290b5cbcb1190492d067ad78fc7cf8ff0a2";
  }

  public String toString() {
    return "Observer [method=org.keycloak.quarkus.runtime.integration.QuarkusLifecycleObserver#onStartupEvent(io.quarkus.runtime.StartupEvent)]";
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
