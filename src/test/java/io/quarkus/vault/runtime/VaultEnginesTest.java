/*
 * Exercises the Quarkus Vault reactive engines against a local stub Vault server, with Keycloak's
 * Quarkus runtime started on top of it. Setup starts the stub first because its URL goes into the
 * server's configuration, then takes the system backend engine from the Arc container and mounts
 * the transit and TOTP engines the first two tests use. Every Uni is blocked on with
 * await().indefinitely(), which has no timeout. One raw HTTP call performs key rotation, and an
 * in-file RFC 6238 generator checks TOTP codes. The stub and the system engine are static state
 * shared by all tests.
 */
package io.quarkus.vault.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.keycloak.quarkus.runtime.RunningServer;

import io.quarkus.arc.Arc;
import io.quarkus.vault.VaultException;
import io.quarkus.vault.VaultSystemBackendReactiveEngine;
import io.quarkus.vault.VaultTOTPSecretReactiveEngine;
import io.quarkus.vault.VaultTransitSecretReactiveEngine;
import io.quarkus.vault.runtime.client.VaultClientException;
import io.quarkus.vault.secrets.totp.CreateKeyParameters;
import io.quarkus.vault.secrets.totp.KeyDefinition;
import io.quarkus.vault.sys.EnableEngineOptions;
import io.quarkus.vault.sys.VaultInit;
import io.quarkus.vault.sys.VaultSecretEngine;
import io.quarkus.vault.sys.VaultSealStatus;
import io.quarkus.vault.sys.VaultTuneInfo;
import io.quarkus.vault.transit.KeyCreationRequestDetail;
import vault.VaultStubServer;

class VaultEnginesTest {

    static VaultStubServer vault;
    static VaultSystemBackendReactiveEngine system;

    @BeforeAll
    static void start() throws Exception {
        vault = VaultStubServer.start(0, "root-token");
        RunningServer.start("quarkus.vault.url=" + vault.url(), "quarkus.vault.authentication.client-token=root-token");
        system = Arc.container().instance(VaultSystemBackendReactiveEngine.class).get();
        // These mounts happen once, before any test runs; the transit and TOTP tests rely on them
        // being present.
        system.enable(VaultSecretEngine.TRANSIT, "transit", null, new EnableEngineOptions()).await().indefinitely();
        system.enable(VaultSecretEngine.TOTP, "totp", null, new EnableEngineOptions()).await().indefinitely();
    }

    @AfterAll
    static void stop() throws Exception {
        // The server is stopped and its exit code checked before the stub closes, the reverse of
        // the start order.
        assertEquals(0, RunningServer.stop());
        vault.close();
    }

    @Test
    void transitEncryptsRewrapsAndSigns() throws Exception {
        VaultTransitSecretReactiveEngine transit = Arc.container().instance(VaultTransitSecretReactiveEngine.class).get();
        transit.createKey("orders", null).await().indefinitely();
        String first = transit.encrypt("orders", "first order").await().indefinitely();
        String second = transit.encrypt("orders", "second order").await().indefinitely();
        // Two different plaintexts under one key must give different ciphertexts, each carrying
        // the v1 prefix of key version 1.
        assertTrue(first.startsWith("vault:v1:") && !first.equals(second), first);
        assertEquals("first order", transit.decrypt("orders", first).await().indefinitely().asString());
        assertEquals("second order", transit.decrypt("orders", second).await().indefinitely().asString());

        // Rotation goes through a raw HTTP POST with the token header instead of through the
        // engine, and the stub must answer 204.
        HttpResponse<String> rotated = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(vault.url() + "/v1/transit/keys/orders/rotate"))
                .header("X-Vault-Token", "root-token").POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(204, rotated.statusCode());
        // After one rotation the key has versions 1 and 2, so rewrapping a v1 ciphertext must give
        // a v2 prefix while still decrypting to the original text.
        String rewrapped = transit.rewrap("orders", first).await().indefinitely();
        assertTrue(rewrapped.startsWith("vault:v2:"), rewrapped);
        assertEquals("first order", transit.decrypt("orders", rewrapped).await().indefinitely().asString());
        assertEquals(2, transit.readKey("orders").await().indefinitely().orElseThrow().getVersions().size());
        // An unknown key name reads as an empty Optional rather than as an error.
        assertEquals(Optional.empty(), transit.readKey("nothing").await().indefinitely());

        transit.createKey("signer", new KeyCreationRequestDetail().setType("ecdsa-p256")).await().indefinitely();
        String signature = transit.sign("signer", "pay 10 EUR").await().indefinitely();
        transit.verifySignature("signer", signature, "pay 10 EUR").await().indefinitely();
        // Verifying against altered text must fail as a VaultException with that exact message, a
        // different type from the client error checked next.
        VaultException tampered = assertThrows(VaultException.class, () -> transit.verifySignature("signer", signature, "pay 99 EUR").await().indefinitely());
        assertEquals("invalid signature", tampered.getMessage());

