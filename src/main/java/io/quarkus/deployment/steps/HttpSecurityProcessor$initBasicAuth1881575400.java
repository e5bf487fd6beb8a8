/*
 * Sets up HTTP basic authentication through HttpSecurityRecorder and stores the result under
 * proxykey39.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/** Build Step Class */
public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // The runtime HTTP configuration is passed wrapped in a RuntimeValue, while the build-time
        // configuration is passed unwrapped. Config.HttpBuildTimeConfig goes both to the
        // constructor and to setupBasicAuth, so both calls receive the same object.
        HttpConfiguration configuration = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        /* HttpSecurityProcessor.initBasicAuth */ startupContext.putValue("proxykey39", new HttpSecurityRecorder(new RuntimeValue(configuration), buildTimeConfig).setupBasicAuth(Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
