/*
 * Stores the recorder's execution context handler in the startup context under proxykey24.
 * ThreadPoolSetup reads that key and casts it to ContextHandler when it builds the executor, so
 * this step has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* VertxCoreProcessor.createVertxContextHandlers */ startupContext.putValue("proxykey24", new VertxCoreRecorder().executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
