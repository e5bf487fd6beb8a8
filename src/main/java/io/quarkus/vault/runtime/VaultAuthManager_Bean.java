/*
 * Registers VaultAuthManager with the Arc container as a singleton bean and builds it from six
 * injected dependencies. The constructor keeps six suppliers of reference providers. create
 * resolves them in constructor order: config holder, system backend, then the AppRole, Kubernetes,
 * userpass and token auth methods. Each is obtained under a child of the caller's creational
 * context and passed to the VaultAuthManager constructor. get(CreationalContext) does not call
 * create itself; it asks the active Singleton context, which creates the instance on first lookup
 * and returns the stored one afterwards.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.vault.runtime.client.authmethod.VaultInternalAppRoleAuthMethod;
import io.quarkus.vault.runtime.client.authmethod.VaultInternalKubernetesAuthMethod;
import io.quarkus.vault.runtime.client.authmethod.VaultInternalTokenAuthMethod;
import io.quarkus.vault.runtime.client.authmethod.VaultInternalUserpassAuthMethod;
import io.quarkus.vault.runtime.client.backend.VaultInternalSystemBackend;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VaultAuthManager_Bean implements InjectableBean, Supplier {
  /**
   * Bean types that injection points are matched against: the VaultAuthManager class and Object.
   */
  private final Set types;
  /**
   * Kept as suppliers and only called inside create, so no provider is looked up until an instance
   * is actually built; numbers 1 to 6 follow the constructor parameters of VaultAuthManager.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier3;
  private final Supplier injectProviderSupplier4;
  private final Supplier injectProviderSupplier5;
  private final Supplier injectProviderSupplier6;

  public VaultAuthManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6)  {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;
      this.injectProviderSupplier4 = injectProviderSupplier4;
      this.injectProviderSupplier5 = injectProviderSupplier5;
      this.injectProviderSupplier6 = injectProviderSupplier6;
      // The class is loaded by name through the thread context class loader with initialize set to
      // false, so its static initializers do not run here; a missing class raises
      // ClassNotFoundException.
      this.types = Sets.of(Class.forName("io.quarkus.vault.runtime.VaultAuthManager", false, contextClassLoader), Object.class);
    } catch (Throwable undeclared) {
      // Any failure, checked or not, leaves the constructor unwrapped, so constructing this bean
      // throws.
      throw rethrow(undeclared);
    }
  }

  public String getIdentifier() {
    return "535276535697935e356ab790a2d0fa7a4595701f";
  }

  /**
   * Returns the bean itself, so it can be handed wherever a Supplier of this bean is expected.
   */
  public Object get() {
    return this;
  }

  public VaultAuthManager create(CreationalContext context) {
    Object configHolderProvider = this.injectProviderSupplier1.get();
    // Each dependency is fetched in three steps: get the provider, make a child context of the
    // caller's context for it, then ask the provider for the reference with that child.
    CreationalContextImpl configHolderContext = CreationalContextImpl.child((InjectableReferenceProvider)configHolderProvider, context);
    Object configHolder = ((InjectableReferenceProvider)configHolderProvider).get(configHolderContext);
    Object systemBackendProvider = this.injectProviderSupplier2.get();
    CreationalContextImpl systemBackendContext = CreationalContextImpl.child((InjectableReferenceProvider)systemBackendProvider, context);
    Object systemBackend = ((InjectableReferenceProvider)systemBackendProvider).get(systemBackendContext);
    Object appRoleProvider = this.injectProviderSupplier3.get();
    CreationalContextImpl appRoleContext = CreationalContextImpl.child((InjectableReferenceProvider)appRoleProvider, context);
    Object appRole = ((InjectableReferenceProvider)appRoleProvider).get(appRoleContext);
    Object kubernetesProvider = this.injectProviderSupplier4.get();
    CreationalContextImpl kubernetesContext = CreationalContextImpl.child((InjectableReferenceProvider)kubernetesProvider, context);
    Object kubernetes = ((InjectableReferenceProvider)kubernetesProvider).get(kubernetesContext);
    Object userpassProvider = this.injectProviderSupplier5.get();
    CreationalContextImpl userpassContext = CreationalContextImpl.child((InjectableReferenceProvider)userpassProvider, context);
    Object userpass = ((InjectableReferenceProvider)userpassProvider).get(userpassContext);
    Object tokenProvider = this.injectProviderSupplier6.get();
    CreationalContextImpl tokenContext = CreationalContextImpl.child((InjectableReferenceProvider)tokenProvider, context);
    Object token = ((InjectableReferenceProvider)tokenProvider).get(tokenContext);
    // The casts are the first type checks: a provider that yields another type fails here with
    // ClassCastException, after all six have been resolved.
    return new VaultAuthManager((VaultConfigHolder)configHolder, (VaultInternalSystemBackend)systemBackend, (VaultInternalAppRoleAuthMethod)appRole, (VaultInternalKubernetesAuthMethod)kubernetes, (VaultInternalUserpassAuthMethod)userpass, (VaultInternalTokenAuthMethod)token);
  }

  public VaultAuthManager get(CreationalContext context) {
    // The passed context is not used; a fresh CreationalContextImpl for this bean goes to the
    // singleton context, which only needs it when it must call create.
    return (VaultAuthManager)Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return VaultAuthManager.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Two beans are equal when they report the same identifier string, whatever their classes; the
   * identity and null cases are decided first.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (o != null) {
        if (o instanceof InjectableBean) {
          return "535276535697935e356ab790a2d0fa7a4595701f".equals(((InjectableBean)o).getIdentifier());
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
    // A fixed constant, so the hash never depends on instance state.
    return -1335989017;
  }

  public String toString() {
    // Formatting is left to Beans.toString.
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
