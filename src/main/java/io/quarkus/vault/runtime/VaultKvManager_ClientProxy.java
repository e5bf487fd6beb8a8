/*
 * Routes the key-value secret operations (read, write, delete and list secrets, plus toString) to
 * the instance that the bean's active context holds. That instance is fetched through
 * ClientProxies on every call and is never kept. The constructor resolves the bean by identifier
 * and keeps it together with its scope's active context. Each forwarding method checks bean and
 * falls back to the superclass only while bean is unset.
 */
package io.quarkus.vault.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.mutiny.Uni;

import java.util.List;
import java.util.Map;

public class VaultKvManager_ClientProxy
        extends VaultKvManager
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public VaultKvManager_ClientProxy(String beanId) {
        // Java runs this super call before the fields below are assigned, so bean is null for its
        // whole duration.
        super(null, null, null, null, null);
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(this.bean.getScope());
    }

    private VaultKvManager arc$delegate() {
        return (VaultKvManager) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Uni<Map<String, String>> readSecret(String path) {
        // A false check sends the call to the superclass part, which was built with null
        // arguments.
        if (bean != null) {
            return arc$delegate().readSecret(path);
        }
        return super.readSecret(path);
    }

    public Uni<Void> writeSecret(String path, Map<String, String> secret) {
        if (bean != null) {
            return arc$delegate().writeSecret(path, secret);
        }
        return super.writeSecret(path, secret);
    }

    public Uni<Void> deleteSecret(String path) {
        if (bean != null) {
            return arc$delegate().deleteSecret(path);
        }
        return super.deleteSecret(path);
    }

    public Uni<List<String>> listSecrets(String path) {
        if (bean != null) {
            return arc$delegate().listSecrets(path);
        }
        return super.listSecrets(path);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
