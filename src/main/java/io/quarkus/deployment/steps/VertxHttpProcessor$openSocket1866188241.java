/*
 * Starts the HTTP server by calling the recorder's startServer with suppliers read from the
 * context under "proxykey61" and "proxykey36", the shutdown context, launch mode NORMAL, fixed
 * flags and an empty list. Any Throwable, checked or unchecked, goes through rethrow$, so it
 * leaves deploy_0 unchanged even though no throws clause is declared.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$openSocket1866188241 implements io.quarkus.runtime.StartupTask {

    public VertxHttpProcessor$openSocket1866188241() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] p = $quarkus$createArray();
        deploy_0(context, p);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] p) {
        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
            io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
                    httpBuildTimeConfig,
                    new io.quarkus.runtime.RuntimeValue(
                            httpConfiguration));

            // Unlike the numbered keys, the shutdown context is looked up by its class name.
            recorder.startServer((java.util.function.Supplier) context.getValue("proxykey61"),
                    (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                    false,
                    true,
                    (java.util.function.Supplier) context.getValue("proxykey36"),
                    new java.util.ArrayList(),
                    false);
        } catch (Throwable t) {
            // rethrow$ always throws, so this throw is never reached. It only lets the catch block
            // end in a throw statement.
            throw rethrow$(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        // T is erased, so this cast checks nothing at run time and the original throwable
        // propagates as is. At the call site T is inferred as RuntimeException, so no checked
        // exception has to be declared.
        throw (T)t;
    }
}
