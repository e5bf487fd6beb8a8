/*
 * Creates Keycloak's request filter and stores it under proxykey64.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.keycloak.quarkus.runtime.KeycloakRecorder;

/** Build Step Class */
public class KeycloakProcessor$initializeFilter184954629 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("KeycloakProcessor.initializeFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The filter gets a new empty list as its first argument and the ExecutorService stored under
     * proxykey54, which the Mutiny setup also reads. The step that stores proxykey54 must
     * therefore have deployed first.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* KeycloakProcessor.initializeFilter */ startupContext.putValue("proxykey64", new KeycloakRecorder().createRequestFilter(new ArrayList(), ((ExecutorService)startupContext.getValue("proxykey54"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
