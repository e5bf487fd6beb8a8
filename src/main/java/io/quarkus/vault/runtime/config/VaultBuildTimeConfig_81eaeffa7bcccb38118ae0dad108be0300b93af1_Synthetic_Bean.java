/*
 * Exposes an already-built VaultBuildTimeConfig object as a synthetic CDI bean. The constructor
 * resolves the bean's single type reflectively. Each get(context) call reads the static field
 * Config.VaultBuildTimeConfig instead of constructing anything, and fails with a CreationException
 * while that field is null. Equality rests on the fixed identifier string.
 */
package io.quarkus.vault.runtime.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class VaultBuildTimeConfig_81eaeffa7bcccb38118ae0dad108be0300b93af1_Synthetic_Bean
        implements
        InjectableBean,
        Supplier {

    private final Set types;
    private final Map params;

    public VaultBuildTimeConfig_81eaeffa7bcccb38118ae0dad108be0300b93af1_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize set to false loads the type through the context class
            // loader without running its static initializers; any failure is rethrown unchecked.
            this.types = Sets.of(new Object[] {
                    Class.forName("io.quarkus.vault.runtime.config.VaultBuildTimeConfig", false, cl) });
        } catch (Throwable e) {
            throw rethrow(e);
        }
        this.params = Collections.emptyMap();

    }

    public String getIdentifier() {
        return "81eaeffa7bcccb38118ae0dad108be0300b93af1";
    }

    public Object get() {
        return this;
    }

    public VaultBuildTimeConfig create(CreationalContext context) {
        try {
            VaultBuildTimeConfig ccr = Config.VaultBuildTimeConfig;
            // A null field means the config root has not been populated yet, so injecting this
            // bean too early fails instead of yielding null.
            if (ccr == null) {
                throw new CreationException(
                        "Config root [io.quarkus.vault.runtime.config.VaultBuildTimeConfig] with config phase [BUILD_AND_RUN_TIME_FIXED] not initialized yet.");
            }
            return (VaultBuildTimeConfig) ccr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public VaultBuildTimeConfig get(CreationalContext context) {
        VaultBuildTimeConfig instance = this.create(context);
        // The cast requires the context to be a CreationalContextImpl; the instance is registered
        // with the parent only when dependents were recorded.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, context);
        return instance;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return VaultBuildTimeConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Any InjectableBean that reports the same identifier compares equal, whatever its
            // class.
            return o != null && o instanceof InjectableBean
                    ? "81eaeffa7bcccb38118ae0dad108be0300b93af1"
                            .equals(((InjectableBean) o).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, which compares only the identifier.
        return -128165028;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged without a throws
        // clause; the return type lets callers write throw rethrow(e).
        throw (T) t;
    }
}
