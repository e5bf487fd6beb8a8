/*
 * Boots the server with CORS for a single origin and a 1K body limit, then sends requests through
 * RunningServer's request and send helpers. Health and metrics paths must answer 404 with an empty
 * body. A route added to the Vert.x router must run on a worker thread. A preflight from the
 * configured origin is answered, and an oversized body is refused.
 */
package org.keycloak.quarkus.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.quarkus.runtime.RunningServer.request;
import static org.keycloak.quarkus.runtime.RunningServer.send;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.arc.runtime.ArcRecorder;
import io.vertx.core.Context;
import io.vertx.ext.web.Router;

class HttpServerTest {

    @BeforeAll
    static void start() throws Exception {
        // These settings serve the later tests: the CORS origin is used by the preflight test and
        // the size limit by the body test.
        RunningServer.start("quarkus.http.cors=true", "quarkus.http.cors.origins=http://example.org",
                "quarkus.http.limits.max-body-size=1K");
    }

    @AfterAll
    static void stop() throws Exception {
        assertEquals(0, RunningServer.stop());
    }

    @Test
    void healthAndMetricsAreNotFound() throws Exception {
        for (String path : new String[] { "/health", "/health/live", "/health/ready", "/metrics", "/metrics/base" }) {
            HttpResponse<String> response = send(request(path));
            assertEquals(404, response.statusCode(), path);
            assertEquals("", response.body(), path);
        }
    }

    @Test
    void keycloaksFilterHandsTheRequestToAWorkerThread() throws Exception {
        // The router comes from ArC's recorded supplier map. Order -10 puts the probe route before
        // the others, and its handler reports its thread's name and whether it runs on the event
        // loop.
        Router router = (Router) ArcRecorder.supplierMap.get("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c").get();
        router.get("/probe").order(-10).handler(context -> context.response()
                .end(Thread.currentThread().getName() + " " + Context.isOnEventLoopThread()));

        HttpResponse<String> response = send(request("/probe"));
        // The body must look like "executor-thread-3 false", which shows the request was moved off
        // the event loop before reaching the handler.
        assertTrue(response.body().matches("executor-thread-\\d+ false"), response.body());
    }

    @Test
    void corsPreflightIsAnsweredForTheConfiguredOrigin() throws Exception {
        HttpResponse<String> response = send(request("/").method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://example.org").header("Access-Control-Request-Method", "GET"));
        assertEquals("http://example.org", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertFalse(response.headers().firstValue("Access-Control-Allow-Methods").isEmpty());
    }

    @Test
    void aBodyOverTheLimitIsRefused() throws Exception {
        // 2048 bytes exceed the 1K limit of 1024 bytes, so the server answers 413.
        HttpResponse<String> response = send(request("/").POST(HttpRequest.BodyPublishers.ofString("x".repeat(2048))));
        assertEquals(413, response.statusCode());
    }
}
