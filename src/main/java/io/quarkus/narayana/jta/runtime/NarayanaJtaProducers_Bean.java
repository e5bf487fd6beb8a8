/*
 * Describes a dependent-scoped bean whose instances are plain new NarayanaJtaProducers objects,
 * and exposes it to the container through the InjectableBean methods. The constructor resolves the
 * bean types once. get(CreationalContext) builds a fresh instance on every call and links it to
 * the given context only when that context already tracks dependent instances. Equality rests on
 * the fixed identifier string rather than on object identity.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public class NarayanaJtaProducers_Bean implements InjectableBean, Supplier {
  private final Set types;

  public NarayanaJtaProducers_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Class.forName with initialize=false loads the type through the thread's context class
      // loader without running its static initializer. A failure here is thrown unwrapped through
      // rethrow.
      this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.NarayanaJtaProducers", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "68d651706f20e70a2ef6ab7f91b8b356a2116064";
  }

  public Object get() {
    return this;
  }

  public NarayanaJtaProducers create(CreationalContext context) {
    return new NarayanaJtaProducers();
  }

  public NarayanaJtaProducers get(CreationalContext context) {
    NarayanaJtaProducers instance = this.create(context);
    // Dependent scope means nothing is cached, so each call creates a new object. The parent link
    // is added only when the context reports dependent instances.
    if (((CreationalContextImpl)context).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, context);
    }
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Dependent.class;
  }

  public Class getBeanClass() {
    return NarayanaJtaProducers.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        // Any InjectableBean with the same identifier counts as equal, whatever its class; null
        // and non-beans never do.
        if (o instanceof InjectableBean) {
          return "68d651706f20e70a2ef6ab7f91b8b356a2116064".equals(((InjectableBean)o).getIdentifier());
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
    // A fixed value, so every instance of this class hashes alike, which matches equals between
    // them.
    return -645106954;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
