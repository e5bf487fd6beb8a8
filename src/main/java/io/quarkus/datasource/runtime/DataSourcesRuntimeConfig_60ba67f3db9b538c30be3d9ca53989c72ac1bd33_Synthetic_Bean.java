/*
 * Exposes the shared object in Config.DataSourcesRuntimeConfig as a dependent-scoped synthetic
 * bean. create reads that static field on every call and returns the object itself, and it refuses
 * while the field is null. get calls create and then registers the instance with the parent
 * context. Equality rests on the identifier string alone, and hashCode is one fixed constant.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.generated.Config;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loads the class without running its static initializers, through the thread's context
      // class loader. A ClassNotFoundException is passed on unchanged by rethrow.
      this.types = Sets.of(Class.forName("io.quarkus.datasource.runtime.DataSourcesRuntimeConfig", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "60ba67f3db9b538c30be3d9ca53989c72ac1bd33";
  }

  public Object get() {
    return this;
  }

  public DataSourcesRuntimeConfig create(CreationalContext context) {
    try {
      DataSourcesRuntimeConfig root = Config.DataSourcesRuntimeConfig;
      // Null here means the field has not been assigned yet. The CreationException thrown here is
      // caught just below and rethrown as is, not wrapped.
      if (root == null) {
        throw new CreationException("Config root [io.quarkus.datasource.runtime.DataSourcesRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
      }
      return root;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public DataSourcesRuntimeConfig get(CreationalContext context) {
    DataSourcesRuntimeConfig instance = this.create(context);
    // The cast requires the container's CreationalContextImpl, and any other implementation throws
    // ClassCastException before the instance is returned.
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
    return DataSourcesRuntimeConfig.class;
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
          return "60ba67f3db9b538c30be3d9ca53989c72ac1bd33".equals(((InjectableBean)o).getIdentifier());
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
    return 620261344;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so this cast never fails and the throwable, checked or not, leaves unchanged.
    // The RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
