/*
 * Sets Keycloak's crypto provider with FIPS mode disabled, and stores nothing in the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.keycloak.common.crypto.FipsMode;
import org.keycloak.quarkus.runtime.KeycloakRecorder;

/** Build Step Class */
public class KeycloakProcessor$setCryptoProvider946368736 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("KeycloakProcessor.setCryptoProvider");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * FipsMode.valueOf needs an enum constant named exactly "disabled", case included; any other
     * text throws IllegalArgumentException during startup.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* KeycloakProcessor.setCryptoProvider */ new KeycloakRecorder().setCryptoProvider(FipsMode.valueOf("disabled"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
