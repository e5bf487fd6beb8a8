package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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

        {
            // Each block has its own scope, so the name route can be reused, and each addRoute
            // call gets its own BasicRoute object.
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/metrics/*");

            // With HandlerType NORMAL the handler runs on the event-loop thread. The BLOCKING
            // routes below run theirs on a worker thread, so they may block.
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new org.keycloak.quarkus.runtime.integration.web.NotFoundHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/health/*");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new org.keycloak.quarkus.runtime.integration.web.NotFoundHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/health");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/health/live");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/health/ready");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/health/group");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/health/group/*");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            // This block and the next follow the same pattern as the other health paths, each with
            // its own handler instance, and both run as BLOCKING.
            route.setPath("/health/well");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/health/started");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler(),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/metrics/*");

            // Unlike the inline handlers above, the metrics handlers come from the context:
            // "proxykey110" here and "proxykey114" for "/metrics". Both keys must already be
            // stored when this task runs.
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    (io.vertx.core.Handler) context.getValue(
                            "proxykey110"),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/metrics");

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    (io.vertx.core.Handler) context.getValue(
                            "proxykey114"),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/");

            route.setOrder(20500);

            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    (io.vertx.core.Handler) context.getValue(
                            "proxykey118"),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        }

        {
            io.quarkus.vertx.http.runtime.BasicRoute route = new io.quarkus.vertx.http.runtime.BasicRoute();

            route.setPath("/*");

            route.setOrder(20500);

            // The same object under "proxykey118" serves both the root path and every path under
            // it, so a single instance handles both routes.
            recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue(
                    "proxykey72"),
                    route,
                    (io.vertx.core.Handler) context.getValue(
                            "proxykey118"),
                    io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        }

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
