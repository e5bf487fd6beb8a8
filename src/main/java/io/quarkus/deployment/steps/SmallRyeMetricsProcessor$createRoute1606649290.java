/*
 * Makes two "/metrics" handlers from a new SmallRyeMetricsRecorder at startup. It stores them in
 * the startup context under "proxykey110" and "proxykey114", where later tasks look them up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeMetricsProcessor$createRoute1606649290 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // handler is called once per key, so the two entries hold the results of separate calls
        // for the same path.
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        /* SmallRyeMetricsProcessor.createRoute */ startupContext.putValue("proxykey110", recorder.handler("/metrics"));
        /* SmallRyeMetricsProcessor.createRoute */ startupContext.putValue("proxykey114", recorder.handler("/metrics"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
