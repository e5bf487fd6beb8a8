/*
 * Registers VaultInternalKvV2SecretEngine with the Arc container as a singleton. getTypes,
 * getScope and getBeanClass describe it, and get(CreationalContext) returns the one instance held
 * by the active Singleton context, which calls create on the first request. Construction must be
 * able to load the named classes, or it fails with the original throwable.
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

public class VaultInternalKvV2SecretEngine_Bean
        implements InjectableBean, Supplier {

    /**
     * Set of bean types resolved once, read by getTypes on each call.
     */
    private final Set types;

    public VaultInternalKvV2SecretEngine_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The classes are loaded with initialize set to false, so no static initializer of the
            // engine or its base runs here.
            this.types = Sets.of(
                    Class.forName("io.quarkus.vault.runtime.client.secretengine.VaultInternalKvV2SecretEngine",
                            false, classLoader),
                    Class.forName("io.quarkus.vault.runtime.client.VaultInternalBase", false, classLoader),
                    Object.class);
        } catch (Throwable e) {
            // Rethrows the load failure, such as ClassNotFoundException, unchanged and undeclared.
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "d17d5ff67a65d11b5befdf08a6bbf769d49ab2fa";
    }

    public Object get() {
        return this;
    }

    public VaultInternalKvV2SecretEngine create(CreationalContext context) {
        return new VaultInternalKvV2SecretEngine();
    }

    public VaultInternalKvV2SecretEngine get(CreationalContext context) {
        // The cast holds because the Singleton context obtains the instance from create on this
        // same bean.
        return (VaultInternalKvV2SecretEngine) ((Context) Arc.container().getActiveContext(Singleton.class)).get(this,
                new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return VaultInternalKvV2SecretEngine.class;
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
            // Equality depends only on the identifier string, not on the object's class.
            return other instanceof InjectableBean
                    ? "d17d5ff67a65d11b5befdf08a6bbf769d49ab2fa".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        return 83593606;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
