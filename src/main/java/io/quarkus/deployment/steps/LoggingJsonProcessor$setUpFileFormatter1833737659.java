/*
 * Builds the JSON file-logging setup from Config.JsonLogConfig_2 through LoggingJsonRecorder. It
 * stores the recorder's result in the startup context under proxykey58, where steps that run later
 * can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LoggingJsonProcessor$setUpFileFormatter1833737659 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpFileFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The static config field is read when this task runs, so the recorder receives whatever value
     * it holds at that moment.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* LoggingJsonProcessor.setUpFileFormatter */ startupContext.putValue("proxykey58", new LoggingJsonRecorder().initializeFileJsonLogging(Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
