/*
 * Configures Vert.x with the supplier under "proxykey61", two empty maps, launch mode NORMAL and
 * the shutdown context. It then calls forceStart with the same supplier and stores the result
 * under "proxykey95". Unlike the HTTP tasks, its recorder takes no configuration arguments.
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    public VertxProcessor$build609260703() {
    }

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] p = $quarkus$createArray();
        deploy_0(context, p);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] p) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();

        recorder.configureVertx((java.util.function.Supplier) context.getValue(
                "proxykey61"),
                new java.util.HashMap(),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                new java.util.HashMap());

        // Both calls read the same "proxykey61" value, so it must be stored before this task runs.
        Object proxykey95 = recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey61"));

        context.putValue("proxykey95", proxykey95);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
