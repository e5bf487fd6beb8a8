/*
 * Creates the runtime executor from Config.ThreadPoolConfig for the normal launch mode and stores
 * it under proxykey54. It reads the thread factory under proxykey53 and the context handler under
 * proxykey24, which the createVertxThreadFactory and createVertxContextHandlers steps put there,
 * so both steps must run first. VertxCoreProcessor.build later reads proxykey54 as its
 * ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Each cast throws ClassCastException if the stored value has another type.
     */
    public void deploy_0(StartupContext startupContext, Object[] obj) {
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        /* ThreadPoolSetup.createExecutor */ startupContext.putValue("proxykey54", new ExecutorRecorder(config).setupRunTime(((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")), LaunchMode.NORMAL, ((ThreadFactory)startupContext.getValue("proxykey53")), ((ContextHandler)startupContext.getValue("proxykey24"))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
