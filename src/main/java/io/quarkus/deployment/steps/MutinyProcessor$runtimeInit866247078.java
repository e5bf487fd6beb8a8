/*
 * Configures Mutiny's infrastructure with three values from the startup context: the
 * ExecutorService under proxykey54, the shutdown context, and the ContextHandler under proxykey24.
 * It stores nothing back in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

import org.jboss.threads.ContextHandler;

/** Build Step Class */
public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * The same proxykey54 executor is also handed to Keycloak's request filter, so both receive
     * one executor object.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* MutinyProcessor.runtimeInit */ new MutinyInfrastructure().configureMutinyInfrastructure(((ExecutorService)startupContext.getValue("proxykey54")), ((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), ((ContextHandler)startupContext.getValue("proxykey24")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
