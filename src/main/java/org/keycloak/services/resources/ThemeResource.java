package org.keycloak.services.resources;

import javax.ws.rs.Path;

/**
 * The root resource of the themes' static resources. Its endpoints belong to parts of Keycloak that this server does not hold.
 */
@Path("/resources")
public class ThemeResource {
}
