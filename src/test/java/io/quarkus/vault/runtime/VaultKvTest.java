/*
 * Boots the server against a stub Vault server that accepts one root token, then drives the
 * reactive KV engine bean through writing, reading, listing and deleting secrets, reading again
 * through a second bean qualified as Private, and finally failing once the token is revoked. The
 * stub starts first because the server configuration needs its URL. The server is stopped before
 * the stub is closed. Each reactive call is awaited indefinitely, so the steps run strictly in
 * order and each one sees the previous one's effect on the stub.
 */
package io.quarkus.vault.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.keycloak.quarkus.runtime.RunningServer;

import io.quarkus.arc.Arc;
import io.quarkus.vault.VaultKVSecretReactiveEngine;
import io.quarkus.vault.runtime.client.Private;
import io.quarkus.vault.runtime.client.VaultClientException;
import vault.VaultStubServer;

class VaultKvTest {

    static VaultStubServer vault;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the stub take any free port, and vault.url() then carries that port into the
        // server configuration.
        vault = VaultStubServer.start(0, "root-token");
        RunningServer.start("quarkus.vault.url=" + vault.url(), "quarkus.vault.authentication.client-token=root-token");
    }

    @AfterAll
    static void stop() throws Exception {
        // The stop result must be 0 for the server to count as shut down without error.
        assertEquals(0, RunningServer.stop());
        vault.close();
    }

    @Test
    void secretsAreWrittenReadListedAndDeleted() throws Exception {
        VaultKVSecretReactiveEngine kv = Arc.container().instance(VaultKVSecretReactiveEngine.class).get();
        // The container hands out the ArC client proxy generated for VaultKvManager, not a bare
        // instance.
        assertTrue(kv instanceof VaultKvManager_ClientProxy);
        kv.writeSecret("apps/first", Map.of("user", "alice", "password", "s3cret")).await().indefinitely();
        kv.writeSecret("apps/second", Map.of("user", "bob")).await().indefinitely();

        assertEquals(Map.of("user", "alice", "password", "s3cret"), kv.readSecret("apps/first").await().indefinitely());
        assertEquals(Map.of("user", "bob"), kv.readSecret("apps/second").await().indefinitely());
        // Listing returns the child keys below "apps" without the prefix, in the asserted order.
        assertEquals(List.of("first", "second"), kv.listSecrets("apps").await().indefinitely());

        kv.deleteSecret("apps/first").await().indefinitely();
        // A deleted secret is not read back as an empty map: the read fails, and the exception
        // carries the stub's 404 status.
        VaultClientException deleted = assertThrows(VaultClientException.class, () -> kv.readSecret("apps/first").await().indefinitely());
        assertEquals(404, deleted.getStatus());
        assertEquals(List.of("second"), kv.listSecrets("apps").await().indefinitely());

        // The Private qualifier selects another bean, which must still see the data written
        // through the first one.
        VaultKVSecretReactiveEngine privateKv = Arc.container().instance(VaultKVSecretReactiveEngine.class, Private.Literal.INSTANCE).get();
        assertEquals(Map.of("user", "bob"), privateKv.readSecret("apps/second").await().indefinitely());

        // The token is revoked straight at the stub, outside the engine, so the next engine call
        // still sends it and the stub refuses it with 403.
        HttpResponse<String> revoked = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(vault.url() + "/v1/auth/token/revoke-self"))
                .header("X-Vault-Token", "root-token").POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(204, revoked.statusCode());
        VaultClientException denied = assertThrows(VaultClientException.class, () -> kv.readSecret("apps/second").await().indefinitely());
        assertEquals(403, denied.getStatus());
    }
}
