/*
 * Exposes the DataSourcesJdbcBuildTimeConfig config root as a dependent-scoped synthetic bean.
 * create returns the object held in the static field Config.DataSourcesJdbcBuildTimeConfig, so
 * every injection receives that same root even though the scope is Dependent. get calls create
 * and, when the caller's creational context has dependent instances, registers the result with
 * that parent. The static field must be assigned before the first lookup, or creation fails.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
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

public class DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loaded without initialization through the context class loader. A ClassNotFoundException
      // escapes the constructor unchecked through rethrow.
      this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "729fd9c1810cab5b8ce1b88df0feccb151f3461e";
  }

  public Object get() {
    // Hands out the bean itself. The components provider passes it as a Supplier into
    // DataSources_Bean.
    return this;
  }

  public DataSourcesJdbcBuildTimeConfig create(CreationalContext context) {
    try {
      // The field is read on each call, so a root assigned after this bean was constructed is
      // still seen.
      DataSourcesJdbcBuildTimeConfig root = Config.DataSourcesJdbcBuildTimeConfig;
      // Null means the root for phase BUILD_AND_RUN_TIME_FIXED has not been assigned yet. Creation
      // then fails with that phase named in the message.
      if (root == null) {
        throw new CreationException("Config root [io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
      }
      return root;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public DataSourcesJdbcBuildTimeConfig get(CreationalContext context) {
    DataSourcesJdbcBuildTimeConfig instance = this.create(context);
    // The cast requires a CreationalContextImpl. For other context types or null, get throws
    // instead of returning the root.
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
    return DataSourcesJdbcBuildTimeConfig.class;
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
          // Identity is the identifier string alone, so another InjectableBean class reporting it
          // would compare equal.
          return "729fd9c1810cab5b8ce1b88df0feccb151f3461e".equals(((InjectableBean)o).getIdentifier());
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
    // A constant hash is enough here because equality never depends on state beyond the fixed
    // identifier.
    return -1528615915;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
