/*
 * Provides the object in Config.TlsConfig as a dependent-scoped synthetic bean whose create method
 * returns that shared object directly. Its null-check message names the BUILD_AND_RUN_TIME_FIXED
 * phase rather than RUN_TIME. The identifier string decides equality, and hashCode is a constant.
 */
package io.quarkus.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class TlsConfig_33128ca1cf48c1b331995e9edfc23e6489477b92_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public TlsConfig_33128ca1cf48c1b331995e9edfc23e6489477b92_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Resolved through the context class loader when the bean is constructed, so that loader
      // must be able to see TlsConfig at that point.
      this.types = Sets.of(Class.forName("io.quarkus.runtime.TlsConfig", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "33128ca1cf48c1b331995e9edfc23e6489477b92";
  }

  public Object get() {
    return this;
  }

  public TlsConfig create(CreationalContext context) {
    try {
      TlsConfig root = Config.TlsConfig;
      // The CreationException thrown here is caught by the enclosing catch and passed through
      // rethrow, which leaves it unchanged.
      if (root == null) {
        throw new CreationException("Config root [io.quarkus.runtime.TlsConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
      }
      return root;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public TlsConfig get(CreationalContext context) {
    TlsConfig instance = this.create(context);
    // Registration with the parent happens only when the context reports dependent instances. The
    // cast fails for any context that is not a CreationalContextImpl.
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
    return TlsConfig.class;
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
          return "33128ca1cf48c1b331995e9edfc23e6489477b92".equals(((InjectableBean)o).getIdentifier());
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
    return 467691781;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Throws the argument as is, and because T is erased, the declared RuntimeException return is
    // never reached.
    throw (T) thrown;
  }
}
