/*
 * Passes the detector stored under proxykey20 to BlockingOperationRecorder.control as a
 * one-element list. The ioThreadDetector step puts that value there, so it must run before this
 * step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;

import java.util.ArrayList;
import java.util.List;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the context before deploy_0 does any work, so the context
        // names this step while its work runs.
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        List detectors = new ArrayList(1);
        detectors.add(startupContext.getValue("proxykey20"));
        /* BlockingOperationControlBuildStep.blockingOP */ new BlockingOperationRecorder().control(detectors);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
