/*
 * Builds a Keycloak cache initializer from an embedded Infinispan XML configuration plus the
 * shutdown context, and stores it under proxykey91. The sessions, authenticationSessions,
 * offlineSessions, clientSessions, offlineClientSessions and loginFailures caches are distributed
 * with owners set to 2, so each entry is held on two nodes. Their lifespan of -1 means entries
 * don't expire by age. The work cache is replicated instead. actionTokens is also distributed,
 * with max-idle, lifespan and max-count all -1, and its expiration interval is 300000 ms, which is
 * five minutes.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

/** Build Step Class */
public class CacheBuildSteps$configureInfinispan1731972934 implements StartupTask {

    /**
     * Records this step's name in the context before deploy_0 runs, then hands deploy_0 a fresh
     * empty array.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("CacheBuildSteps.configureInfinispan");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The XML declares one cache container named keycloak with a transport lock timeout of 60000
     * ms. The realms, users and authorization caches are local, store keys and values as Java
     * objects, and keep at most 10000 entries. The keys cache is local too, but keeps at most 1000
     * entries and expires any entry idle for 3600000 ms, which is one hour. Cache names or limits
     * are changed by editing this text in place.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* CacheBuildSteps.configureInfinispan */ startupContext.putValue("proxykey91", new KeycloakRecorder().createCacheInitializer((("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
"<!--\n" +
"  ~ Copyright 2019 Example Vendor and/or its affiliates\n" +
"  ~ and other contributors as indicated by the @author tags.\n" +
"  ~\n" +
"  ~ Licensed under the Apache License, Version 2.0 (the \"License\");\n" +
"  ~ you may not use this file except in compliance with the License.\n" +
"  ~ You may obtain a copy of the License at\n" +
"  ~\n" +
"  ~ http://www.apache.org/licenses/LICENSE-2.0\n" +
"  ~\n" +
"  ~ Unless required by applicable law or agreed to in writing, software\n" +
"  ~ distributed under the License is distributed on an \"AS IS\" BASIS,\n" +
"  ~ WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.\n" +
"  ~ See the License for the specific language governing permissions and\n" +
"  ~ limitations under the License.\n" +
"  -->\n" +
"\n" +
"<infinispan\n" +
"        xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n" +
"        xsi:schemaLocation=\"urn:infinispan:config:11.0 http://www.infinispan.org/schemas/infinispan-config-11.0.xsd\"\n" +
"        xmlns=\"urn:infinispan:config:11.0\">\n" +
"\n" +
"    <cache-container name=\"keycloak\">\n" +
"        <transport lock-timeout=\"60000\"/>\n" +
"        <local-cache name=\"realms\">\n" +
"            <encoding>\n" +
"                <key media-type=\"application/x-java-object\"/>\n" +
"                <value media-type=\"application/x-java-object\"/>\n" +
"            </encoding>\n" +
"            <memory max-count=\"10000\"/>\n" +
"        </local-cache>\n" +
"        <local-cache name=\"users\">\n" +
"            <encoding>\n" +
"                <key media-type=\"application/x-java-object\"/>\n" +
"                <value media-type=\"application/x-java-object\"/>\n" +
"            </encoding>\n" +
"            <memory max-count=\"10000\"/>\n" +
"        </local-cache>\n" +
"        <distributed-cache name=\"sessions\" owners=\"2\">\n" +
"            <expiration lifespan=\"-1\"/>\n" +
"        </distributed-cache>\n" +
"        <distributed-cache name=\"authenticationSessions\" owners=\"2\">\n" +
"            <expiration lifespan=\"-1\"/>\n" +
"        </distributed-cache>\n" +
"        <distributed-cache name=\"offlineSessions\" owners=\"2\">\n" +
"            <expiration lifespan=\"-1\"/>\n" +
"        </distributed-cache>\n" +
"        <distributed-cache name=\"clientSessions\" owners=\"2\">\n" +
"            <expiration lifespan=\"-1\"/>\n" +
"        </distributed-cache>\n" +
"        <distributed-cache name=\"offlineClientSessions\" owners=\"2\">\n" +
"            <expiration lifespan=\"-1\"/>\n" +
"        </distributed-cache>\n" +
"        <distributed-cache name=\"loginFailures\" owners=\"2\">\n" +
"            <expiration lifespan=\"-1\"/>\n" +
"        </distributed-cache>\n" +
"        <local-cache name=\"authorization\">\n" +
"            <encoding>\n" +
"                <key media-type=\"application/x-java-object\"/>\n" +
"                <value media-type=\"application/x-java-object\"/>\n" +
"            </encoding>\n" +
"            <memory max-count=\"10000\"/>\n" +
"        </local-cache>\n" +
"        <replicated-cache name=\"work\">\n" +
"            <expiration lifespan=\"-1\"/>\n" +
"        </replicated-cache>\n" +
"        <local-cache name=\"keys\">\n" +
"            <encoding>\n" +
"                <key media-type=\"application/x-java-object\"/>\n" +
"                <value media-type=\"application/x-java-object\"/>\n" +
"            </encoding>\n" +
"            <expiration max-idle=\"3600000\"/>\n" +
"            <memory max-count=\"1000\"/>\n" +
"        </local-cache>\n" +
"        <distributed-cache name=\"actionTokens\" owners=\"2\">\n" +
"            <encoding>\n" +
"                <key media-type=\"application/x-java-object\"/>\n" +
"                <value media-type=\"application/x-java-object\"/>\n" +
"            </encoding>\n" +
"            <expiration max-idle=\"-1\" lifespan=\"-1\" interval=\"300000\"/>\n" +
"            <memory max-count=\"-1\"/>\n" +
"        </distributed-cache>\n" +
"    </cache-container>\n" +
"</infinispan>")) , ((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
