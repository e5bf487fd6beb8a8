/*
 * Loads runtime configuration at startup. It reads the RuntimeValue stored under "proxykey23",
 * unwraps it into a one-element list of source providers and passes that list to
 * Config.INSTANCE.readConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.List;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class RuntimeConfigSetup implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RuntimeConfigSetup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // Capacity 1 matches the single provider added below.
        List sourceProviders = new ArrayList(1);
        // The cast requires an earlier task to have stored a RuntimeValue under this key; anything
        // else fails with ClassCastException.
        sourceProviders.add(((RuntimeValue)startupContext.getValue("proxykey23")).getValue());
        /* RuntimeConfigSetup */ Config.INSTANCE.readConfig(sourceProviders);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
