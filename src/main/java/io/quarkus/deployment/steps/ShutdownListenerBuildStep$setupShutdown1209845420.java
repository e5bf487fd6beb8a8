/*
 * Collects three shutdown listeners and registers them through a ShutdownRecorder built on
 * Config.ShutdownConfig. The first is a new ShutdownReadinessListener, and the other two are
 * objects stored earlier in the startup context under proxykey78 and proxykey120.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        ShutdownConfig config = Config.ShutdownConfig;
        // The list keeps insertion order, so the readiness listener is first. The getValue results
        // are added as returned, with no type check.
        List listeners = new ArrayList(3);
        listeners.add(new ShutdownReadinessListener());
        listeners.add(startupContext.getValue("proxykey78"));
        listeners.add(startupContext.getValue("proxykey120"));
        /* ShutdownListenerBuildStep.setupShutdown */ new ShutdownRecorder(config).setListeners(listeners);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
