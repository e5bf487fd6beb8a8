/*
 * Creates the startup banner supplier from the banner runtime configuration and a fixed multi-line
 * banner text, storing it under proxykey56. The logging setup step reads it back from there as a
 * RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/** Build Step Class */
public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // The config is wrapped in a RuntimeValue for the recorder's constructor, while the banner
        // text goes to provideBannerSupplier itself.
        BannerRuntimeConfig config = Config.BannerRuntimeConfig;
        /* BannerProcessor.recordBanner */ startupContext.putValue("proxykey56", new BannerRecorder(new RuntimeValue(config)).provideBannerSupplier(("__  ____  __  _____   ___  __ ____  ______ \n" +
" --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" +
" -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
"--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n" +
"")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
