/*
 * Completes HTTP router setup. It creates a graceful-shutdown handler and stores it under
 * "proxykey120", wraps two handlers taken from the context in prioritised filters, and passes
 * these with many other context values to the recorder's finalizeRouter. It reads the router
 * values under "proxykey72" and "proxykey75" and several other keys, so it must run after the
 * tasks that store them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$finalizeRouter1136011590 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] p = $quarkus$createArray();
        deploy_0(context, p);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] p) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                httpBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue(
                        httpConfiguration));

        Object proxykey120 = recorder.createGracefulShutdownHandler();

        // Stored first because the same object is read back under this key and cast to
        // GracefulShutdownFilter in the finalizeRouter call below.
        context.putValue("proxykey120", proxykey120);

        // Capacity 2 matches the two filters added below.
        java.util.List filters = new java.util.ArrayList(2);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter firstFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        // The cast fails with ClassCastException if the value under this key is not a Vert.x
        // Handler, which aborts the whole step.
        firstFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey48"));
        firstFilter.setPriority(300);

        filters.add(firstFilter);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter secondFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();

        secondFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey64"));
        secondFilter.setPriority(90);

        filters.add(secondFilter);

        io.quarkus.runtime.LiveReloadConfig liveReloadConfig = (io.quarkus.runtime.LiveReloadConfig) Config.LiveReloadConfig_2;

        java.util.Optional emptyOptional = java.util.Optional.empty();

        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = (io.quarkus.runtime.shutdown.ShutdownConfig) Config.ShutdownConfig;
        // Arguments are positional. The bean container, consumer, supplier, both router values and
        // the executor come from the context. The literals fix launch mode NORMAL and root path
        // "/", and leave two slots null. Any change must follow the recorder's parameter order
        // exactly.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue(
                "proxykey105"),
                (java.util.function.Consumer) context.getValue(
                        "proxykey115"),
                (java.util.List) filters,
                (java.util.function.Supplier) context.getValue(
                        "proxykey61"),
                liveReloadConfig,
                emptyOptional,
                (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey72"),
                (io.quarkus.runtime.RuntimeValue) context.getValue(
                        "proxykey75"),
                null,
                false,
                true,
                "/",
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                false,
                null,
                (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context
                        .getValue("proxykey120"),
                shutdownConfig,
                (java.util.concurrent.Executor) context.getValue(
                        "proxykey54"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
