/*
 * Has ArcRecorder handle lifecycle events for the normal launch mode. It passes in the
 * ShutdownContext stored in the startup context under that class's full name, with false as the
 * final argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The cast needs the stored value to be a ShutdownContext, and a value of another type throws
     * ClassCastException.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* LifecycleEventsBuildStep.startupEvent */ new ArcRecorder().handleLifecycleEvents(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
