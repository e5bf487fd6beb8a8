/*
 * Launches the server as a child java process on this JVM's classpath, with stdout and stderr
 * merged and read into a shared list by a daemon thread. Callers wait on that list through await,
 * which the reader wakes with notifyAll, and end the process with stop or, as a try-with-resources
 * resource, close.
 */
package org.keycloak.quarkus.runtime;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The server started as {@code java ... KeycloakMain} in a process of its own, with its output collected line by line.
 */
public final class ServerProcess implements AutoCloseable {

    private final Process process;
    /**
     * Guarded by its own monitor: the reader thread appends to it, and await, lines and the
     * failure message read it under the same lock.
     */
    private final List<String> lines = new ArrayList<>();

    private ServerProcess(Process process) {
        this.process = process;
        // Draining the output keeps the child from blocking on a full pipe; as a daemon, the
        // reader never keeps the test JVM alive.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    synchronized (lines) {
                        lines.add(line);
                        lines.notifyAll();
                    }
                }
            } catch (IOException ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    static ServerProcess start(Map<String, String> environment, String... options) throws IOException {
        // Surefire's test classpath is preferred when set, falling back to this JVM's own; the
        // caller's options go after these and before the main class, so they are JVM options, not
        // program arguments.
        List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                "-Dquarkus.http.host=127.0.0.1", "-Dquarkus.http.port=" + RunningServer.freePort()));
        command.addAll(List.of(options));
        command.add(KeycloakMain.class.getName());
        ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
        builder.environment().putAll(environment);
        return new ServerProcess(builder.start());
    }

    public static ServerProcess start(String... options) throws IOException {
        return start(Map.of(), options);
    }

    /** Waits for a line that matches, and returns it; fails when the process ends or 60 seconds pass first. */
    public String await(Predicate<String> match) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        synchronized (lines) {
            // seen carries over between wake-ups, so each line is tested only once.
            for (int seen = 0; ; ) {
                for (; seen < lines.size(); seen++) {
                    if (match.test(lines.get(seen))) {
                        return lines.get(seen);
                    }
                }
                // && binds tighter than ||: this fails once the process has ended with every
                // collected line checked, or once 60 seconds have passed.
                if (!process.isAlive() && seen == lines.size() || System.currentTimeMillis() > end) {
                    throw new AssertionError("no such line in the server's output:\n" + String.join("\n", lines));
                }
                // Waiting releases the lock so the reader can append; the 200 ms cap rechecks
                // process death and the deadline even when no line arrives.
                lines.wait(200);
            }
        }
    }

    String awaitStarted() throws InterruptedException {
        return await(line -> line.contains("Keycloak 20.0.3 on JVM (powered by Quarkus 2.13.6.Final) started in"));
    }

    /** Waits for the process to end by itself; returns its exit code. */
    public int exitCode() throws InterruptedException {
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            throw new AssertionError("the server did not end");
        }
        return process.exitValue();
    }

    boolean isAlive() {
        return process.isAlive();
    }

    List<String> lines() {
        synchronized (lines) {
            // A copy, so callers can iterate while the reader keeps appending.
            return new ArrayList<>(lines);
        }
    }

    /** Sends SIGTERM and waits for the process to end; returns its exit code. */
    public int stop() throws InterruptedException {
        process.toHandle().destroy();
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            throw new AssertionError("the server did not stop");
        }
        Thread.sleep(200);
        return process.exitValue();
    }

    @Override
    public void close() {
        // Runs at the end of every try-with-resources block, so a server that was not stopped is
        // killed.
        process.destroyForcibly();
    }
}
