/*
 * Starts runtime logging by gathering the handlers, formatters and banner that other steps stored
 * in the startup context. These are passed, together with the console, log and build-time
 * configurations, to LoggingSetupRecorder.initializeLogging, whose result goes under proxykey78.
 * Every value read here must already be in the context, so the steps storing proxykey46,
 * proxykey52, proxykey58 and proxykey56 must deploy first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Build Step Class */
public class LoggingResourceProcessor$setupLoggingRuntimeInit217128813 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] obj) {
        ConsoleRuntimeConfig consoleConfig = Config.ConsoleRuntimeConfig;
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue(consoleConfig));
        LogConfig logConfig = Config.LogConfig_2;
        LogBuildTimeConfig buildTimeConfig = Config.LogBuildTimeConfig;
        // Filter classes are given as an empty map, so no filter name maps to a class.
        DiscoveredLogComponents components = new DiscoveredLogComponents();
        components.setNameToFilterClass(Collections.emptyMap());
        // Categories start as an empty insertion-ordered map and the file handler list stays
        // empty. Only one handler, one console formatter and one file formatter are supplied.
        Map categories = new LinkedHashMap();
        List handlers = new ArrayList(1);
        handlers.add(startupContext.getValue("proxykey46"));
        List fileHandlers = new ArrayList();
        List consoleFormatters = new ArrayList(1);
        consoleFormatters.add(startupContext.getValue("proxykey52"));
        List fileFormatters = new ArrayList(1);
        fileFormatters.add(startupContext.getValue("proxykey58"));
        // The proxykey56 value is cast to RuntimeValue, so a value of any other type fails here
        // with ClassCastException.
        RuntimeValue banner = (RuntimeValue) startupContext.getValue("proxykey56");
        /* LoggingResourceProcessor.setupLoggingRuntimeInit */ startupContext.putValue("proxykey78", recorder.initializeLogging(logConfig, buildTimeConfig, components, categories, false, null, handlers, fileHandlers, consoleFormatters, fileFormatters, banner, LaunchMode.NORMAL, true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
                
        };
    }
}
