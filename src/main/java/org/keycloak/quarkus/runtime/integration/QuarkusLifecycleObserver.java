package org.keycloak.quarkus.runtime.integration;

import org.keycloak.quarkus.runtime.storage.legacy.infinispan.CacheManagerFactory;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

/**
 * Starts the cache manager when the server starts, so the caches are up with it, and stops it when the server stops.
 */
public class QuarkusLifecycleObserver {

    public void onStartupEvent(StartupEvent event) {
        Arc.container().instance(CacheManagerFactory.class).get().getOrCreate();
    }

    public void onShutdownEvent(ShutdownEvent event) {
        Arc.container().instance(CacheManagerFactory.class).get().getOrCreate().stop();
    }
}
