package org.keycloak.services.resources;

/**
 * Keycloak's welcome resource bean. On this server the welcome page at / is {@code QuarkusWelcomeResource}'s.
 */
public class WelcomeResource {
}
