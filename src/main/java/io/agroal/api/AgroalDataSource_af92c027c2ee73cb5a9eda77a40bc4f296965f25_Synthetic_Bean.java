/*
 * Describes to the ArC container a singleton-scoped synthetic bean for AgroalDataSource: its bean
 * types, scope, kind and identity. The data source is not built here. create looks up a Supplier
 * in ArcRecorder.supplierMap under a fixed key and returns what it supplies.
 * get(CreationalContext) goes through the active Singleton context, which decides whether to reuse
 * a stored instance or call create.
 */
package io.agroal.api;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean implements InjectableBean, Supplier {
  /**
   * Bean types this bean can be injected as: AgroalDataSource, javax.sql.DataSource and Object.
   * The set is fixed at construction.
   */
  private final Set types;

  public AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // With initialize=false the classes are loaded through the thread context class loader
      // without running their static initializers. A missing class raises ClassNotFoundException,
      // which the catch below rethrows unchecked.
      this.types = Sets.of(Class.forName("io.agroal.api.AgroalDataSource", false, contextClassLoader), Class.forName("javax.sql.DataSource", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "af92c027c2ee73cb5a9eda77a40bc4f296965f25";
  }

  public Object get() {
    // Returns the bean object itself, not a data source, so a holder of this Supplier reaches the
    // bean's metadata and get(CreationalContext).
    return this;
  }

  public AgroalDataSource create(CreationalContext context) {
    try {
      // If no supplier is registered under this key yet, the null check below fails creation with
      // CreationException instead of returning null.
      Object supplier = ArcRecorder.supplierMap.get("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
      if (supplier != null) {
        return (AgroalDataSource)((Supplier)supplier).get();
      }
      throw new CreationException("Synthetic bean instance for io.agroal.api.AgroalDataSource not initialized yet: io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
    } catch (Throwable thrown) {
      // Both the CreationException above and any failure of the supplier or the cast leave through
      // rethrow unchanged.
      throw rethrow(thrown);
    }
  }

  public AgroalDataSource get(CreationalContext context) {
    // The caller's context is ignored. A new CreationalContextImpl bound to this bean is handed to
    // the Singleton context instead.
    return (AgroalDataSource)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return AgroalDataSource.class;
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
          // Equality ignores the class: any InjectableBean that reports the same identifier string
          // counts as equal.
          return "af92c027c2ee73cb5a9eda77a40bc4f296965f25".equals(((InjectableBean)o).getIdentifier());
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
    // A fixed constant. equals depends only on the fixed identifier, so equal instances of this
    // class always hash alike.
    return 1529413471;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so checked exceptions pass through without being declared. The RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
