/*
 * Answers GET on the root path with a small HTML page built from the application name and version
 * read from the configuration.
 */
package org.keycloak.quarkus.runtime.services.resources;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The welcome page at the server's root.
 */
@Path("/")
public class QuarkusWelcomeResource {

    @GET
    @Produces(MediaType.TEXT_HTML)
    public String getWelcomePage() {
        // MicroProfile Config's getValue throws NoSuchElementException when the property is not
        // set.
        String name = ConfigProvider.getConfig().getValue("quarkus.application.name", String.class);
        String version = ConfigProvider.getConfig().getValue("quarkus.application.version", String.class);
        // With name App, the title and heading both read "Welcome to App", and the paragraph is
        // App followed by the version.
        return "<!DOCTYPE html>\n<html>\n<head><title>Welcome to " + name + "</title></head>\n"
                + "<body><h1>Welcome to " + name + "</h1><p>" + name + " " + version + "</p></body>\n</html>\n";
    }
}
