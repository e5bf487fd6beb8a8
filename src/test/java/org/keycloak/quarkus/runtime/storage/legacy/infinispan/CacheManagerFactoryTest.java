/*
 * Starts the server in the test JVM and checks that its cache manager is already running, handed
 * out as a single instance, and configured with the expected caches and cluster modes, then stops
 * the server and checks the manager was terminated with it.
 */
package org.keycloak.quarkus.runtime.storage.legacy.infinispan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.infinispan.configuration.cache.CacheMode;
import org.infinispan.lifecycle.ComponentStatus;
import org.infinispan.manager.DefaultCacheManager;
import org.junit.jupiter.api.Test;
import org.keycloak.quarkus.runtime.RunningServer;

import io.quarkus.arc.Arc;

class CacheManagerFactoryTest {

    @Test
    void theObserverStartsTheCachesWithTheServerAndStopsThemWithIt() throws Exception {
        RunningServer.start();
        // A thread whose name starts with jgroups- shows the cluster channel started during server
        // startup, before getOrCreate is called below.
        assertTrue(Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().startsWith("jgroups-")),
                "the cluster's channel runs before anyone asks for the cache manager");

        // The bean is looked up from the ArC container, which is reachable here because the server
        // runs in this JVM.
        CacheManagerFactory factory = Arc.container().instance(CacheManagerFactory.class).get();
        DefaultCacheManager cacheManager = factory.getOrCreate();
        // A second call must return the same instance, not build another manager.
        assertSame(cacheManager, factory.getOrCreate());
        assertEquals(ComponentStatus.RUNNING, cacheManager.getStatus());
        assertEquals(Set.of("realms", "users", "sessions", "authenticationSessions", "offlineSessions", "clientSessions",
                "offlineClientSessions", "loginFailures", "authorization", "work", "keys", "actionTokens"), cacheManager.getCacheNames());
        assertEquals(CacheMode.LOCAL, cacheManager.getCacheConfiguration("realms").clustering().cacheMode());
        assertEquals(CacheMode.DIST_SYNC, cacheManager.getCacheConfiguration("sessions").clustering().cacheMode());
        assertEquals(CacheMode.REPL_SYNC, cacheManager.getCacheConfiguration("work").clustering().cacheMode());
        // Only this node is in the cluster, although sessions and work are clustered caches.
        assertEquals(1, cacheManager.getMembers().size());
        cacheManager.getCache("realms").put("master", "Master");
        assertEquals("Master", cacheManager.getCache("realms").get("master"));

        assertEquals(0, RunningServer.stop());
        assertEquals(ComponentStatus.TERMINATED, cacheManager.getStatus());
    }
}
