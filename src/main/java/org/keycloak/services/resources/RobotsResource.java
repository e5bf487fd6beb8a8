/*
 * Serves /robots.txt as plain text whose single rule disallows every path for every user agent.
 */
package org.keycloak.services.resources;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Tells robots to keep out.
 */
@Path("/robots.txt")
public class RobotsResource {

    @GET
    @Produces(MediaType.TEXT_PLAIN)
    public String getRobots() {
        return "User-agent: *\nDisallow: /\n";
    }
}
