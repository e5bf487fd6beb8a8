package org.keycloak.services.resources.admin;

import javax.ws.rs.Path;

/**
 * The root resource of the admin console and REST API. Its endpoints belong to parts of Keycloak that this server does not hold.
 */
@Path("/admin")
public class AdminRoot {
}
