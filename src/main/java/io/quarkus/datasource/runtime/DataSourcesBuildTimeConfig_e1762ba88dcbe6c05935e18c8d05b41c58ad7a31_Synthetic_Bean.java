/*
 * Exposes the DataSourcesBuildTimeConfig config root as a dependent-scoped synthetic bean. create
 * reads the static field Config.DataSourcesBuildTimeConfig and returns that object, so every
 * injection gets the same root despite the Dependent scope. get runs create and, if the caller's
 * creational context holds dependent instances, records the result under that parent. The field
 * must be assigned before the first lookup, or creation fails with CreationException.
 */
package io.quarkus.datasource.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.runtime.generated.Config;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loaded through the context class loader without initialization. A missing class escapes
      // the constructor unchecked.
      this.types = Sets.of(Class.forName("io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "e1762ba88dcbe6c05935e18c8d05b41c58ad7a31";
  }

  public Object get() {
    // Returns the bean itself. The components provider passes it as the first Supplier to
    // DataSources_Bean.
    return this;
  }

  public DataSourcesBuildTimeConfig create(CreationalContext context) {
    try {
      // Read fresh on every create call, never stored in this bean.
      DataSourcesBuildTimeConfig root = Config.DataSourcesBuildTimeConfig;
      // Null means the BUILD_AND_RUN_TIME_FIXED root has not been assigned, and the message names
      // that root and phase.
      if (root == null) {
        throw new CreationException("Config root [io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
      }
      return root;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public DataSourcesBuildTimeConfig get(CreationalContext context) {
    DataSourcesBuildTimeConfig instance = this.create(context);
    // The context must be a CreationalContextImpl. A null context fails with NullPointerException
    // before anything is returned.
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
    return DataSourcesBuildTimeConfig.class;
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
          // The other bean's class is not checked: reporting this identifier string is enough for
          // equality.
          return "e1762ba88dcbe6c05935e18c8d05b41c58ad7a31".equals(((InjectableBean)o).getIdentifier());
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
    // A constant hash that matches equals, since both depend on nothing that changes between
    // instances.
    return -1939918405;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so a checked exception passes through unchanged.
    throw (T) thrown;
  }
}
