/*
 * Registers the Mutiny Vertx object that VertxProducer.mutiny returns as a singleton bean. create
 * first obtains the declaring VertxProducer, then the core Vert.x instance. Each comes from its
 * own supplier of a reference provider under a child of the caller's context, and create calls
 * mutiny on the first with the second. get routes through the active Singleton context, so the
 * producer method runs once and later lookups share its result. The kind is PRODUCER_METHOD, and
 * getBeanClass names the declaring class, not the produced type.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.vertx.core.Vertx;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean implements InjectableBean, Supplier {
  private final Set types;
  /**
   * Supplies the provider of the declaring VertxProducer.
   */
  private final Supplier injectProviderSupplier1;
  /**
   * Supplies the provider of the core io.vertx.core.Vertx passed to mutiny.
   */
  private final Supplier injectProviderSupplier2;

  public VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2)  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      // The bean type is the Mutiny Vertx, not the io.vertx.core.Vertx imported above; both share
      // a simple name, so the produced type is written fully qualified throughout.
      this.types = Sets.of(Class.forName("io.vertx.mutiny.core.Vertx", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "34fb3aad379eaf11b2702022450ef49495a58440";
  }

  public Object get() {
    return this;
  }

  public io.vertx.mutiny.core.Vertx create(CreationalContext context) {
    // The declaring bean is fetched first because mutiny is an instance method called on it.
    Object declaringProvider = this.injectProviderSupplier1.get();
    CreationalContextImpl declaringContext = CreationalContextImpl.child((InjectableReferenceProvider)declaringProvider, context);
    Object declaring = ((InjectableReferenceProvider)declaringProvider).get(declaringContext);
    Object vertxProvider = this.injectProviderSupplier2.get();
    CreationalContextImpl vertxContext = CreationalContextImpl.child((InjectableReferenceProvider)vertxProvider, context);
    Object vertx = ((InjectableReferenceProvider)vertxProvider).get(vertxContext);
    // Both casts are unchecked until here; a provider yielding another type fails with
    // ClassCastException at this line.
    return ((VertxProducer)declaring).mutiny((Vertx)vertx);
  }

  public io.vertx.mutiny.core.Vertx get(CreationalContext context) {
    // The passed context is not used; the singleton context gets a fresh one for this bean and
    // calls create only when no instance is stored yet.
    return (io.vertx.mutiny.core.Vertx)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    // The declaring class, while getTypes holds the produced Mutiny Vertx.
    return VertxProducer.class;
  }

  public InjectableBean.Kind getKind() {
    // Marks the instance as the result of a method rather than a constructor; the other bean
    // classes here do not override getKind.
    return InjectableBean.Kind.PRODUCER_METHOD;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "34fb3aad379eaf11b2702022450ef49495a58440".equals(((InjectableBean)o).getIdentifier());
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
    return 1499446481;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
