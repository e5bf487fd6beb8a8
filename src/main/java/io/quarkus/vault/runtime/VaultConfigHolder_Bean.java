/*
 * Registers VaultConfigHolder with the Arc container as a singleton bean with no dependencies.
 * create builds it with the no-argument constructor. get(CreationalContext) goes through the
 * active Singleton context, so lookups after the first get the same instance. The type set is
 * built once in the constructor from the class loaded by name, and equality rests on the fixed
 * identifier string.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VaultConfigHolder_Bean implements InjectableBean, Supplier {
  private final Set types;

  public VaultConfigHolder_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loaded without running static initializers, through the thread context class loader; a
      // failure is rethrown unwrapped and the constructor throws.
      this.types = Sets.of(Class.forName("io.quarkus.vault.runtime.VaultConfigHolder", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "dcf8295355bcad93c16b42f8da0f3c25ff2536ca";
  }

  public Object get() {
    return this;
  }

  public VaultConfigHolder create(CreationalContext context) {
    // No dependencies to resolve, so the creational context goes unused.
    return new VaultConfigHolder();
  }

  public VaultConfigHolder get(CreationalContext context) {
    // The caller's context is not used; a fresh one for this bean is given to the singleton
    // context.
    return (VaultConfigHolder)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return VaultConfigHolder.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    // Equal to any InjectableBean that reports the same identifier; null and non-beans are never
    // equal.
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "dcf8295355bcad93c16b42f8da0f3c25ff2536ca".equals(((InjectableBean)o).getIdentifier());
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
    return 960460104;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
