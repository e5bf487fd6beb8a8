/*
 * Launches the server as a separate process on a free loopback port and checks several things
 * about it. It must report its listening address and must not answer CORS preflights, since CORS
 * is not enabled. Its output must start with the banner and contain no build-time property
 * warning. It must then stay alive, stop with status 143, log its stop without errors or
 * exceptions, and leave the port closed.
 */
package org.keycloak.quarkus.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;

class KeycloakMainTest {

    @Test
    void startsWithTheRecordedBannerListensAndStopsCleanlyOnSigterm() throws Exception {
        // The port is picked before start, so the expected listening line can be built from it.
        int port = RunningServer.freePort();
        try (ServerProcess server = ServerProcess.start("-Dquarkus.http.host=127.0.0.1", "-Dquarkus.http.port=" + port)) {
            // awaitStarted returns a line that must end with the address built from the chosen
            // port.
            assertTrue(server.awaitStarted().endsWith("Listening on: http://127.0.0.1:" + port));
            URI root = URI.create("http://127.0.0.1:" + port + "/");
            HttpResponse<String> preflight = HttpClient.newHttpClient().send(HttpRequest.newBuilder(root)
                    .method("OPTIONS", HttpRequest.BodyPublishers.noBody()).header("Origin", "http://example.org")
                    .header("Access-Control-Request-Method", "GET").build(), HttpResponse.BodyHandlers.ofString());
            assertTrue(preflight.headers().firstValue("Access-Control-Allow-Origin").isEmpty(), "no CORS unless enabled");

            List<String> started = server.lines();
            // The first output line must be the banner's first row, exactly as given.
            assertEquals("__  ____  __  _____   ___  __ ____  ______ ", started.get(0));
            assertTrue(started.stream().noneMatch(line -> line.contains("Build time property cannot be changed")), started::toString);

            // Waiting one second catches a process that exits soon after reporting its start.
            Thread.sleep(1000);
            assertTrue(server.isAlive(), "the server keeps running");
            // 143 is 128 + 15, the status of a process ended by SIGTERM.
            assertEquals(143, server.stop());
            server.await(line -> line.contains("Keycloak stopped in"));
            List<String> all = server.lines();
            assertTrue(all.stream().noneMatch(line -> line.contains("ERROR") || line.contains("Exception")), all::toString);
            // After the stop nothing listens on the port, so the connection fails with
            // ConnectException.
            assertThrows(ConnectException.class, () -> HttpClient.newHttpClient().send(HttpRequest.newBuilder(root).build(),
                    HttpResponse.BodyHandlers.ofString()));
        }
    }
}
