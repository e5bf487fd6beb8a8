/*
 * Sets up RESTEasy injection through ResteasyInjectorFactoryRecorder and stores what setup returns
 * under proxykey112.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/** Build Step Class */
public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * setup takes no arguments and reads nothing from the startup context, so this step depends on
     * no other step's stored values.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        /* ResteasyCommonProcessor.setupResteasyInjection */ startupContext.putValue("proxykey112", new ResteasyInjectorFactoryRecorder().setup());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
