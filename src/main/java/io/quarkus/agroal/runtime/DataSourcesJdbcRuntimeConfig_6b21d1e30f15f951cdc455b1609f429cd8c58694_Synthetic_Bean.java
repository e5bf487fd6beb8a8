/*
 * Makes the DataSourcesJdbcRuntimeConfig config root injectable as a dependent-scoped synthetic
 * bean. create returns whatever the static field Config.DataSourcesJdbcRuntimeConfig holds when it
 * is called, so repeated injections share one root object. get wraps create and, when the caller's
 * creational context already has dependent instances, attaches the result to that parent. Until
 * the field is assigned, every lookup fails with CreationException.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Only this one class is in the type set. Loading it does not run its static initializer.
      this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "6b21d1e30f15f951cdc455b1609f429cd8c58694";
  }

  public Object get() {
    // Returned as a Supplier to the components provider, which hands it unchanged to
    // DataSources_Bean.
    return this;
  }

  public DataSourcesJdbcRuntimeConfig create(CreationalContext context) {
    try {
      // Not cached. Each create call reads the static field anew, so it reflects the current
      // assignment.
      DataSourcesJdbcRuntimeConfig root = Config.DataSourcesJdbcRuntimeConfig;
      if (root == null) {
        // A null field means the RUN_TIME root has not been assigned yet, so there is nothing to
        // return.
        throw new CreationException("Config root [io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
      }
      return root;
    } catch (Throwable thrown) {
      // The CreationException passes through without wrapping.
      throw rethrow(thrown);
    }
  }

  public DataSourcesJdbcRuntimeConfig get(CreationalContext context) {
    DataSourcesJdbcRuntimeConfig instance = this.create(context);
    // Depends on the context being a CreationalContextImpl. A null context throws
    // NullPointerException here.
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
    return DataSourcesJdbcRuntimeConfig.class;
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
          // Equality rests only on the identifier reported by the other bean, not on its class or
          // types.
          return "6b21d1e30f15f951cdc455b1609f429cd8c58694".equals(((InjectableBean)o).getIdentifier());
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
    // Fixed for every instance, which matches equals because the identifier never changes.
    return -2116571682;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
