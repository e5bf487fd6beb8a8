/*
 * Boots the server with defaults and adds a route that records the name of each thread handling a
 * request. It then checks the welcome page, robots.txt, unknown paths and a POST that is not
 * allowed: status, content type, body and the Allow header. It also checks that every request was
 * handled on a worker thread. Finally it checks that each resource instance lives in ArC's
 * Singleton context and is the same object before and after more requests.
 */
package org.keycloak.quarkus.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.keycloak.quarkus.runtime.RunningServer.request;
import static org.keycloak.quarkus.runtime.RunningServer.send;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.inject.Singleton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.keycloak.quarkus.runtime.services.resources.QuarkusWelcomeResource;
import org.keycloak.services.resources.RobotsResource;

import io.quarkus.arc.Arc;
import io.quarkus.arc.runtime.ArcRecorder;
import io.vertx.ext.web.Router;

class JaxRsApplicationTest {

    @BeforeAll
    static void start() throws Exception {
        RunningServer.start();
    }

    @AfterAll
    static void stop() throws Exception {
        assertEquals(0, RunningServer.stop());
    }

    @Test
    void theResourcesAnswerOnTheirPathsAsTheBeansSingletons() throws Exception {
        // The route handler adds to this list while the test thread reads it, so a copy-on-write
        // list is used.
        List<String> threads = new CopyOnWriteArrayList<>();
        Router router = (Router) ArcRecorder.supplierMap.get("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c").get();
        // Order -10 runs this route first. context.next() passes the request on, and without it no
        // resource would answer.
        router.route("/*").order(-10).handler(context -> {
            threads.add(Thread.currentThread().getName());
            context.next();
        });

        HttpResponse<String> welcome = send(request("/"));
        assertEquals(200, welcome.statusCode());
        assertTrue(welcome.headers().firstValue("Content-Type").orElse("").startsWith("text/html"));
        assertTrue(welcome.body().contains("Welcome to Keycloak") && welcome.body().contains("Keycloak 20.0.3"), welcome.body());
        HttpResponse<String> robots = send(request("/robots.txt"));
        assertEquals("User-agent: *\nDisallow: /\n", robots.body());
        assertTrue(robots.headers().firstValue("Content-Type").orElse("").startsWith("text/plain"));
        // A path with no matching resource answers 404.
        assertEquals(404, send(request("/realms/master")).statusCode());
        assertEquals(404, send(request("/nothing-here")).statusCode());
        // POST is not a method of the robots resource, so the server answers 405 and lists the
        // allowed methods in Allow.
        HttpResponse<String> post = send(request("/robots.txt").POST(HttpRequest.BodyPublishers.noBody()));
        assertEquals(405, post.statusCode());
        assertEquals("HEAD, GET, OPTIONS", post.headers().firstValue("Allow").orElse(null));
        assertTrue(threads.stream().allMatch(name -> name.startsWith("executor-thread-")), threads::toString);

        // The snapshot is taken before two more requests. Each resource must still be the same
        // instance afterwards, and RobotsResource must also match what the container returns.
        Map<Class<?>, Object> singletons = singletons();
        send(request("/"));
        send(request("/robots.txt"));
        assertSame(singletons.get(QuarkusWelcomeResource.class), singletons().get(QuarkusWelcomeResource.class));
        assertSame(singletons.get(RobotsResource.class), Arc.container().instance(RobotsResource.class).get());
        // Only one contextual instance in the Singleton context may have QuarkusWelcomeResource as
        // its bean class.
        assertEquals(1, Arc.container().getActiveContext(Singleton.class).getState().getContextualInstances().keySet().stream()
                .filter(bean -> bean.getBeanClass() == QuarkusWelcomeResource.class).count());
    }

    // The instances that the Singleton context holds, created when RESTEasy asked the beans for the resources.
    private static Map<Class<?>, Object> singletons() {
        // Collectors.toMap throws IllegalStateException if two instances share a bean class.
        return Arc.container().getActiveContext(Singleton.class).getState().getContextualInstances().entrySet().stream()
                .collect(Collectors.toMap(entry -> entry.getKey().getBeanClass(), Map.Entry::getValue));
    }
}
