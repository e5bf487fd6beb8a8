/*
 * Creates the router from the supplier under "proxykey61" and stores it under "proxykey72". It
 * then passes that router to createMutinyRouter and stores the result under "proxykey75". The
 * router and finalize tasks read both keys, so this task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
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

        Object proxykey72 = recorder.initializeRouter((java.util.function.Supplier) context.getValue(
                "proxykey61"));

        // This must be stored before the next call reads it back from the context, so these two
        // steps cannot swap places.
        context.putValue("proxykey72", proxykey72);

        Object proxykey75 = recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue(
                "proxykey72"));

        context.putValue("proxykey75", proxykey75);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
