/*
 * Serves the object in Config.TransactionManagerConfiguration to injection points as a dependent
 * synthetic bean. The types set is fixed at construction. create and get return that one shared
 * object on each lookup and throw a CreationException if the field is still null. get also
 * registers the instance with the parent context when that context has dependents.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.generated.Config;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class TransactionManagerConfiguration_60089d3f6a93dbf0908268a89d9ffe4d51e97e57_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public TransactionManagerConfiguration_60089d3f6a93dbf0908268a89d9ffe4d51e97e57_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // A ClassNotFoundException, for example when the context class loader cannot see the class,
      // leaves the constructor unchanged through rethrow.
      this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "60089d3f6a93dbf0908268a89d9ffe4d51e97e57";
  }

  /**
   * Returns the bean itself, so the Supplier view and the bean are one object.
   */
  public Object get() {
    return this;
  }

  public TransactionManagerConfiguration create(CreationalContext context) {
    try {
      // The static field is read on every call, so once it is set, later calls succeed even if
      // earlier ones failed.
      TransactionManagerConfiguration root = Config.TransactionManagerConfiguration;
      if (root == null) {
        throw new CreationException("Config root [io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration] with config phase [RUN_TIME] not initialized yet.");
      }
      return root;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public TransactionManagerConfiguration get(CreationalContext context) {
    TransactionManagerConfiguration instance = this.create(context);
    if (((CreationalContextImpl)context).hasDependentInstances()) {
      CreationalContextImpl.addDependencyToParent(this, instance, context);
    }
    return instance;
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    // Under dependent scope each injection runs create again, but create only reads the field, so
    // every injection shares one object.
    return Dependent.class;
  }

  public Class getBeanClass() {
    return TransactionManagerConfiguration.class;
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
          // Any InjectableBean with the same identifier counts as equal, even an instance of
          // another class.
          return "60089d3f6a93dbf0908268a89d9ffe4d51e97e57".equals(((InjectableBean)o).getIdentifier());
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
    return -1088335746;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
