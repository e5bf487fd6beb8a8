/*
 * Describes the application-scoped KeycloakMain bean to the container: its identifier, the types
 * it can be injected as, its scope and its class. create builds a new KeycloakMain, while
 * get(CreationalContext) returns one shared client proxy that the container resolves by the same
 * identifier. The type set is loaded once in the constructor through the thread's context class
 * loader. get() returns the bean object itself, so it can serve as its own supplier.
 */
package org.keycloak.quarkus.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class KeycloakMain_Bean implements InjectableBean, Supplier {
  /**
   * Holds QuarkusApplication, Object and KeycloakMain, the types this bean is offered under.
   */
  private final Set types;

  /**
   * Built on first request and then reused; volatile makes a proxy stored by one thread visible to
   * the others.
   */
  private volatile KeycloakMain_ClientProxy proxy;

  private KeycloakMain_ClientProxy proxy() {
    KeycloakMain_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new KeycloakMain_ClientProxy("d1072c3f6291fe1a80dbf50349a9708b65501042");
      this.proxy = proxy;
    }
    return proxy;
  }

  public KeycloakMain_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Passing false loads each class without running its static initializers; a class that
      // cannot be found is thrown from the constructor unwrapped.
      this.types = Sets.of(Class.forName("io.quarkus.runtime.QuarkusApplication", false, contextClassLoader), Object.class, Class.forName("org.keycloak.quarkus.runtime.KeycloakMain", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "d1072c3f6291fe1a80dbf50349a9708b65501042";
  }

  public Object get() {
    return this;
  }

  public KeycloakMain create(CreationalContext context) {
    return new KeycloakMain();
  }

  public KeycloakMain get(CreationalContext context) {
    return (KeycloakMain)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return KeycloakMain.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          // Any InjectableBean that reports the same identifier counts as equal, which agrees with
          // the fixed hashCode below.
          return "d1072c3f6291fe1a80dbf50349a9708b65501042".equals(((InjectableBean)o).getIdentifier());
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
    return 1529251386;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
