/*
 * Boots the server against a stub Vault server and mounts two PKI engines, "pki-partners" and
 * "pki". It then checks root CA generation, role storage, certificate issuance and revocation, and
 * that the role's domain rules are enforced. It also checks that an engine built by the factory
 * for "pki-partners" signs with its own CA rather than the default engine's. Both mounts are
 * enabled in start(), before any engine call, so every later call finds its mount in place. All
 * reactive calls are awaited indefinitely, so each step sees the previous one's result.
 */
package io.quarkus.vault.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.SignatureException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.keycloak.quarkus.runtime.RunningServer;

import io.quarkus.arc.Arc;
import io.quarkus.vault.VaultPKISecretEngineFactory;
import io.quarkus.vault.VaultPKISecretReactiveEngine;
import io.quarkus.vault.VaultSystemBackendReactiveEngine;
import io.quarkus.vault.pki.CertificateKeyType;
import io.quarkus.vault.pki.GenerateCertificateOptions;
import io.quarkus.vault.pki.GenerateRootOptions;
import io.quarkus.vault.pki.GeneratedCertificate;
import io.quarkus.vault.pki.RoleOptions;
import io.quarkus.vault.runtime.client.VaultClientException;
import io.quarkus.vault.sys.EnableEngineOptions;
import io.quarkus.vault.sys.VaultSecretEngine;
import vault.VaultStubServer;

class VaultPkiTest {

    static VaultStubServer vault;

    @BeforeAll
    static void start() throws Exception {
        vault = VaultStubServer.start(0, "root-token");
        RunningServer.start("quarkus.vault.url=" + vault.url(), "quarkus.vault.authentication.client-token=root-token");
        // The system backend bean is fetched only after RunningServer.start, because the container
        // exists only from then on.
        VaultSystemBackendReactiveEngine system = Arc.container().instance(VaultSystemBackendReactiveEngine.class).get();
        system.enable(VaultSecretEngine.PKI, "pki", null, new EnableEngineOptions()).await().indefinitely();
        system.enable(VaultSecretEngine.PKI, "pki-partners", null, new EnableEngineOptions()).await().indefinitely();
    }

    @AfterAll
    static void stop() throws Exception {
        assertEquals(0, RunningServer.stop());
        vault.close();
    }

    @Test
    void certificatesAreIssuedForARoleRevokedAndKeptApartPerMount() throws Exception {
        VaultPKISecretReactiveEngine pki = Arc.container().instance(VaultPKISecretReactiveEngine.class).get();
        // The root uses an EC key of 256 bits, and the CA certificate read back must carry exactly
        // the requested common name as its subject.
        pki.generateRoot(new GenerateRootOptions().setSubjectCommonName("Keycloak Root CA").setKeyType(CertificateKeyType.EC)
                .setKeyBits(256)).await().indefinitely();
        X509Certificate ca = pki.getCertificateAuthority().await().indefinitely().getCertificate();
        assertEquals("CN=Keycloak Root CA", ca.getSubjectX500Principal().getName());

        // The role allows example.org and its subdomains. Reading it back checks that both
        // settings were stored, not just accepted.
        pki.updateRole("servers", new RoleOptions().setAllowedDomains(List.of("example.org")).setAllowSubdomains(true)
                .setKeyType(CertificateKeyType.EC).setKeyBits(256)).await().indefinitely();
        RoleOptions role = pki.getRole("servers").await().indefinitely();
        assertEquals(List.of("example.org"), role.allowedDomains);
        assertTrue(role.allowSubdomains);

        // Two certificates are issued from the same role with different common names, so the
        // revocation below can tell them apart.
        GeneratedCertificate first = pki.generateCertificate("servers", new GenerateCertificateOptions().setSubjectCommonName("a.example.org"))
                .await().indefinitely();
        GeneratedCertificate second = pki.generateCertificate("servers", new GenerateCertificateOptions().setSubjectCommonName("b.example.org"))
                .await().indefinitely();
        X509Certificate firstCert = first.certificate.getCertificate();
        X509Certificate secondCert = second.certificate.getCertificate();
        assertEquals("CN=a.example.org", firstCert.getSubjectX500Principal().getName());
        assertEquals("CN=b.example.org", secondCert.getSubjectX500Principal().getName());
        // verify throws if the signature does not match the CA key, so a plain call is the
        // assertion.
        firstCert.verify(ca.getPublicKey());
        secondCert.verify(ca.getPublicKey());

        // Revocation uses the serial number returned at issuance. The CRL must be signed by the
        // same CA, and it must list the first certificate and not the second.
        pki.revokeCertificate(first.serialNumber).await().indefinitely();
        X509CRL crl = pki.getCertificateRevocationList().await().indefinitely().getCRL();
        crl.verify(ca.getPublicKey());
        assertTrue(crl.isRevoked(firstCert));
        assertFalse(crl.isRevoked(secondCert));

        // A common name outside example.org breaks the role's allowed domains, and the stub
        // refuses it with status 400.
        VaultClientException refused = assertThrows(VaultClientException.class, () -> pki.generateCertificate("servers",
                new GenerateCertificateOptions().setSubjectCommonName("www.attacker.com")).await().indefinitely());
        assertEquals(400, refused.getStatus());

        // The factory builds an engine bound to the "pki-partners" mount, which gets its own root
        // below.
        VaultPKISecretReactiveEngine partners = Arc.container().instance(VaultPKISecretEngineFactory.class).get().reactiveEngine("pki-partners");
        partners.generateRoot(new GenerateRootOptions().setSubjectCommonName("Partners CA").setKeyType(CertificateKeyType.EC)
                .setKeyBits(256)).await().indefinitely();
        // With allowAnyName set, this mount issues a.example.org even though it has no domain
        // list.
        partners.updateRole("servers", new RoleOptions().setAllowAnyName(true).setKeyType(CertificateKeyType.EC).setKeyBits(256))
                .await().indefinitely();
        X509Certificate partner = partners.generateCertificate("servers", new GenerateCertificateOptions().setSubjectCommonName("a.example.org"))
                .await().indefinitely().certificate.getCertificate();
        partner.verify(partners.getCertificateAuthority().await().indefinitely().getCertificate().getPublicKey());
        // A certificate from the partners mount verifies only against that mount's CA. Checking it
        // against the first CA's key throws SignatureException, which shows the two mounts keep
        // separate keys.
        assertThrows(SignatureException.class, () -> partner.verify(ca.getPublicKey()));
    }
}
