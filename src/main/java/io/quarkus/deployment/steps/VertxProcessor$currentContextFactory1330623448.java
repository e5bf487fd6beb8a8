/*
 * Stores the result of VertxRecorder.currentContextFactory in the startup context under
 * proxykey22, where steps that run later can read it. It reads no configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.runtime.VertxRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$currentContextFactory1330623448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Each run creates a new recorder, and the task keeps nothing in fields.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* VertxProcessor.currentContextFactory */ startupContext.putValue("proxykey22", new VertxRecorder().currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
