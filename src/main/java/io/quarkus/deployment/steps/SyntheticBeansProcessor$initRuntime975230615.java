/*
 * Collects runtime values left in the startup context by earlier tasks into one map and passes it
 * to ArcRecorder.initRuntimeSupplierBeans. Each key is a type name with dots replaced by
 * underscores plus a suffix. Most values go in exactly as read from the context under a "proxykey"
 * key. The two router entries are read as RuntimeValue and wrapped with createSupplier first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;

import java.util.HashMap;
import java.util.Map;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        ArcRecorder recorder = new ArcRecorder();
        // All ten keys are distinct string literals, so no put overwrites another.
        Map map = new HashMap();
        // Values are stored without casting, so whatever object the earlier task stored under the
        // key is passed on unchanged.
        map.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext.getValue("proxykey62"));
        map.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext.getValue("proxykey63"));
        map.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey61"));
        // The Mutiny router and the plain router come from different context keys, and each is
        // wrapped in its own supplier.
        map.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", recorder.createSupplier(((RuntimeValue)startupContext.getValue("proxykey75"))));
        map.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", recorder.createSupplier(((RuntimeValue)startupContext.getValue("proxykey72"))));
        map.put("org_hibernate_SessionFactory_f95a1e83760382267b00742e7359cc96e0d9e797", startupContext.getValue("proxykey85"));
        map.put("org_hibernate_Session_f95a1e83760382267b00742e7359cc96e0d9e797", startupContext.getValue("proxykey89"));
        map.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey70"));
        map.put("org_keycloak_quarkus_runtime_storage_legacy_infinispan_CacheManagerFactory_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey91"));
        map.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey39"));
        /* SyntheticBeansProcessor.initRuntime */ recorder.initRuntimeSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
