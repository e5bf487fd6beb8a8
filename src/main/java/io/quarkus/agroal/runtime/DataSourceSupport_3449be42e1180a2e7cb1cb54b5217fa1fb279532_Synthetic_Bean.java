/*
 * Describes to the ArC container a dependent-scoped synthetic bean for DataSourceSupport. Each get
 * call runs create. create fetches a Supplier from ArcRecorder.supplierMap by a fixed key and
 * returns its value, or fails with CreationException while that supplier is missing. If the
 * caller's creational context already tracks dependent instances, the result is attached to that
 * parent so its lifecycle follows the parent's.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // The type set holds only DataSourceSupport, so this bean cannot be resolved as Object.
      this.types = Sets.of(Class.forName("io.quarkus.agroal.runtime.DataSourceSupport", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "3449be42e1180a2e7cb1cb54b5217fa1fb279532";
  }

  public Object get() {
    // The components provider casts this bean to Supplier and passes it to DataSources_Bean, which
    // therefore holds the bean rather than a DataSourceSupport value.
    return this;
  }

  public DataSourceSupport create(CreationalContext context) {
    try {
      // Looked up on every create call rather than cached, so a supplier registered after this
      // bean was built is still found.
      Object supplier = ArcRecorder.supplierMap.get("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c");
      if (supplier != null) {
        return (DataSourceSupport)((Supplier)supplier).get();
      }
      throw new CreationException("Synthetic bean instance for io.quarkus.agroal.runtime.DataSourceSupport not initialized yet: io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c");
    } catch (Throwable thrown) {
      // Unchecked and unwrapped, so the caller sees the CreationException or the supplier's own
      // exception directly.
      throw rethrow(thrown);
    }
  }

  public DataSourceSupport get(CreationalContext context) {
    // Nothing is cached here. Every call runs create and therefore calls the supplier again.
    DataSourceSupport instance = this.create(context);
    // The context must be a CreationalContextImpl, or the cast fails. A null context fails here
    // with NullPointerException.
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
    return DataSourceSupport.class;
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
          // Any InjectableBean that reports this identifier string is treated as the same bean,
          // whatever its class.
          return "3449be42e1180a2e7cb1cb54b5217fa1fb279532".equals(((InjectableBean)o).getIdentifier());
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
    // The constant stays consistent with equals, which also depends on nothing but the fixed
    // identifier.
    return 1892960708;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
