/*
 * Hands the value stored under proxykey50 to ArcRecorder.initStaticSupplierBeans. The value goes
 * in a map keyed by the identifier string of a DataSourceSupport synthetic bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;

import java.util.HashMap;
import java.util.Map;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // The map holds a single entry, and supplying a value for another bean would take one more
        // put before the recorder call.
        Map map = new HashMap();
        map.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey50"));
        /* SyntheticBeansProcessor.initStatic */ new ArcRecorder().initStaticSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
