/*
 * Registers a singleton synthetic bean exposing a Hibernate Session, typed also as EntityManager
 * and Object, under @Any and a PersistenceUnit qualifier for one named unit. create takes the
 * supplier stored under a fixed key in ArcRecorder.supplierMap and returns what it yields. It
 * throws CreationException when that key has no entry. get(context) resolves through the Singleton
 * context, so the container keeps one instance.
 */
package org.hibernate;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.PersistenceUnit;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

import org.hibernate.Session;

public class Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean implements InjectableBean, Supplier {
  private final Set types;
  private final Set qualifiers;

  public Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean()  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // The false flag loads each type without initializing it; a lookup failure propagates from
      // the constructor unchecked.
      this.types = Sets.of(Class.forName("org.hibernate.Session", false, contextClassLoader), Class.forName("javax.persistence.EntityManager", false, contextClassLoader), Object.class);
      // Only injection points whose qualifiers this set satisfies, such as the named persistence
      // unit or @Any, resolve to this bean.
      this.qualifiers = Sets.of(Any.Literal.INSTANCE, new PersistenceUnit.PersistenceUnitLiteral("keycloak-default"));
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "5b93bee577ae2f8d76647de04cfab36afbf52958";
  }

  public Object get() {
    return this;
  }

  public Session create(CreationalContext context) {
    try {
      Object supplier = ArcRecorder.supplierMap.get("org_hibernate_Session_f95a1e83760382267b00742e7359cc96e0d9e797");
      // Reached only once the supplier is recorded; otherwise the CreationException below is
      // thrown, caught by this try and rethrown as is.
      if (supplier != null) {
        return (Session)((Supplier)supplier).get();
      }
      throw new CreationException("Synthetic bean instance for org.hibernate.Session not initialized yet: org_hibernate_Session_f95a1e83760382267b00742e7359cc96e0d9e797");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public Session get(CreationalContext context) {
    // Each call builds a new CreationalContextImpl; the Singleton context returns its existing
    // instance or calls create.
    return (Session)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return this.types;
  }

  public Set getQualifiers() {
    return this.qualifiers;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return Session.class;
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
          // Equality ignores the class and compares identifier strings only.
          return "5b93bee577ae2f8d76647de04cfab36afbf52958".equals(((InjectableBean)o).getIdentifier());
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
    return 526373294;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
