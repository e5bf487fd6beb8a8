/*
 * Stores the recorder's I/O thread detector under proxykey20. The blockingOP step builds its
 * detector list from that key, so this step must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* VertxCoreProcessor.ioThreadDetector */ startupContext.putValue("proxykey20", new VertxCoreRecorder().detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
