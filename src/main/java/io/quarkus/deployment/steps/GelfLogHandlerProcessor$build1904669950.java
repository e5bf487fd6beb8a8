/*
 * Creates the GELF log handler from the GELF runtime configuration and stores it under proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.gelf.GelfLogHandlerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/** Build Step Class */
public class GelfLogHandlerProcessor$build1904669950 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("GelfLogHandlerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The logging setup step reads proxykey46 as the one entry in its handler list, so this step
     * must deploy before that one.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* GelfLogHandlerProcessor.build */ startupContext.putValue("proxykey46", new GelfLogHandlerRecorder().initializeHandler(Config.GelfConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
