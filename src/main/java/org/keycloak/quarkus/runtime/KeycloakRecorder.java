package org.keycloak.quarkus.runtime;

import java.util.List;
import java.util.concurrent.ExecutorService;

import io.quarkus.runtime.annotations.Recorder;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

@Recorder
public class KeycloakRecorder {

    /**
     * The filter that moves the rest of each request's handling off the event loop, onto a worker thread of the given
     * executor. Requests whose path starts with one of the ignored paths go on where they are.
     */
    public Handler<RoutingContext> createRequestFilter(List<String> ignoredPaths, ExecutorService executor) {
        return context -> {
            String path = context.normalizedPath();
            if (ignoredPaths.stream().anyMatch(path::startsWith)) {
                context.next();
                return;
            }
            executor.execute(context::next);
        };
    }
}
