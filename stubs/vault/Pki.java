/*
 * Keeps one mount's CA key and certificate, roles, issued certificates, revocations and CRL
 * settings in memory, and answers PKI paths from them. A new root, an imported bundle or a
 * set-signed intermediate each replace the single CA.
 */
package vault;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

/**
 * STAND-IN (see {@link VaultStubServer}): Vault's PKI engine for one mount, in memory, with BouncyCastle: a root or
 * signed intermediate CA, roles, certificates issued and signed for them, revocation and the CRL.
 */
final class Pki {

    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyPair caKey;
    private X509Certificate caCert;
    private final List<X509Certificate> parents = new ArrayList<>();
    private KeyPair pendingKey;
    private final Map<String, Map<String, Object>> roles = new TreeMap<>();
    private final Map<String, X509Certificate> certs = new TreeMap<>();
    private final Map<String, Instant> revoked = new TreeMap<>();
    private final Map<String, Object> urls = new LinkedHashMap<>();
    private Map<String, Object> crlConfig = Map.of("expiry", "72h", "disable", false);

    static VaultStubServer.Reply handle(VaultStubServer.Mount mount, String method, String path, Map<String, Object> body) {
        Pki pki = (Pki) mount.data.computeIfAbsent("pki", name -> new Pki());
        synchronized (pki) {
            try {
                return pki.handle(method, path, body);
            } catch (GeneralSecurityException | OperatorCreationException | IOException e) {
                throw new VaultStubServer.VaultError(400, String.valueOf(e.getMessage()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private VaultStubServer.Reply handle(String method, String path, Map<String, Object> body)
            throws GeneralSecurityException, OperatorCreationException, IOException {
        String[] parts = path.split("/", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        switch (method + " " + parts[0]) {
            case "GET ca":
                return raw(caCert == null ? null : rest.equals("pem") ? pem(caCert) : caCert.getEncoded());
            case "GET ca_chain":
                return raw(caCert == null ? null : String.join("\n", chain().stream().map(Pki::pem).toList()));
            case "GET crl":
                if (rest.equals("rotate")) {
                    crl();
                    return VaultStubServer.Reply.data(Map.of("success", true));
                }
                return raw(caCert == null ? null : rest.equals("pem") ? pem("X509 CRL", crl()) : crl());
            case "POST config":
                switch (rest) {
                    case "ca":
                        importBundle((String) body.get("pem_bundle"));
                        return VaultStubServer.Reply.noContent();
                    case "urls":
                        urls.putAll(body);
                        return VaultStubServer.Reply.noContent();
                    case "crl":
                        Map<String, Object> config = new LinkedHashMap<>(crlConfig);
                        config.putAll(body);
                        crlConfig = config;
                        return VaultStubServer.Reply.noContent();
                    default:
                        break;
                }
                break;
            case "GET config":
                if (rest.equals("urls")) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    for (String name : List.of("issuing_certificates", "crl_distribution_points", "ocsp_servers")) {
                        data.put(name, urls.getOrDefault(name, List.of()));
                    }
                    return VaultStubServer.Reply.data(data);
                }
                if (rest.equals("crl")) {
                    return VaultStubServer.Reply.data(crlConfig);
                }
                break;
            case "LIST certs":
                return VaultStubServer.Reply.data(Map.of("keys", VaultStubServer.list(certs.keySet(), "")));
            // Only serial numbers are looked up here, so the special names Vault also accepts on
            // this path, such as ca, give 404.
            case "GET cert":
                X509Certificate cert = certs.get(rest.replace(':', '-'));
                if (cert == null) {
                    throw new VaultStubServer.VaultError(404, "certificate not found");
                }
                return VaultStubServer.Reply.data(Map.of("certificate", pem(cert)));
            case "POST issue":
            case "POST sign":
                return issue(role(rest), body, parts[0].equals("issue"));
            case "POST revoke":
                String serial = String.valueOf(body.get("serial_number")).replace(':', '-');
                if (!certs.containsKey(serial)) {
                    throw new VaultStubServer.VaultError(400, "certificate with serial " + serial + " not found");
                }
                Instant time = revoked.computeIfAbsent(serial, s -> Instant.now());
                return VaultStubServer.Reply.data(Map.of("revocation_time", time.getEpochSecond()));
            case "POST roles":
            case "PUT roles":
                roles.put(rest, new LinkedHashMap<>(body));
                return VaultStubServer.Reply.noContent();
            case "GET roles":
                return VaultStubServer.Reply.data(role(rest));
            case "LIST roles":
                return VaultStubServer.Reply.data(Map.of("keys", VaultStubServer.list(roles.keySet(), "")));
            case "DELETE roles":
                roles.remove(rest);
                return VaultStubServer.Reply.noContent();
            case "POST root":
                if (rest.equals("sign-intermediate")) {
                    requireCa();
                    PKCS10CertificationRequest csr = csr((String) body.get("csr"));
                    X500Name subject = Boolean.TRUE.equals(body.get("use_csr_values")) || body.get("common_name") == null ? csr.getSubject() : subject(body);
                    X509Certificate intermediate = certificate(subject, new JcaPKCS10CertificationRequest(csr).getPublicKey(), body, true, List.of());
                    return VaultStubServer.Reply.data(signedData(intermediate, body));
                }
                KeyPair key = keyPair(body);
                caKey = key;
                parents.clear();
                caCert = null;
                caCert = certificate(subject(body), key.getPublic(), body, true, List.of());
                Map<String, Object> data = new LinkedHashMap<>(signedData(caCert, body));
                data.remove("ca_chain");
                if (rest.equals("generate/exported")) {
                    data.putAll(privateKey(key, body));
                }
                return VaultStubServer.Reply.data(data);
            case "DELETE root":
                caKey = null;
                caCert = null;
                parents.clear();
                return VaultStubServer.Reply.noContent();
            case "POST intermediate":
                if (rest.startsWith("generate/")) {
                    pendingKey = keyPair(body);
                    ContentSigner signer = new JcaContentSignerBuilder(algorithm(pendingKey)).build(pendingKey.getPrivate());
                    PKCS10CertificationRequest csr = new JcaPKCS10CertificationRequestBuilder(subject(body), pendingKey.getPublic()).build(signer);
                    Map<String, Object> generated = new LinkedHashMap<>();
                    generated.put("csr", pem("CERTIFICATE REQUEST", csr.getEncoded()));
                    if (rest.equals("generate/exported")) {
                        generated.putAll(privateKey(pendingKey, body));
                    }
                    return VaultStubServer.Reply.data(generated);
                }
                if (rest.equals("set-signed")) {
                    if (pendingKey == null) {
                        throw new VaultStubServer.VaultError(400, "no pending intermediate key");
                    }
                    List<X509Certificate> bundle = certificates((String) body.get("certificate"));
                    caKey = pendingKey;
                    caCert = bundle.get(0);
                    parents.clear();
                    parents.addAll(bundle.subList(1, bundle.size()));
                    pendingKey = null;
                    return VaultStubServer.Reply.noContent();
                }
                break;
            // Expired certificates are always removed here, without the tidy_cert_store or
            // tidy_revoked_certs flags that Vault requires. The work is also finished before the
            // 202 reply, where Vault runs it in the background.
            case "POST tidy":
                Duration buffer = duration(body.getOrDefault("safety_buffer", "72h"));
                Instant limit = Instant.now().minus(buffer);
                certs.entrySet().removeIf(entry -> entry.getValue().getNotAfter().toInstant().isBefore(limit));
                revoked.keySet().retainAll(certs.keySet());
                return new VaultStubServer.Reply(202, null);
            default:
                break;
        }
        throw new VaultStubServer.VaultError(404, "unsupported path");
    }

    private VaultStubServer.Reply issue(Map<String, Object> role, Map<String, Object> body, boolean generateKey)
            throws GeneralSecurityException, OperatorCreationException, IOException {
        requireCa();
        PublicKey publicKey;
        KeyPair key = null;
        X500Name csrSubject = null;
        if (generateKey) {
            key = keyPair(role);
            publicKey = key.getPublic();
        } else {
            PKCS10CertificationRequest csr = csr((String) body.get("csr"));
            publicKey = new JcaPKCS10CertificationRequest(csr).getPublicKey();
            csrSubject = csr.getSubject();
        }
        String commonName = (String) body.get("common_name");
        if (commonName == null && csrSubject != null && csrSubject.getRDNs(BCStyle.CN).length > 0) {
            commonName = csrSubject.getRDNs(BCStyle.CN)[0].getFirst().getValue().toString();
        }
        List<String> names = new ArrayList<>();
        if (commonName != null) {
            names.add(commonName);
        }
        if (body.get("alt_names") != null) {
            for (String name : ((String) body.get("alt_names")).split(",")) {
                names.add(name.trim());
            }
        }
        if (names.isEmpty()) {
            throw new VaultStubServer.VaultError(400, "the common_name field is required");
        }
        for (String name : names) {
            if (!allowed(role, name)) {
                throw new VaultStubServer.VaultError(400, "common name " + name + " not allowed by this role");
            }
        }
        Map<String, Object> subjectFields = new LinkedHashMap<>(role);
        subjectFields.put("common_name", commonName);
        Map<String, Object> validity = new LinkedHashMap<>(body);
        // The TTL comes from the request or the role and is never checked against max_ttl, unlike
        // Vault, which limits a certificate's lifetime to the role's maximum.
        if (validity.get("ttl") == null && role.get("ttl") != null) {
            validity.put("ttl", role.get("ttl"));
        }
        X509Certificate cert = certificate(subject(subjectFields), publicKey, validity, false, names);
        Map<String, Object> data = signedData(cert, body);
        if (key != null) {
            data.putAll(privateKey(key, body));
        }
        return VaultStubServer.Reply.data(data);
    }

    @SuppressWarnings("unchecked")
    private static boolean allowed(Map<String, Object> role, String name) {
        if (Transit.boolOr(role.get("allow_any_name"), false) || name.equals("localhost") && Transit.boolOr(role.get("allow_localhost"), true)) {
            return true;
        }
        for (String domain : (List<String>) role.getOrDefault("allowed_domains", List.of())) {
            if (Transit.boolOr(role.get("allow_bare_domains"), false) && name.equals(domain)
                    || Transit.boolOr(role.get("allow_subdomains"), false) && name.endsWith("." + domain)
                    || Transit.boolOr(role.get("allow_glob_domains"), false) && name.matches(domain.replace(".", "\\.").replace("*", "[^.]*"))) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> role(String name) {
        Map<String, Object> role = roles.get(name);
        if (role == null) {
            throw new VaultStubServer.VaultError(404, "role not found: " + name);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("key_type", "rsa");
        data.put("key_bits", 2048);
        data.put("key_usage", List.of("DigitalSignature", "KeyAgreement", "KeyEncipherment"));
        data.put("ext_key_usage", List.of());
        data.put("allowed_domains", List.of());
        data.put("allow_localhost", true);
        data.put("server_flag", true);
        data.put("client_flag", true);
        data.put("use_csr_common_name", true);
        data.putAll(role);
        return data;
    }

    private void requireCa() {
        if (caCert == null) {
            throw new VaultStubServer.VaultError(400, "no default issuer currently configured");
        }
    }

    private X509Certificate certificate(X500Name subject, PublicKey publicKey, Map<String, Object> options, boolean ca, List<String> dnsNames)
            throws GeneralSecurityException, OperatorCreationException, IOException {
        BigInteger serial = new BigInteger(128, RANDOM);
        Instant now = Instant.now();
        Object ttl = options.get("ttl");
        Instant notAfter = now.plus(duration(ttl == null ? ca ? "87600h" : "768h" : ttl));
        boolean selfSigned = caCert == null;
        X500Name issuer = selfSigned ? subject : X500Name.getInstance(caCert.getSubjectX500Principal().getEncoded());
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuer, serial, Date.from(now.minusSeconds(30)), Date.from(notAfter), subject, publicKey);
        if (ca) {
            Object maxPathLength = options.get("max_path_length");
            builder.addExtension(Extension.basicConstraints, true, maxPathLength == null || Transit.intOr(maxPathLength, -1) < 0
                    ? new BasicConstraints(true) : new BasicConstraints(Transit.intOr(maxPathLength, 0)));
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
        } else {
            // Leaf certificates always get these key usages and no extended key usage, whatever
            // the role's key_usage, ext_key_usage, server_flag or client_flag say, while Vault
            // builds both from those role fields.
            builder.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment | KeyUsage.keyAgreement));
        }
        if (!dnsNames.isEmpty()) {
            builder.addExtension(Extension.subjectAlternativeName, false,
                    new GeneralNames(dnsNames.stream().map(name -> new GeneralName(GeneralName.dNSName, name)).toArray(GeneralName[]::new)));
        }
        // No authority information access or CRL distribution point extension is added, so URLs
        // set through config/urls never appear in certificates, as they do in Vault.
        ContentSigner signer = new JcaContentSignerBuilder(algorithm(caKey)).build(caKey.getPrivate());
        X509Certificate cert = new JcaX509CertificateConverter().getCertificate(builder.build(signer));
        certs.put(serial(cert), cert);
        return cert;
    }

    private Map<String, Object> signedData(X509Certificate cert, Map<String, Object> options) throws GeneralSecurityException {
        // A format of pem_bundle is treated as pem here, while Vault then puts the private key and
        // the certificate together in the certificate field.
        boolean der = "der".equals(options.get("format"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("certificate", der ? Base64.getEncoder().encodeToString(cert.getEncoded()) : pem(cert));
        data.put("issuing_ca", der ? Base64.getEncoder().encodeToString(caCert.getEncoded()) : pem(caCert));
        List<String> chain = new ArrayList<>();
        for (X509Certificate link : chain()) {
            chain.add(der ? Base64.getEncoder().encodeToString(link.getEncoded()) : pem(link));
        }
        data.put("ca_chain", chain);
        data.put("serial_number", serial(cert).replace('-', ':'));
        return data;
    }

    private List<X509Certificate> chain() {
        List<X509Certificate> chain = new ArrayList<>();
        chain.add(caCert);
        chain.addAll(parents);
        return chain;
    }

    private byte[] crl() throws GeneralSecurityException, OperatorCreationException, IOException {
        requireCa();
        Instant now = Instant.now();
        X509v2CRLBuilder builder = new X509v2CRLBuilder(X500Name.getInstance(caCert.getSubjectX500Principal().getEncoded()), Date.from(now));
        builder.setNextUpdate(Date.from(now.plus(duration(crlConfig.get("expiry")))));
        if (!Transit.boolOr(crlConfig.get("disable"), false)) {
            for (Map.Entry<String, Instant> entry : revoked.entrySet()) {
                builder.addCRLEntry(new BigInteger(entry.getKey().replace("-", ""), 16), Date.from(entry.getValue()), CRLReason.unspecified);
            }
        }
        X509CRLHolder crl = builder.build(new JcaContentSignerBuilder(algorithm(caKey)).build(caKey.getPrivate()));
        return crl.getEncoded();
    }

    private void importBundle(String bundle) throws IOException, GeneralSecurityException {
        KeyPair key = null;
        List<X509Certificate> certificates = new ArrayList<>();
        try (PEMParser parser = new PEMParser(new StringReader(bundle))) {
            for (Object object; (object = parser.readObject()) != null; ) {
                if (object instanceof PEMKeyPair) {
                    key = new JcaPEMKeyConverter().getKeyPair((PEMKeyPair) object);
                } else if (object instanceof org.bouncycastle.asn1.pkcs.PrivateKeyInfo) {
                    PrivateKey privateKey = new JcaPEMKeyConverter().getPrivateKey((org.bouncycastle.asn1.pkcs.PrivateKeyInfo) object);
                    key = new KeyPair(null, privateKey);
                } else if (object instanceof org.bouncycastle.cert.X509CertificateHolder) {
                    certificates.add(new JcaX509CertificateConverter().getCertificate((org.bouncycastle.cert.X509CertificateHolder) object));
                }
            }
        }
        if (key == null || certificates.isEmpty()) {
            throw new VaultStubServer.VaultError(400, "the bundle needs a private key and a certificate");
        }
        caKey = new KeyPair(certificates.get(0).getPublicKey(), key.getPrivate());
        caCert = certificates.get(0);
        parents.clear();
        parents.addAll(certificates.subList(1, certificates.size()));
    }

    private static List<X509Certificate> certificates(String pem) throws IOException, GeneralSecurityException {
        List<X509Certificate> certificates = new ArrayList<>();
        try (PEMParser parser = new PEMParser(new StringReader(pem))) {
            for (Object object; (object = parser.readObject()) != null; ) {
                certificates.add(new JcaX509CertificateConverter().getCertificate((org.bouncycastle.cert.X509CertificateHolder) object));
            }
        }
        if (certificates.isEmpty()) {
            throw new VaultStubServer.VaultError(400, "no certificate given");
        }
        return certificates;
    }

    private static PKCS10CertificationRequest csr(String pem) throws IOException {
        try (PEMParser parser = new PEMParser(new StringReader(String.valueOf(pem)))) {
            Object object = parser.readObject();
            if (!(object instanceof PKCS10CertificationRequest)) {
                throw new VaultStubServer.VaultError(400, "no certificate request given");
            }
            return (PKCS10CertificationRequest) object;
        }
    }

    private static KeyPair keyPair(Map<String, Object> options) throws GeneralSecurityException {
        String type = String.valueOf(options.getOrDefault("key_type", "rsa"));
        KeyPairGenerator generator;
        if (type.equals("ec")) {
            generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp" + Transit.intOr(options.get("key_bits"), 256) + "r1"));
        } else if (type.equals("rsa")) {
            generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(Transit.intOr(options.get("key_bits"), 2048));
        } else {
            // Only rsa and ec are accepted, so ed25519, which Vault supports, gives 400 here.
            throw new VaultStubServer.VaultError(400, "unsupported key type " + type);
        }
        return generator.generateKeyPair();
    }

    private static Map<String, Object> privateKey(KeyPair key, Map<String, Object> options) throws IOException {
        boolean der = "der".equals(options.get("format"));
        // With no private_key_format, the key comes out as PKCS#8 here, while Vault's default
        // gives PKCS#1 or SEC1. With der or pem given, the key is always written as PEM, even when
        // format is der, where Vault returns base64 DER.
        boolean pkcs8 = !"der".equals(options.get("private_key_format")) && !"pem".equals(options.get("private_key_format"));
        Map<String, Object> data = new LinkedHashMap<>();
        String type = key.getPrivate().getAlgorithm().equals("EC") ? "ec" : "rsa";
        if (pkcs8) {
            byte[] encoded = key.getPrivate().getEncoded();
            data.put("private_key", der ? Base64.getEncoder().encodeToString(encoded) : pem("PRIVATE KEY", encoded));
        } else {
            StringWriter out = new StringWriter();
            try (JcaPEMWriter writer = new JcaPEMWriter(out)) {
                writer.writeObject(key.getPrivate());
            }
            data.put("private_key", out.toString());
        }
        data.put("private_key_type", type);
        return data;
    }

    private static X500Name subject(Map<String, Object> options) {
        X500NameBuilder name = new X500NameBuilder(BCStyle.INSTANCE);
        if (options.get("common_name") != null) {
            name.addRDN(BCStyle.CN, (String) options.get("common_name"));
        }
        addAll(name, BCStyle.O, options.get("organization"));
        addAll(name, BCStyle.OU, options.get("ou"));
        addAll(name, BCStyle.C, options.get("country"));
        addAll(name, BCStyle.L, options.get("locality"));
        addAll(name, BCStyle.ST, options.get("province"));
        return name.build();
    }

    @SuppressWarnings("unchecked")
    private static void addAll(X500NameBuilder name, org.bouncycastle.asn1.ASN1ObjectIdentifier type, Object values) {
        if (values instanceof String && !((String) values).isEmpty()) {
            for (String value : ((String) values).split(",")) {
                name.addRDN(type, value.trim());
            }
        } else if (values instanceof List) {
            for (String value : (List<String>) values) {
                name.addRDN(type, value);
            }
        }
    }

    private static String algorithm(KeyPair key) {
        return key.getPrivate().getAlgorithm().equals("EC") ? "SHA256withECDSA" : "SHA256withRSA";
    }

    static Duration duration(Object value) {
        String text = String.valueOf(value).trim();
        if (text.matches("\\d+")) {
            return Duration.ofSeconds(Long.parseLong(text));
        }
        long amount = Long.parseLong(text.substring(0, text.length() - 1));
        switch (text.charAt(text.length() - 1)) {
            case 's':
                return Duration.ofSeconds(amount);
            case 'm':
                return Duration.ofMinutes(amount);
            case 'h':
                return Duration.ofHours(amount);
            case 'd':
                return Duration.ofDays(amount);
            default:
                throw new VaultStubServer.VaultError(400, "invalid duration " + text);
        }
    }

    private static String serial(X509Certificate cert) {
        String hex = HexFormat.of().formatHex(cert.getSerialNumber().toByteArray());
        StringBuilder serial = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            serial.append(i == 0 ? "" : "-").append(hex, i, i + 2);
        }
        return serial.toString();
    }

    private static String pem(X509Certificate cert) {
        try {
            return pem("CERTIFICATE", cert.getEncoded()).trim();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pem(String type, byte[] der) {
        return Transit.pem(type, der).trim();
    }

    private static VaultStubServer.Reply raw(Object content) {
        return content == null ? VaultStubServer.Reply.noContent() : new VaultStubServer.Reply(200, content);
    }
}
