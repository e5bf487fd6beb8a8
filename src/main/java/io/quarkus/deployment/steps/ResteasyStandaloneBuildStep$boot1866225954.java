/*
 * Builds the RESTEasy request handler for Vert.x at startup and starts the standalone recorder.
 * The handler is made from a Supplier stored under "proxykey61", an Executor stored under
 * "proxykey54" and a config whose response buffer size is set here. The handler is stored under
 * "proxykey118" for later tasks, and only then is start called with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // The recorder gets the HTTP configuration wrapped in a RuntimeValue, not the bare object.
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(new RuntimeValue(Config.HttpConfiguration_2));
        ResteasyVertxConfig config = new ResteasyVertxConfig();
        // The buffer size is set as a fixed number here, not read from configuration.
        config.responseBufferSize = 8191;
        /* ResteasyStandaloneBuildStep.boot */ startupContext.putValue("proxykey118", recorder.vertxRequestHandler(((Supplier)startupContext.getValue("proxykey61")), ((Executor)startupContext.getValue("proxykey54")), config));
        /* ResteasyStandaloneBuildStep.boot */ recorder.start(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), false);
    }

    /**
     * Empty array; deploy_0 ignores its obj parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
