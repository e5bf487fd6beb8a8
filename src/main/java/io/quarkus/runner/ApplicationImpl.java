/*
 * Drives application startup in two phases that share one StartupContext held in STARTUP_CONTEXT.
 * The static initializer runs when the class loads. It sets system properties, fixes the launch
 * mode, forces Config's fixed roots to load, and deploys the static-init steps in a fixed order,
 * printing step timing after each. doStart later reapplies the system properties and deploys the
 * runtime steps against the same context, then prints the startup line and starts the console.
 * doStop closes that context. A failure in either startup phase closes the context before the
 * error propagates.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {
    /**
     * Assigned in the static initializer, after config is ready, not at declaration.
     */
    static Logger LOG;
    /**
     * Set in the static initializer and read by doStart and doStop, so one context spans static
     * init, runtime start and shutdown.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // System properties are set before any logging or step class is used, so code reading them
        // during its own initialization sees these values. java.util.logging.manager in particular
        // only takes effect if set before the JDK LogManager initializes.
        setSystemProperties();
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        Timing.staticInitStarted(false);
        // The target method is empty; calling it only forces Config's static initializer, so the
        // fixed config roots exist before any step runs.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        // Steps deploy in the listed order against one context. Each may rely on what earlier ones
        // set up, so moving a step can break startup.
        try {
            new VertxProcessor$currentContextFactory1330623448().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxCoreProcessor$ioThreadDetector1463825589().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new HibernateOrmProcessor$build241564111().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new LiquibaseProcessor$configure1103454684().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new KeycloakProcessor$setCryptoProvider946368736().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ArcProcessor$generateResources1337887788().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new SmallRyeMetricsProcessor$createRoute1606649290().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ResteasyStandaloneBuildStep$staticInit345281060().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
        } catch (Throwable t) {
            // Watchers are told startup failed and the context is closed. The RuntimeException
            // then leaves the static initializer, so class initialization fails and any later use
            // of the class gets NoClassDefFoundError.
            ApplicationStateNotification.notifyStartupFailed(t);
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    private static void setSystemProperties() {
        // Each property is set unconditionally, replacing any value already present for that key.
        System.setProperty("io.netty.machineId", "ad:d0:a2:62:8e:bd:c0:f9");
        System.setProperty("hibernate.bytecode.provider", "none");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("logstash-gelf.resolutionOrder", "localhost,network");
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory", "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        System.setProperty("dev.resteasy.exception.mapper", "false");
        System.setProperty("logging.initial-configurator.min-level", "500");
        System.setProperty("io.netty.allocator.maxOrder", "3");
    }

    @Override
    protected final void doStart(String[] args) {
        // Setting the properties again means they are in force for the runtime steps too, not only
        // during class loading.
        setSystemProperties();
        StartupContext startupContext = STARTUP_CONTEXT;
        try {
            // Runtime properties are applied and the main timer started before any runtime step
            // runs.
            NativeImageRuntimePropertiesRecorder.doRuntime();
            Timing.mainStarted();
            startupContext.setCommandLineArguments(args);
            StepTiming.configureEnabled();
            // The profile is read before the config steps and used only for the startup line
            // printed at the end.
            String profile = ProfileManager.getActiveProfile();
            // Config is set up in two stages: bootstrap first, then RuntimeConfigSetup after the
            // vault and Vert.x context steps. Everything from the event-loop step onward runs with
            // full runtime config in place.
            new BootstrapConfigSetup().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VaultProcessor$init1872323611().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new RuntimeConfigSetup().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxCoreProcessor$eventLoopCount1012482323().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new LoggingJsonProcessor$setUpFileFormatter1833737659().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new LoggingJsonProcessor$setUpConsoleFormatter2013017725().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxHttpProcessor$cors1355075351().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new GelfLogHandlerProcessor$build1904669950().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new KeycloakProcessor$configurePersistenceUnits107374185().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new HibernateOrmProcessor$setupPersistenceProvider1370727545().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new MutinyProcessor$runtimeInit866247078().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new KeycloakProcessor$initializeFilter184954629().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxCoreProcessor$build1776260624().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new HttpSecurityProcessor$initBasicAuth1881575400().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new BannerProcessor$recordBanner921118789().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new NarayanaJtaProcessor$build75739834().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new AgroalProcessor$generateDataSourceBeans109901991().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new LoggingResourceProcessor$setupLoggingRuntimeInit217128813().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new HibernateOrmCdiProcessor$generateDataSourceBeans560149093().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxProcessor$build609260703().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new CacheBuildSteps$configureInfinispan1731972934().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            // Persistence units start late, after data source beans, transactions and synthetic
            // runtime beans have been deployed.
            new HibernateOrmProcessor$startPersistenceUnits1868654632().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ResteasyStandaloneBuildStep$boot1866225954().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxHttpProcessor$initializeRouter1092737031().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new VertxHttpProcessor$finalizeRouter1136011590().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            // The socket is opened last, after the router is finalized, shutdown handling is
            // installed and the startup event is fired.
            new VertxHttpProcessor$openSocket1866188241().deploy(startupContext);
            StepTiming.printStepTime(startupContext);
            Timing.printStartupTime("Keycloak", "20.0.3", "2.13.6.Final",
                    "agroal, cdi, hibernate-orm, jdbc-h2, logging-gelf, logging-json, mutiny, narayana-jta, resteasy, smallrye-context-propagation, smallrye-health, smallrye-metrics, vault, vertx",
                    profile, false, false);
            QuarkusConsole.start();
        } catch (Throwable t) {
            // If logging was never activated, a plain ConsoleHandler is installed on the delayed
            // handler so log records have an output. The context is then closed and the original
            // throwable rethrown unwrapped, unlike the static phase, which wraps it.
            if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
                InitialConfigurator.DELAYED_HANDLER.setHandlers(new java.util.logging.Handler[] { new ConsoleHandler() });
            }
            startupContext.close();
            throw rethrow(t);
        }
    }

    @Override
    protected final void doStop() {
        // Closing the shared context is the whole stop sequence; it is the same context both
        // startup phases used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "Keycloak";
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
