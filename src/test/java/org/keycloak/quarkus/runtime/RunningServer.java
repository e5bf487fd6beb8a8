/*
 * Runs the server inside the test JVM: start sets system properties, launches Quarkus on its own
 * thread and polls until the application reports started, then records the bound port that request
 * builds URLs from. The exit future is filled by Quarkus's exit handler and is what stop waits on,
 * so stop returns the server's exit code.
 */
package org.keycloak.quarkus.runtime;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;

/**
 * The server started in the test's own JVM (one per test class) through {@link KeycloakMain}, on a free port of 127.0.0.1.
 */
public final class RunningServer {

    static int port;
    private static final CompletableFuture<Integer> exit = new CompletableFuture<>();

    public static void start(String... settings) throws Exception {
        System.setProperty("quarkus.http.host", "127.0.0.1");
        // port 0: the server binds a free port itself and puts the one it bound into this property
        System.setProperty("quarkus.http.port", "0");
        for (String setting : settings) {
            String[] nameAndValue = setting.split("=", 2);
            System.setProperty(nameAndValue[0], nameAndValue[1]);
        }
        // Quarkus.run blocks until the application exits, so it runs on a separate thread; its
        // handler completes the exit future with the code or the failure.
        Thread main = new Thread(() -> Quarkus.run(KeycloakMain.class, (code, failure) -> {
            if (failure != null) {
                exit.completeExceptionally(failure);
            } else {
                exit.complete(code);
            }
        }), "main");
        main.start();
        // Polls every 50 ms for up to 60 seconds; a server that exits during startup ends the wait
        // at once.
        for (long end = System.currentTimeMillis() + 60_000; !started(); Thread.sleep(50)) {
            if (exit.isDone()) {
                // After a failed exit this rethrows the failure wrapped in an ExecutionException;
                // otherwise the next line reports the exit code.
                exit.get();
                throw new AssertionError("the server exited with " + exit.get());
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the server did not start");
            }
        }
        port = Integer.getInteger("quarkus.http.port");
    }

    private static boolean started() {
        Application application = Application.currentApplication();
        return application != null && application.isStarted();
    }

    public static int stop() throws Exception {
        Quarkus.asyncExit();
        return exit.get(60, TimeUnit.SECONDS);
    }

    /**
     * Binds port 0 and closes the socket, so the returned port was free a moment ago and is free
     * again for the caller.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws IOException, InterruptedException {
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path));
    }
}
