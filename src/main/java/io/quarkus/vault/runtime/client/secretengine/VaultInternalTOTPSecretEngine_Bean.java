/*
 * Describes VaultInternalTOTPSecretEngine to the Arc container as a singleton bean. The
 * constructor loads its types by name once. get(CreationalContext) then asks the active Singleton
 * context for the shared instance, and that context calls create only when it holds none. equals
 * and hashCode use fixed constants, so descriptors are matched by identifier rather than by
 * reference.
 */
package io.quarkus.vault.runtime.client.secretengine;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VaultInternalTOTPSecretEngine_Bean
        implements InjectableBean, Supplier {

    /**
     * Bean types the container matches injection points against, set once in the constructor.
     */
    private final Set types;

    public VaultInternalTOTPSecretEngine_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Loaded without initialization through the thread context class loader, so this
            // descriptor can be built before the engine class is initialized.
            this.types = Sets.of(
                    Class.forName("io.quarkus.vault.runtime.client.VaultInternalBase", false, classLoader),
                    Class.forName("io.quarkus.vault.runtime.client.secretengine.VaultInternalTOTPSecretEngine",
                            false, classLoader),
                    Object.class);
        } catch (Throwable e) {
            // Because sneakyThrow always throws, this line never returns normally, and the final
            // field is left unassigned only when construction fails.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "783757cf97a4b81924f5e83cbd0587b3e370eb4c";
    }

    public Object get() {
        return this;
    }

    public VaultInternalTOTPSecretEngine create(CreationalContext context) {
        return new VaultInternalTOTPSecretEngine();
    }

    public VaultInternalTOTPSecretEngine get(CreationalContext context) {
        // Each call wraps this bean in a new CreationalContextImpl for the Singleton context to
        // use if it must call create.
        return (VaultInternalTOTPSecretEngine) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VaultInternalTOTPSecretEngine.class;
    }

    public boolean isSuppressed() {
        // Never suppressed, so this bean always takes part in resolution.
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            return other instanceof InjectableBean
                    ? "783757cf97a4b81924f5e83cbd0587b3e370eb4c".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        // A constant hash code, unchanged across instances.
        return 1059640023;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
