/*
 * Builds the JSON console log formatter from the JSON log runtime configuration and stores it
 * under proxykey52.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/** Build Step Class */
public class LoggingJsonProcessor$setUpConsoleFormatter2013017725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpConsoleFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The logging setup step puts proxykey52 into its console formatter list, so this step has to
     * deploy before that one.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* LoggingJsonProcessor.setUpConsoleFormatter */ startupContext.putValue("proxykey52", new LoggingJsonRecorder().initializeConsoleJsonLogging(Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
