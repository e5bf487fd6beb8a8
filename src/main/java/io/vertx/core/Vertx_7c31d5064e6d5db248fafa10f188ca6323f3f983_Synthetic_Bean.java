/*
 * Describes a singleton synthetic Vertx bean to the container: its identifier, types, scope and
 * kind, and how its instance is made. create looks up a supplier registered under a fixed key in
 * ArcRecorder.supplierMap, so that supplier must be stored there before the first creation.
 * get(context) goes through the Singleton context, which may call create. Equality rests on the
 * identifier alone.
 */
package io.vertx.core;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;
import io.vertx.core.Vertx;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Passing false loads the class without running its static initializers; the thread's
      // context class loader is the one searched.
      this.types = Sets.of(Class.forName("io.vertx.core.Vertx", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      // A missing class leaves the constructor as that same exception, unchecked and unwrapped.
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "7c31d5064e6d5db248fafa10f188ca6323f3f983";
  }

  public Object get() {
    return this;
  }

  public Vertx create(CreationalContext context) {
    try {
      Object supplier = ArcRecorder.supplierMap.get("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c");
      if (supplier != null) {
        return (Vertx)((Supplier)supplier).get();
      }
      // This exception is caught by the enclosing try and rethrown as is, so callers still see a
      // CreationException.
      throw new CreationException("Synthetic bean instance for io.vertx.core.Vertx not initialized yet: io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Vertx get(CreationalContext context) {
    // A fresh CreationalContextImpl goes in each time; under the CDI context contract the
    // singleton context returns its stored instance or builds one through create.
    return (Vertx)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return Vertx.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.SYNTHETIC;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "7c31d5064e6d5db248fafa10f188ca6323f3f983".equals(((InjectableBean)o).getIdentifier());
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
    return -1440378214;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
