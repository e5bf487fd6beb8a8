/*
 * Stands in for the application-scoped VaultPKIManagerFactory. It looks up its bean and that
 * bean's active context once, by identifier, then forwards each call to the contextual instance
 * fetched from that context.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.vault.VaultPKISecretEngine;
import io.quarkus.vault.VaultPKISecretReactiveEngine;

public class VaultPKIManagerFactory_ClientProxy extends VaultPKIManagerFactory implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public VaultPKIManagerFactory_ClientProxy(String identifier) {
        ArcContainer arcContainer = Arc.container();
        this.bean = arcContainer.bean(identifier);
        // The context is captured in the constructor, so the bean's scope must be active when the
        // proxy is made.
        this.context = arcContainer.getActiveContext(this.bean.getScope());
    }

    private VaultPKIManagerFactory delegate() {
        return (VaultPKIManagerFactory)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it; calls made then fall back to the superclass code.
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    public VaultPKISecretReactiveEngine reactiveEngine(String mount) {
        return this.bean != null ? this.delegate().reactiveEngine(mount) : super.reactiveEngine(mount);
    }

    public VaultPKISecretEngine engine(String mount) {
        return this.bean != null ? this.delegate().engine(mount) : super.engine(mount);
    }
}
