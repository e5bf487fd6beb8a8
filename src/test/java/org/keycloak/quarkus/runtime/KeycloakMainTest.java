package org.keycloak.quarkus.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class KeycloakMainTest {

    @Test
    void startsWithTheRecordedBannerAndStopsCleanlyOnSigterm() throws Exception {
        try (ServerProcess server = ServerProcess.start()) {
            server.awaitStarted();
            List<String> started = server.lines();
            assertEquals("__  ____  __  _____   ___  __ ____  ______ ", started.get(0));
            assertTrue(started.stream().noneMatch(line -> line.contains("Build time property cannot be changed")), started::toString);

            Thread.sleep(1000);
            assertTrue(server.isAlive(), "the server keeps running");
            assertEquals(143, server.stop());
            server.await(line -> line.contains("Keycloak stopped in"));
            List<String> all = server.lines();
            assertTrue(all.stream().noneMatch(line -> line.contains("ERROR") || line.contains("Exception")), all::toString);
        }
    }
}
