package org.keycloak.services.resources;

import javax.ws.rs.Path;

/**
 * The root resource of Keycloak's JavaScript adapter. Its endpoints belong to parts of Keycloak that this server does not hold.
 */
@Path("/js")
public class JsResource {
}
