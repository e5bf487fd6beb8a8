/*
 * Provides H2AgroalConnectionConfigurer as an application-scoped bean. It is visible under its own
 * class, AgroalConnectionConfigurer and Object, and carries the qualifiers Any and
 * JdbcDriver("h2"). A lookup for AgroalConnectionConfigurer qualified with driver name "h2" can
 * therefore resolve to it. create uses the no-argument constructor, and get returns a client proxy
 * built once and cached.
 */
package io.quarkus.jdbc.h2.runtime;

import io.quarkus.agroal.runtime.JdbcDriver;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

public class H2AgroalConnectionConfigurer_Bean implements InjectableBean, Supplier {
  /**
   * Includes the AgroalConnectionConfigurer type, so lookups by that type can match this bean.
   */
  private final Set types;
  /**
   * This bean overrides getQualifiers, which no other bean definition here does.
   */
  private final Set qualifiers;

  /**
   * Volatile cache for the proxy; two threads racing may each build one, but both resolve the same
   * bean by identifier.
   */
  private volatile H2AgroalConnectionConfigurer_ClientProxy proxy;

  private H2AgroalConnectionConfigurer_ClientProxy proxy() {
    H2AgroalConnectionConfigurer_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new H2AgroalConnectionConfigurer_ClientProxy("db7925a5507d02b12c5448c90baf3b6c81445fb6");
      this.proxy = proxy;
    }
    return proxy;
  }

  public H2AgroalConnectionConfigurer_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // All three types are loaded by name through the context class loader without
      // initialization; a missing class is rethrown unchecked.
      this.types = Sets.of(Class.forName("io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer", false, contextClassLoader), Class.forName("io.quarkus.agroal.runtime.AgroalConnectionConfigurer", false, contextClassLoader), Object.class);
      // Any keeps the bean reachable from unqualified Any lookups; JdbcDriverLiteral("h2") ties it
      // to the driver name "h2".
      this.qualifiers = Sets.of(Any.Literal.INSTANCE, new JdbcDriver.JdbcDriverLiteral("h2"));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "db7925a5507d02b12c5448c90baf3b6c81445fb6";
  }

  public Object get() {
    return this;
  }

  /**
   * No dependencies are injected, so creation is a plain constructor call.
   */
  public H2AgroalConnectionConfigurer create(CreationalContext context) {
    return new H2AgroalConnectionConfigurer();
  }

  public H2AgroalConnectionConfigurer get(CreationalContext context) {
    // The context argument is ignored; every caller gets the shared proxy.
    return (H2AgroalConnectionConfigurer)this.proxy();
  }

  public Set getTypes() {
    return this.types;
  }

  /**
   * Returns the qualifier set built in the constructor, used with getTypes when matching lookups.
   */
  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return H2AgroalConnectionConfigurer.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    // Same object, then null, then any InjectableBean with this identifier counts as equal.
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "db7925a5507d02b12c5448c90baf3b6c81445fb6".equals(((InjectableBean)o).getIdentifier());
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
    return 2057503691;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
