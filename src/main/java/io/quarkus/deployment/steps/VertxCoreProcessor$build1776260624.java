/*
 * Configures Vert.x from Config.VertxConfiguration for the normal launch mode and publishes three
 * values. The configureVertx result goes under proxykey61, and the recorder's main and boss
 * suppliers go under proxykey62 and proxykey63. It needs the stored ShutdownContext and the
 * executor that ThreadPoolSetup put under proxykey54, so that step must come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // One recorder instance serves all three calls, so both suppliers come from the same
        // recorder that ran configureVertx.
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // No customizers are added, so configureVertx receives an empty list.
        List customizers = new ArrayList();
        /* VertxCoreProcessor.build */ startupContext.putValue("proxykey61", recorder.configureVertx(Config.VertxConfiguration, LaunchMode.NORMAL, ((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), customizers, ((ExecutorService)startupContext.getValue("proxykey54"))));
        /* VertxCoreProcessor.build */ startupContext.putValue("proxykey62", recorder.mainSupplier());
        /* VertxCoreProcessor.build */ startupContext.putValue("proxykey63", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
