/*
 * Stands in for the application-scoped CacheManagerFactory: each call on the proxy fetches the
 * current instance from the bean's context and forwards to it. The bean and context are resolved
 * once, in the constructor, from the identifier the proxy is built with.
 */
package org.keycloak.quarkus.runtime.storage.legacy.infinispan;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.infinispan.manager.DefaultCacheManager;

public class CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_ClientProxy extends CacheManagerFactory
  implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    private CacheManagerFactory delegate() {
        // ClientProxies asks the application context for the instance, which the context creates
        // on the first request.
        return (CacheManagerFactory)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public DefaultCacheManager getOrCreate() {
        // bean is still null while CacheManagerFactory's constructor runs, before this class's
        // fields are set; in that case the inherited method runs instead of a delegate.
        if (this.bean != null) {

            return this.delegate().getOrCreate();

        } else {
            return super.getOrCreate();
        }
    }

    public String toString() {
        if (this.bean != null) {

            CacheManagerFactory delegate = this.delegate();
            return delegate.toString();

        } else {
            return super.toString();
        }
    }

    public CacheManagerFactory_3e2e78b5a5eee8303325d41faca0a80d7da888f7_Synthetic_ClientProxy(String identifier) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(identifier);
        this.context = container.getActiveContext(this.bean.getScope());
    }
}
