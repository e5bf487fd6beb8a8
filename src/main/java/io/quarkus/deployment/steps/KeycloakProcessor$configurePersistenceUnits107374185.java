/*
 * Asks KeycloakRecorder for the default persistence unit's listener and stores it in the startup
 * context under proxykey80.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

/** Build Step Class */
public class KeycloakProcessor$configurePersistenceUnits107374185 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("KeycloakProcessor.configurePersistenceUnits");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Reads nothing from the startup context, so this step needs no other step's stored values.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* KeycloakProcessor.configurePersistenceUnits */ startupContext.putValue("proxykey80", new KeycloakRecorder().createDefaultUnitListener());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
