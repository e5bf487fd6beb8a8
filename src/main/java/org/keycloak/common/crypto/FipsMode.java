package org.keycloak.common.crypto;

/**
 * The server's FIPS mode, as the build recorded it.
 */
public enum FipsMode {
    disabled
}
