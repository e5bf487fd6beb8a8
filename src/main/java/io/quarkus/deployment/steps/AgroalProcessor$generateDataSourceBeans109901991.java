/*
 * Registers a supplier for the default Agroal data source and stores it in the startup context
 * under proxykey70. The supplier is built from the runtime data-source configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/** Build Step Class */
public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Uses the same name "<default>" as the single support entry stored under proxykey50, so both
     * refer to one data source.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* AgroalProcessor.generateDataSourceBeans */ startupContext.putValue("proxykey70", new AgroalRecorder().agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
