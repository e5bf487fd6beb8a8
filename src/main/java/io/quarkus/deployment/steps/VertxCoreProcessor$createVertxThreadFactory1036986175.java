package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Creates the Vert.x thread factory and stores it under proxykey53. ThreadPoolSetup reads that
     * key as a ThreadFactory, so this step has to finish first. LaunchMode.NORMAL is fixed here
     * rather than taken from configuration.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* VertxCoreProcessor.createVertxThreadFactory */ startupContext.putValue("proxykey53", new VertxCoreRecorder().createThreadFactory(LaunchMode.NORMAL));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
