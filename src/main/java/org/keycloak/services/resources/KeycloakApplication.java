package org.keycloak.services.resources;

import javax.ws.rs.core.Application;

/**
 * Keycloak's JAX-RS application. Its root resources are the deployment's resource classes, created by their beans.
 */
public class KeycloakApplication extends Application {
}
