/*
 * Configures the Narayana transaction recorder at startup. It uses the
 * TransactionManagerConfiguration held in Config and the ShutdownContext stored in the startup
 * context. deploy names the step and then runs deploy_0. deploy_0 makes its recorder calls in a
 * fixed order: shutdown handling first, then default properties from an empty Properties, then
 * disabling the transaction status manager, and finally node name, default timeout and the full
 * configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;

import java.util.Properties;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NarayanaJtaProcessor$build75739834 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is recorded in the startup context before any recorder call runs.
        startupContext.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        // The same configuration object is passed to every recorder call below that takes one.
        TransactionManagerConfiguration config = Config.TransactionManagerConfiguration;
        NarayanaJtaRecorder recorder = new NarayanaJtaRecorder();
        /* NarayanaJtaProcessor.build */ recorder.handleShutdown(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), config);
        /* NarayanaJtaProcessor.build */ recorder.setDefaultProperties(new Properties());
        /* NarayanaJtaProcessor.build */ recorder.disableTransactionStatusManager();
        /* NarayanaJtaProcessor.build */ recorder.setNodeName(config);
        /* NarayanaJtaProcessor.build */ recorder.setDefaultTimeout(config);
        /* NarayanaJtaProcessor.build */ recorder.setConfig(config);
    }

    /**
     * Returns an empty array; deploy_0 receives it as obj but does not read it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
