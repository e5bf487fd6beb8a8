/*
 * Builds the bootstrap configuration by calling Config.createBootstrapConfig once as a startup
 * task, after recording its step name on the startup context. It reads no context values and
 * stores none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class BootstrapConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BootstrapConfigSetup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* BootstrapConfigSetup */ Config.createBootstrapConfig();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
