/*
 * Starts separate server processes with system properties and reads their output lines. Setting
 * the build-time fixed db-kind to a different value logs a warning that names both the set value
 * and the fixed one. Passing the fixed value warns nothing, and an environment variable turns off
 * the banner.
 */
package org.keycloak.quarkus.runtime;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ConfigurationTest {

    @Test
    void aBuildTimeFixedPropertyChangedAtRunTimeIsWarnedAbout() throws Exception {
        // db-kind is fixed to h2 at build time, so postgresql differs from it and triggers the
        // warning.
        try (ServerProcess server = ServerProcess.start("-Dquarkus.datasource.db-kind=postgresql")) {
            server.awaitStarted();
            server.await(line -> line.contains("Build time property cannot be changed at runtime"));
            server.await(line -> line.contains("quarkus.datasource.db-kind is set to 'postgresql' but it is build time fixed to 'h2'"));
        }
    }

    @Test
    void runTimeSettingsComeFromTheEnvironmentAndTheRecordedValueWarnsNothing() throws Exception {
        // The map sets an environment variable for the process, while h2 matches the build-time
        // value.
        try (ServerProcess server = ServerProcess.start(Map.of("QUARKUS_BANNER_ENABLED", "false"), "-Dquarkus.datasource.db-kind=h2")) {
            server.awaitStarted();
            // lines() is read after awaitStarted, so every startup line is checked.
            assertFalse(server.lines().stream().anyMatch(line -> line.contains("Build time property")), server.lines()::toString);
            assertTrue(server.lines().stream().noneMatch(line -> line.contains("_\\____/")), "no banner: " + server.lines());
        }
    }
}
