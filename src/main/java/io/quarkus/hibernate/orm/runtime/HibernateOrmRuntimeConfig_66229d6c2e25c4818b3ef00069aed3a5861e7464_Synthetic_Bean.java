/*
 * Makes the shared object in Config.HibernateOrmRuntimeConfig injectable as a synthetic bean in
 * dependent scope. Each create call reads the static field afresh and returns that same object,
 * and it fails with a CreationException until the field is set. get calls create and then links
 * the instance to the parent context when required. Two beans are equal whenever they report this
 * identifier.
 */
package io.quarkus.hibernate.orm.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.runtime.generated.Config;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class HibernateOrmRuntimeConfig_66229d6c2e25c4818b3ef00069aed3a5861e7464_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;

  public HibernateOrmRuntimeConfig_66229d6c2e25c4818b3ef00069aed3a5861e7464_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // The one-element types set is built once. Class.forName with initialize=false resolves the
      // class through the context class loader without initializing it.
      this.types = Sets.of(Class.forName("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", false, contextClassLoader));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "66229d6c2e25c4818b3ef00069aed3a5861e7464";
  }

  public Object get() {
    return this;
  }

  public HibernateOrmRuntimeConfig create(CreationalContext context) {
    try {
      HibernateOrmRuntimeConfig root = Config.HibernateOrmRuntimeConfig;
      // Null means the field has not been assigned yet. The message names the config root and its
      // RUN_TIME phase.
      if (root == null) {
        throw new CreationException("Config root [io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig] with config phase [RUN_TIME] not initialized yet.");
      }
      return root;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public HibernateOrmRuntimeConfig get(CreationalContext context) {
    HibernateOrmRuntimeConfig instance = this.create(context);
    // hasDependentInstances gates the registration, so nothing is recorded when it reports false.
    // The cast assumes a CreationalContextImpl.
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
    return HibernateOrmRuntimeConfig.class;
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
          return "66229d6c2e25c4818b3ef00069aed3a5861e7464".equals(((InjectableBean)o).getIdentifier());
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
    // The value is constant for every instance, so it agrees with equals for any two objects of
    // this class.
    return -817567243;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast to an erased T lets any throwable escape without a throws clause and
    // without wrapping.
    throw (T) thrown;
  }
}
