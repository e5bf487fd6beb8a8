/*
 * Builds the CORS handler from Config.HttpConfiguration_2 through CORSRecorder and stores it under
 * proxykey48 in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The configuration is passed once, to the recorder's constructor, before corsHandler is
     * called on that same instance.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* VertxHttpProcessor.cors */ startupContext.putValue("proxykey48", new CORSRecorder(Config.HttpConfiguration_2).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
