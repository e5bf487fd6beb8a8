/*
 * Runs VaultRecorder.configure on Config.VaultBootstrapConfig and stores the returned value in the
 * startup context under proxykey23.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vault.runtime.VaultRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VaultProcessor$init1872323611 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VaultProcessor.init");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The config field is read when the task runs, so the recorder receives whatever it holds at
     * that moment.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* VaultProcessor.init */ startupContext.putValue("proxykey23", new VaultRecorder().configure(Config.VaultBootstrapConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
