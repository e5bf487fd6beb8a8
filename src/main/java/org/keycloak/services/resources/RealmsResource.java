package org.keycloak.services.resources;

import javax.ws.rs.Path;

/**
 * The root resource of the realms. Its endpoints belong to parts of Keycloak that this server does not hold.
 */
@Path("/realms")
public class RealmsResource {
}