        // A malformed ciphertext surfaces as VaultClientException carrying the HTTP status,
        // expected to be 400.
        VaultClientException garbage = assertThrows(VaultClientException.class, () -> transit.decrypt("orders", "vault:v1:Z2FyYmFnZQ==").await().indefinitely());
        assertEquals(400, garbage.getStatus());
    }

    @Test
    void totpCodesFollowRfc6238() throws Exception {
        VaultTOTPSecretReactiveEngine totp = Arc.container().instance(VaultTOTPSecretReactiveEngine.class).get();
        // RFC 6238's SHA-1 test secret, "12345678901234567890", in base32
        assertEquals(Optional.empty(), totp.createKey("known", new CreateKeyParameters("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", "Keycloak", "alice")).await().indefinitely());
        String code = totp.generateCode("known").await().indefinitely();
        // The helper takes the raw secret bytes, not base32, and the step is whole seconds divided
        // by 30: 95_000 ms gives 95 s and step 3.
        assertEquals(rfc6238("12345678901234567890".getBytes(), System.currentTimeMillis() / 1000 / 30), code);
        assertTrue(totp.validateCode("known", code).await().indefinitely());
        // The wrong code can never equal the real one: 000000 is used unless the real code is
        // 000000, and then 111111.
        assertFalse(totp.validateCode("known", code.equals("000000") ? "111111" : "000000").await().indefinitely());
        assertEquals("alice", totp.readKey("known").await().indefinitely().getAccountName());

        CreateKeyParameters generated = new CreateKeyParameters("Keycloak", "bob");
        generated.setGenerate(true);
        // Generation is asked for with no secret supplied, and only then does createKey return a
        // definition with a URL and a barcode.
        KeyDefinition definition = totp.createKey("generated", generated).await().indefinitely().orElseThrow();
        assertTrue(definition.getUrl().startsWith("otpauth://totp/Keycloak:bob?"), definition.getUrl());
        byte[] png = Base64.getDecoder().decode(definition.getBarcode());
        // A PNG file starts with one non-ASCII byte followed by the letters PNG, so bytes 1 to 3
        // identify the format.
        assertEquals("PNG", new String(png, 1, 3));
        // The expected list is in name order, not creation order, since known was created before
        // generated.
        assertEquals(List.of("generated", "known"), totp.listKeys().await().indefinitely());
    }

    @Test
    void systemBackendInitializesAndKeepsPoliciesAndMounts() throws Exception {
        // Relies on init not having run yet; only this test calls init.
        assertTrue(system.health().await().indefinitely().isNotInitialized());
        // Three key shares with a threshold of two, which the seal status reports back as N 3 and
        // T 2.
        VaultInit init = system.init(3, 2).await().indefinitely();
        assertEquals(3, init.getKeys().size());
        assertTrue(system.health().await().indefinitely().isInitializedUnsealedActive());
        VaultSealStatus seal = system.sealStatus().await().indefinitely();
        assertTrue(seal.isInitialized() && !seal.isSealed());
        assertEquals(3, seal.getN());
        assertEquals(2, seal.getT());

        // The rules text must come back unchanged, and the name must leave the policy list once
        // deleted.
        system.createUpdatePolicy("readers", "path \"secret/*\" { capabilities = [\"read\"] }").await().indefinitely();
        assertEquals("path \"secret/*\" { capabilities = [\"read\"] }", system.getPolicyRules("readers").await().indefinitely());
        assertTrue(system.getPolicies().await().indefinitely().contains("readers"));
        system.deletePolicy("readers").await().indefinitely();
        assertFalse(system.getPolicies().await().indefinitely().contains("readers"));

        // A kv mount at team with an option map; its type and description are read back from the
        // mount info.
        system.enable("kv", "team", "team secrets", new EnableEngineOptions().setOptions(Map.of("version", "1"))).await().indefinitely();
        assertEquals("kv", system.getSecretEngineInfo("team").await().indefinitely().getType());
        assertEquals("team secrets", system.getSecretEngineInfo("team").await().indefinitely().getDescription());
        // Only the maximum lease TTL is set, and the same 3600 must come back from getTuneInfo.
        system.updateTuneInfo("team", new VaultTuneInfo().setMaxLeaseTimeToLive(3600L)).await().indefinitely();
        assertEquals(3600L, system.getTuneInfo("team").await().indefinitely().getMaxLeaseTimeToLive());
        assertTrue(system.isEngineMounted("team").await().indefinitely());
        system.disable("team").await().indefinitely();
        assertFalse(system.isEngineMounted("team").await().indefinitely());
        // A path never mounted reports false, just as the disabled one does.
        assertFalse(system.isEngineMounted("nothing").await().indefinitely());
    }

    /**
     * Reference TOTP: HMAC-SHA1 over the time step, then dynamic truncation to six decimal digits.
     */
    private static String rfc6238(byte[] secret, long step) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "HmacSHA1"));
        // ByteBuffer is big-endian by default, so the step becomes the 8-byte big-endian counter
        // the HMAC is computed over.
        byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
        // The low four bits of the last byte give an offset from 0 to 15; with a 20-byte SHA-1
        // hash, offset plus 4 never runs past the end.
        int offset = hash[hash.length - 1] & 0xf;
        // Masking the top bit keeps the 31-bit value non-negative before the modulo.
        int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
        // %06d pads with leading zeros, so a remainder of 4321 becomes 004321.
        return String.format("%06d", binary % 1_000_000);
    }
}
