package org.keycloak.quarkus.runtime.storage.legacy.infinispan;

import org.infinispan.configuration.parsing.ConfigurationBuilderHolder;
import org.infinispan.configuration.parsing.ParserRegistry;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.remoting.transport.jgroups.JGroupsTransport;

/**
 * Builds and starts the server's Infinispan cache manager from Keycloak's cache configuration, once.
 */
public class CacheManagerFactory {

    // The configuration's transport runs as a one-node cluster on this machine's loopback: members are found in this JVM.
    private static final String LOOPBACK_STACK = "<config xmlns=\"urn:org:jgroups\">"
            + "<TCP bind_addr=\"127.0.0.1\" bind_port=\"0\"/><LOCAL_PING/><MERGE3/><FD_ALL/><VERIFY_SUSPECT/>"
            + "<pbcast.NAKACK2 use_mcast_xmit=\"false\"/><UNICAST3/><pbcast.STABLE/><pbcast.GMS/><MFC/><FRAG3/></config>";

    private final String config;
    private DefaultCacheManager cacheManager;

    /** For the client proxy: starts nothing. */
    public CacheManagerFactory() {
        this(null);
    }

    public CacheManagerFactory(String config) {
        this.config = config;
    }

    public synchronized DefaultCacheManager getOrCreate() {
        if (cacheManager == null) {
            ConfigurationBuilderHolder holder = new ParserRegistry().parse(config);
            holder.getGlobalConfigurationBuilder().transport().addProperty(JGroupsTransport.CONFIGURATION_STRING, LOOPBACK_STACK);
            cacheManager = new DefaultCacheManager(holder, false);
            cacheManager.start();
        }
        return cacheManager;
    }
}
