package vault;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * STAND-IN (see {@link VaultStubServer}): Vault's transit engine in memory: named keys with versions, AES-GCM
 * encryption, rewrapping, and signatures with ed25519, ECDSA and RSA keys.
 */
final class Transit {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Transit() {
    }

    /** A named key and its versions (1-based). */
    static final class Key {
        final String name;
        final String type;
        final List<Object> versions = new ArrayList<>();
        final List<Long> created = new ArrayList<>();
        boolean derived;
        boolean exportable;
        boolean convergent;
        boolean allowPlaintextBackup;
        boolean deletionAllowed;
        int minDecryptionVersion = 1;
        int minEncryptionVersion;

        Key(String name, String type) {
            this.name = name;
            this.type = type;
            rotate();
        }

        boolean symmetric() {
            return type.startsWith("aes");
        }

        void rotate() {
            try {
                if (symmetric()) {
                    byte[] key = new byte[type.startsWith("aes128") ? 16 : 32];
                    RANDOM.nextBytes(key);
                    versions.add(key);
                } else if (type.equals("ed25519")) {
                    versions.add(KeyPairGenerator.getInstance("Ed25519").generateKeyPair());
                } else if (type.startsWith("ecdsa-p")) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                    generator.initialize(new ECGenParameterSpec("secp" + type.substring("ecdsa-p".length()) + "r1"));
                    versions.add(generator.generateKeyPair());
                } else if (type.startsWith("rsa-")) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                    generator.initialize(Integer.parseInt(type.substring("rsa-".length())));
                    versions.add(generator.generateKeyPair());
                } else {
                    // Only aes*, ed25519, ecdsa-p* and rsa-* types are made here, so Vault's
                    // chacha20-poly1305 and hmac key types end in this 400.
                    throw new VaultStubServer.VaultError(400, "unknown key type " + type);
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            created.add(Instant.now().getEpochSecond());
        }

        int latest() {
            return versions.size();
        }

        Object version(int version) {
            if (version < minDecryptionVersion || version > latest()) {
                throw new VaultStubServer.VaultError(400, "invalid key version");
            }
            return versions.get(version - 1);
        }
    }

