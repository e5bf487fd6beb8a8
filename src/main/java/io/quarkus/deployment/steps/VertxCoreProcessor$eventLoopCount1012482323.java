/*
 * Has VertxCoreRecorder calculate the number of event-loop threads from Config.VertxConfiguration.
 * The result is stored under proxykey36 for other steps to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The build step reads the same static field, so both steps work from one configuration
     * object.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* VertxCoreProcessor.eventLoopCount */ startupContext.putValue("proxykey36", new VertxCoreRecorder().calculateEventLoopThreads(Config.VertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
