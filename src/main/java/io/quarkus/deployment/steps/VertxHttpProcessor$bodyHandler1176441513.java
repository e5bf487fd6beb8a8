/*
 * Creates the HTTP request body handler at startup and stores it in the shared startup context
 * under "proxykey74", where later tasks can fetch it by that key. deploy records the step name,
 * then deploy_0 builds a recorder from the build-time and runtime HTTP configuration and asks it
 * for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$bodyHandler1176441513 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] p = $quarkus$createArray();
        deploy_0(context, p);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] p) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                httpBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue(
                        httpConfiguration));

        // The handler is stored as a plain Object, so any reader must cast it back to the type it
        // expects.
        Object proxykey74 = recorder.createBodyHandler();

        context.putValue("proxykey74", proxykey74);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
