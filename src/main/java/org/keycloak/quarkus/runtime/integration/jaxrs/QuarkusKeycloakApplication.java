package org.keycloak.quarkus.runtime.integration.jaxrs;

import org.keycloak.services.resources.KeycloakApplication;

/**
 * The JAX-RS application that the Quarkus RESTEasy deployment runs.
 */
public class QuarkusKeycloakApplication extends KeycloakApplication {
}
