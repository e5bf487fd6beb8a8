package vault;

import java.time.Instant;
import java.util.Map;
import java.util.TreeMap;

/**
 * STAND-IN (see {@link VaultStubServer}): Vault's key/value secrets engine, version 1 and 2, in memory.
 */
final class KeyValue {

    private KeyValue() {
    }

    @SuppressWarnings("unchecked")
    static VaultStubServer.Reply handle(VaultStubServer.Mount mount, String method, String path, Map<String, Object> body) {
        Map<String, Object> secrets = mount.data;
        if (mount.kvVersion() == 1) {
            switch (method) {
                case "GET":
                    return VaultStubServer.Reply.data(found(secrets, path));
                case "POST":
                case "PUT":
                    secrets.put(path, Map.copyOf(body));
                    return VaultStubServer.Reply.noContent();
                case "DELETE":
                    secrets.remove(path);
                    return VaultStubServer.Reply.noContent();
                case "LIST":
                    return VaultStubServer.Reply.data(Map.of("keys", VaultStubServer.list(new TreeMap<>(secrets).keySet(), path)));
                default:
                    throw new VaultStubServer.VaultError(405, "unsupported operation");
            }
        }
        String[] parts = path.split("/", 2);
        String name = parts.length > 1 ? parts[1] : "";
        if (parts[0].equals("data")) {
            switch (method) {
                case "GET":
                    Map<String, Object> version = (Map<String, Object>) found(secrets, name);
                    return VaultStubServer.Reply.data(version);
                case "POST":
                case "PUT":
                    Map<String, Object> metadata = Map.of("created_time", Instant.now().toString(), "deletion_time", "",
                            "destroyed", false, "version", versionOf(secrets.get(name)) + 1);
                    // Only the newest version of each secret is kept, replacing the previous one,
                    // whereas Vault's kv version 2 keeps earlier versions readable by number.
                    secrets.put(name, Map.of("data", Map.copyOf((Map<String, Object>) body.get("data")), "metadata", metadata));
                    return VaultStubServer.Reply.data(metadata);
                case "DELETE":
                    // Drops the secret and its metadata outright, unlike Vault, where a DELETE on
                    // data/ soft-deletes the latest version and keeps its metadata.
                    secrets.remove(name);
                    return VaultStubServer.Reply.noContent();
                default:
                    throw new VaultStubServer.VaultError(405, "unsupported operation");
            }
        }
        if (parts[0].equals("metadata") && method.equals("LIST")) {
            return VaultStubServer.Reply.data(Map.of("keys", VaultStubServer.list(new TreeMap<>(secrets).keySet(), name)));
        }
        throw new VaultStubServer.VaultError(404, "unsupported path");
    }

    @SuppressWarnings("unchecked")
    private static int versionOf(Object version) {
        return version == null ? 0 : (Integer) ((Map<String, Object>) ((Map<String, Object>) version).get("metadata")).get("version");
    }

    private static Object found(Map<String, Object> secrets, String path) {
        Object secret = secrets.get(path);
        if (secret == null) {
            throw new VaultStubServer.VaultError(404, "secret not found");
        }
        return secret;
    }
}