    @SuppressWarnings("unchecked")
    static VaultStubServer.Reply handle(VaultStubServer.Mount mount, String method, String path, Map<String, Object> body) {
        Map<String, Object> keys = mount.data;
        String[] parts = path.split("/");
        String operation = parts[0];
        if (operation.equals("keys") && parts.length == 1 && method.equals("LIST")) {
            return VaultStubServer.Reply.data(Map.of("keys", VaultStubServer.list(new TreeMap<>(keys).keySet(), "")));
        }
        String name = parts.length > 1 ? parts[1] : "";
        Key key = (Key) keys.get(name);
        switch (operation) {
            case "keys":
                if (parts.length == 3 && parts[2].equals("config")) {
                    Key configured = existing(key);
                    // The config values are stored here without Vault's checks. Vault refuses a
                    // minimum decryption version above the latest version, and refuses turning
                    // exportable or allow_plaintext_backup off once they are on.
                    configured.minDecryptionVersion = intOr(body.get("min_decryption_version"), configured.minDecryptionVersion);
                    configured.minEncryptionVersion = intOr(body.get("min_encryption_version"), configured.minEncryptionVersion);
                    configured.deletionAllowed = boolOr(body.get("deletion_allowed"), configured.deletionAllowed);
                    configured.exportable = boolOr(body.get("exportable"), configured.exportable);
                    configured.allowPlaintextBackup = boolOr(body.get("allow_plaintext_backup"), configured.allowPlaintextBackup);
                    return VaultStubServer.Reply.noContent();
                }
                if (parts.length == 3 && parts[2].equals("rotate")) {
                    existing(key).rotate();
                    return VaultStubServer.Reply.noContent();
                }
                switch (method) {
                    case "POST":
                    case "PUT":
                        if (key == null) {
                            Key created = new Key(name, (String) body.getOrDefault("type", "aes256-gcm96"));
                            created.derived = boolOr(body.get("derived"), false);
                            created.exportable = boolOr(body.get("exportable"), false);
                            // A convergent key is created here even when derived is false. Vault
                            // refuses convergent encryption without derivation.
                            created.convergent = boolOr(body.get("convergent_encryption"), false);
                            created.allowPlaintextBackup = boolOr(body.get("allow_plaintext_backup"), false);
                            keys.put(name, created);
                        }
                        return VaultStubServer.Reply.noContent();
                    case "GET":
                        return VaultStubServer.Reply.data(describe(existing(key)));
                    case "DELETE":
                        if (!existing(key).deletionAllowed) {
                            throw new VaultStubServer.VaultError(400, "deletion is not allowed for this key");
                        }
                        keys.remove(name);
                        return VaultStubServer.Reply.noContent();
                    default:
                        throw new VaultStubServer.VaultError(405, "unsupported operation");
                }
            case "encrypt":
                if (key == null) {
                    key = new Key(name, (String) body.getOrDefault("type", "aes256-gcm96"));
                    key.convergent = boolOr(body.get("convergent_encryption"), false);
                    key.derived = key.convergent;
                    keys.put(name, key);
                }
                Key encryptionKey = key;
                return batch(body, item -> Map.of("ciphertext", encrypt(encryptionKey, item)));
            case "decrypt":
                Key decryptionKey = existing(key);
                return batch(body, item -> Map.of("plaintext", decrypt(decryptionKey, item)));
            case "rewrap":
                Key rewrapKey = existing(key);
                return batch(body, item -> {
                    Map<String, Object> decrypted = new LinkedHashMap<>(item);
                    decrypted.put("plaintext", decrypt(rewrapKey, item));
                    decrypted.remove("key_version");
                    // Removing key_version makes every rewrap here encrypt with the latest
                    // version. Vault's rewrap takes key_version as the version to encrypt with.
                    return Map.of("ciphertext", encrypt(rewrapKey, decrypted));
                });
            case "sign":
            case "verify":
                Key signingKey = existing(key);
                if (signingKey.symmetric()) {
                    throw new VaultStubServer.VaultError(400, "key type " + signingKey.type + " does not support signing");
                }
                String hash = parts.length > 2 ? parts[2] : (String) body.getOrDefault("hash_algorithm", "sha2-256");
                if (operation.equals("sign")) {
                    int version = intOr(body.get("key_version"), signingKey.latest());
                    return batch(body, item -> Map.of("signature", sign(signingKey, version, hash, body, item)));
                }
                return batch(body, item -> Map.of("valid", verify(signingKey, hash, body, item)));
            case "export":
                // The type segment of the export path is not read here, so any type exports any
                // exportable key. Vault refuses an export type (encryption-key, signing-key,
                // hmac-key) that the key does not have.
                Key exported = (Key) keys.get(parts.length > 2 ? parts[2] : "");
                if (!existing(exported).exportable) {
                    throw new VaultStubServer.VaultError(400, "key is not exportable");
                }
                Map<String, String> material = new TreeMap<>();
                for (int version = 1; version <= exported.latest(); version++) {
                    if (parts.length < 4 || parts[3].equals(String.valueOf(version)) || parts[3].equals("latest") && version == exported.latest()) {
                        Object value = exported.versions.get(version - 1);
                        material.put(String.valueOf(version), value instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) value)
                                : pem("PRIVATE KEY", ((KeyPair) value).getPrivate().getEncoded()));
                    }
                }
                return VaultStubServer.Reply.data(Map.of("name", exported.name, "type", exported.type, "keys", material));
            default:
                throw new VaultStubServer.VaultError(404, "unsupported path");
        }
    }

    private static Key existing(Key key) {
        if (key == null) {
            throw new VaultStubServer.VaultError(404, "key not found");
        }
        return key;
    }

    private static Map<String, Object> describe(Key key) {
        Map<String, Object> versions = new TreeMap<>();
        for (int version = 1; version <= key.latest(); version++) {
            Object value = key.versions.get(version - 1);
            if (value instanceof byte[]) {
                versions.put(String.valueOf(version), key.created.get(version - 1));
            } else {
                versions.put(String.valueOf(version), Map.of("name", key.type, "creation_time",
                        Instant.ofEpochSecond(key.created.get(version - 1)).toString(),
                        "public_key", pem("PUBLIC KEY", ((KeyPair) value).getPublic().getEncoded())));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", key.name);
        data.put("type", key.type);
        data.put("deletion_allowed", key.deletionAllowed);
        data.put("derived", key.derived);
        data.put("exportable", key.exportable);
        data.put("allow_plaintext_backup", key.allowPlaintextBackup);
        data.put("latest_version", key.latest());
        data.put("min_available_version", 0);
        data.put("min_decryption_version", key.minDecryptionVersion);
        data.put("min_encryption_version", key.minEncryptionVersion);
        data.put("supports_encryption", key.symmetric());
        data.put("supports_decryption", key.symmetric());
        data.put("supports_derivation", key.symmetric());
        data.put("supports_signing", !key.symmetric());
        data.put("keys", versions);
        return data;
    }

    /** Applies an operation to the request's batch items, or to the request itself when it has none. */
    @SuppressWarnings("unchecked")
    private static VaultStubServer.Reply batch(Map<String, Object> body, java.util.function.Function<Map<String, Object>, Map<String, Object>> operation) {
        // Here the first failing item ends the whole request with one error. Vault reports errors
        // per item inside batch_results.
        List<Map<String, Object>> items = (List<Map<String, Object>>) body.get("batch_input");
        if (items == null) {
            return VaultStubServer.Reply.data(operation.apply(body));
        }
        List<Map<String, Object>> results = new ArrayList<>();
        for (Map<String, Object> item : items) {
            results.add(operation.apply(item));
        }
        return VaultStubServer.Reply.data(Map.of("batch_results", results));
    }

    private static String encrypt(Key key, Map<String, Object> item) {
        if (!key.symmetric()) {
            throw new VaultStubServer.VaultError(400, "key type " + key.type + " does not support encryption");
        }
        int version = intOr(item.get("key_version"), key.latest());
        if (version < Math.max(1, key.minEncryptionVersion)) {
            throw new VaultStubServer.VaultError(400, "requested version for encryption is less than the minimum encryption key version");
        }
        try {
            byte[] plaintext = Base64.getDecoder().decode((String) item.get("plaintext"));
            byte[] nonce = new byte[12];
            if (key.convergent) {
                System.arraycopy(hmac(keyFor(key, version, item), plaintext), 0, nonce, 0, 12);
            } else {
                RANDOM.nextBytes(nonce);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyFor(key, version, item), "AES"), new GCMParameterSpec(128, nonce));
            byte[] sealed = cipher.doFinal(plaintext);
            return "vault:v" + version + ":" + Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + sealed.length).put(nonce).put(sealed).array());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new VaultStubServer.VaultError(400, "encryption failed: " + e.getMessage());
        }
    }

    private static String decrypt(Key key, Map<String, Object> item) {
        String ciphertext = String.valueOf(item.get("ciphertext"));
        String[] parts = ciphertext.split(":");
        if (parts.length != 3 || !parts[0].equals("vault") || !parts[1].matches("v\\d+")) {
            throw new VaultStubServer.VaultError(400, "invalid ciphertext: no prefix");
        }
        int version = Integer.parseInt(parts[1].substring(1));
        try {
            byte[] sealed = Base64.getDecoder().decode(parts[2]);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyFor(key, version, item), "AES"), new GCMParameterSpec(128, sealed, 0, 12));
            return Base64.getEncoder().encodeToString(cipher.doFinal(sealed, 12, sealed.length - 12));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new VaultStubServer.VaultError(400, "cipher: message authentication failed");
        }
    }

    // The key of a version; with a derived key, the version's key bound to the request's context.
    private static byte[] keyFor(Key key, int version, Map<String, Object> item) throws GeneralSecurityException {
        byte[] material = (byte[]) key.version(version);
        if (!key.derived) {
            return material;
        }
        Object context = item.get("context");
        if (context == null) {
            throw new VaultStubServer.VaultError(400, "missing 'context' for key derivation");
        }
        // A derived key here is HMAC-SHA256 of the version key and the context, not Vault's HKDF,
        // so derived ciphertexts and convergent nonces differ from what Vault produces for the
        // same inputs.
        return hmac(material, Base64.getDecoder().decode((String) context));
    }

    private static byte[] hmac(byte[] key, byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    private static String sign(Key key, int version, String hash, Map<String, Object> options, Map<String, Object> item) {
        try {
            Signature signature = signature(key, hash, options);
            signature.initSign(((KeyPair) key.version(version)).getPrivate());
            signature.update(input(item));
            return "vault:v" + version + ":" + Base64.getEncoder().encodeToString(signature.sign());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new VaultStubServer.VaultError(400, "signing failed: " + e.getMessage());
        }
    }

    private static boolean verify(Key key, String hash, Map<String, Object> options, Map<String, Object> item) {
        String[] parts = String.valueOf(item.get("signature")).split(":");
        if (parts.length != 3 || !parts[0].equals("vault") || !parts[1].matches("v\\d+")) {
            throw new VaultStubServer.VaultError(400, "invalid signature: no prefix");
        }
        try {
            Signature signature = signature(key, hash, options);
            signature.initVerify(((KeyPair) key.version(Integer.parseInt(parts[1].substring(1)))).getPublic());
            signature.update(input(item));
            return signature.verify(Base64.getDecoder().decode(parts[2]));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    // The signed bytes: the input as given (a digest already, when the request says it is prehashed).
    private static byte[] input(Map<String, Object> item) {
        return Base64.getDecoder().decode((String) item.get("input"));
    }

    private static Signature signature(Key key, String hash, Map<String, Object> options) throws GeneralSecurityException {
        boolean prehashed = boolOr(options.get("prehashed"), false);
        if (key.type.equals("ed25519")) {
            return Signature.getInstance("Ed25519");
        }
        String digest = switch (hash) {
            case "sha1" -> "SHA1";
            case "sha2-224" -> "SHA224";
            case "sha2-256" -> "SHA256";
            case "sha2-384" -> "SHA384";
            case "sha2-512" -> "SHA512";
            // Vault also accepts the sha3-224 to sha3-512 hash algorithms, which fail here with
            // 400.
            default -> throw new VaultStubServer.VaultError(400, "unsupported hash algorithm " + hash);
        };
        if (key.type.startsWith("ecdsa")) {
            return Signature.getInstance(prehashed ? "NONEwithECDSA" : digest + "withECDSA");
        }
        if (prehashed) {
            // Vault signs and verifies prehashed input with RSA keys too; here it is refused.
            throw new VaultStubServer.VaultError(400, "prehashed RSA input is not supported");
        }
        if ("pkcs1v15".equals(options.get("signature_algorithm"))) {
            return Signature.getInstance(digest + "withRSA");
        }
        String mdName = digest.replace("SHA", "SHA-");
        Signature pss = Signature.getInstance("RSASSA-PSS");
        // The PSS salt here is always the digest length, and any salt_length in the request is not
        // read. Vault takes salt_length, with auto as its default.
        pss.setParameter(new PSSParameterSpec(mdName, "MGF1", new MGF1ParameterSpec(mdName),
                MessageDigest.getInstance(mdName).getDigestLength(), 1));
        return pss;
    }

    static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(der)
                + "\n-----END " + type + "-----\n";
    }

    static int intOr(Object value, int otherwise) {
        return value == null ? otherwise : Integer.parseInt(String.valueOf(value));
    }

    static boolean boolOr(Object value, boolean otherwise) {
        return value == null ? otherwise : Boolean.parseBoolean(String.valueOf(value));
    }
}
