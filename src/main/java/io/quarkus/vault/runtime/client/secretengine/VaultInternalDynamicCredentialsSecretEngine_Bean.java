/*
 * Describes VaultInternalDynamicCredentialsSecretEngine to the Arc container as a singleton bean.
 * The constructor resolves the bean types once. get(CreationalContext) fetches the shared instance
 * from the active Singleton context, which falls back to create on the first request. Identity
 * rests on a fixed identifier string, which equals compares, alongside a fixed hash code.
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

public class VaultInternalDynamicCredentialsSecretEngine_Bean
        implements InjectableBean, Supplier {

    /**
     * Holds three bean types, VaultInternalBase, the engine class and Object, and is fixed after
     * construction.
     */
    private final Set types;

    public VaultInternalDynamicCredentialsSecretEngine_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are looked up by name with initialization off, so building this descriptor
            // runs none of the engine's static initializers.
            this.types = Sets.of(
                    Class.forName("io.quarkus.vault.runtime.client.VaultInternalBase", false, classLoader),
                    Class.forName(
                            "io.quarkus.vault.runtime.client.secretengine.VaultInternalDynamicCredentialsSecretEngine",
                            false, classLoader),
                    Object.class);
        } catch (Throwable e) {
            // sneakyThrow never returns, and the throw keyword only makes that visible to the
            // compiler.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "b62d33b3e21729515f8a9500d623d3533538fcdd";
    }

    /**
     * Returns the descriptor itself as its Supplier value.
     */
    public Object get() {
        return this;
    }

    public VaultInternalDynamicCredentialsSecretEngine create(CreationalContext context) {
        // The context argument is unused, and the engine is built with its no-argument
        // constructor.
        return new VaultInternalDynamicCredentialsSecretEngine();
    }

    public VaultInternalDynamicCredentialsSecretEngine get(CreationalContext context) {
        return (VaultInternalDynamicCredentialsSecretEngine) ((Context) Arc.container()
                .getActiveContext(Singleton.class)).get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VaultInternalDynamicCredentialsSecretEngine.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Objects that are not InjectableBean instances never compare equal.
            return other instanceof InjectableBean
                    ? "b62d33b3e21729515f8a9500d623d3533538fcdd".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        return 1714700615;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
