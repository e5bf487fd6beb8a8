/*
 * Answers Vault's system paths for init, health, seal status, policies and mounts from the shared
 * stub state and mount table.
 */
package vault;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * STAND-IN (see {@link VaultStubServer}): Vault's system backend: init, health, seal status, policies and secret
 * engine mounts.
 */
final class SystemBackend {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SystemBackend() {
    }

    @SuppressWarnings("unchecked")
    static VaultStubServer.Reply handle(VaultStubServer stub, String method, String path, Map<String, Object> body) {
        State state = stub.state;
        if (path.equals("init") && method.equals("PUT")) {
            if (state.shares > 0) {
                throw new VaultStubServer.VaultError(400, "Vault is already initialized");
            }
            state.shares = ((Number) body.get("secret_shares")).intValue();
            state.threshold = ((Number) body.get("secret_threshold")).intValue();
            if (state.threshold < 1 || state.threshold > state.shares) {
                state.shares = 0;
                throw new VaultStubServer.VaultError(400, "invalid seal configuration");
            }
            List<String> keys = new ArrayList<>();
            List<String> keysBase64 = new ArrayList<>();
            for (int i = 0; i < state.shares; i++) {
                byte[] key = new byte[32];
                RANDOM.nextBytes(key);
                keys.add(HexFormat.of().formatHex(key));
                keysBase64.add(Base64.getEncoder().encodeToString(key));
            }
            byte[] root = new byte[16];
            RANDOM.nextBytes(root);
            String rootToken = "hvs." + HexFormat.of().formatHex(root);
            stub.tokens.add(rootToken);
            return VaultStubServer.Reply.ok(Map.of("keys", keys, "keys_base64", keysBase64, "root_token", rootToken));
        }
        if (path.equals("health")) {
            boolean initialized = state.shares > 0;
            int status = initialized ? 200 : 501;
            if (method.equals("HEAD")) {
                return new VaultStubServer.Reply(status, null);
            }
            Map<String, Object> health = new LinkedHashMap<>();
            health.put("initialized", initialized);
            // The stub never seals: sealed is always false, so no unseal call is needed after
            // init, unlike Vault, which starts sealed.
            health.put("sealed", false);
            health.put("standby", false);
            health.put("performance_standby", false);
            health.put("replication_dr_mode", "disabled");
            health.put("server_time_utc", System.currentTimeMillis() / 1000);
            health.put("version", "stub");
            health.put("cluster_name", "vault-stub");
            health.put("cluster_id", "00000000-0000-0000-0000-000000000001");
            return new VaultStubServer.Reply(status, health);
        }
        if (path.equals("seal-status")) {
            Map<String, Object> seal = new LinkedHashMap<>();
            seal.put("type", "shamir");
            seal.put("initialized", state.shares > 0);
            seal.put("sealed", false);
            seal.put("t", state.threshold);
            seal.put("n", state.shares);
            seal.put("progress", 0);
            seal.put("nonce", "");
            seal.put("version", "stub");
            seal.put("migration", false);
            seal.put("cluster_name", "vault-stub");
            seal.put("cluster_id", "00000000-0000-0000-0000-000000000001");
            seal.put("recovery_seal", false);
            return VaultStubServer.Reply.ok(seal);
        }
        if (path.equals("policy")) {
            return VaultStubServer.Reply.data(Map.of("policies", new ArrayList<>(new TreeMap<>(state.policies).keySet())));
        }
        if (path.startsWith("policy/")) {
            String name = path.substring("policy/".length());
            switch (method) {
                case "GET":
                    String rules = state.policies.get(name);
                    if (rules == null) {
                        throw new VaultStubServer.VaultError(404, "policy not found");
                    }
                    return VaultStubServer.Reply.data(Map.of("name", name, "rules", rules));
                case "PUT":
                case "POST":
                    // Any policy name can be written or deleted here, including root, which Vault
                    // refuses to change or remove.
                    state.policies.put(name, (String) body.get("policy"));
                    return VaultStubServer.Reply.noContent();
                case "DELETE":
                    state.policies.remove(name);
                    return VaultStubServer.Reply.noContent();
                default:
                    throw new VaultStubServer.VaultError(405, "unsupported operation");
            }
        }
        if (path.startsWith("mounts/")) {
            String name = path.substring("mounts/".length());
            boolean tune = name.endsWith("/tune");
            if (tune) {
                name = name.substring(0, name.length() - "/tune".length());
            }
            VaultStubServer.Mount mount = stub.mounts.get(name);
            if (!tune && (method.equals("POST") || method.equals("PUT"))) {
                if (mount != null) {
                    throw new VaultStubServer.VaultError(400, "path is already in use at " + name + "/");
                }
                Map<String, Object> options = body.get("options") == null ? new LinkedHashMap<>()
                        : new LinkedHashMap<>((Map<String, Object>) body.get("options"));
                // Any engine type is accepted without a check, where Vault rejects a type it has
                // no plugin for.
                mount = new VaultStubServer.Mount((String) body.get("type"), (String) body.get("description"), options);
                Map<String, Object> config = (Map<String, Object>) body.getOrDefault("config", Map.of());
                mount.tune.putAll(config);
                stub.mounts.put(name, mount);
                return VaultStubServer.Reply.noContent();
            }
            if (mount == null) {
                throw new VaultStubServer.VaultError(400, "No secret engine mount at " + name + "/");
            }
            if (!tune) {
                switch (method) {
                    case "GET":
                        Map<String, Object> info = new LinkedHashMap<>();
                        info.put("description", mount.description == null ? "" : mount.description);
                        info.put("type", mount.type);
                        info.put("local", false);
                        info.put("seal_wrap", false);
                        info.put("external_entropy_access", false);
                        info.put("options", mount.options);
                        return VaultStubServer.Reply.data(info);
                    case "DELETE":
                        stub.mounts.remove(name);
                        return VaultStubServer.Reply.noContent();
                    default:
                        throw new VaultStubServer.VaultError(405, "unsupported operation");
                }
            }
            if (method.equals("GET")) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("description", mount.tune.getOrDefault("description", mount.description == null ? "" : mount.description));
                info.put("default_lease_ttl", ((Number) mount.tune.getOrDefault("default_lease_ttl", 2764800)).longValue());
                info.put("max_lease_ttl", ((Number) mount.tune.getOrDefault("max_lease_ttl", 2764800)).longValue());
                info.put("force_no_cache", mount.tune.getOrDefault("force_no_cache", false));
                return VaultStubServer.Reply.data(info);
            }
            mount.tune.putAll(body);
            return VaultStubServer.Reply.noContent();
        }
        throw new VaultStubServer.VaultError(404, "unsupported path");
    }

    /** What the system backend keeps. */
    static final class State {
        int shares;
        int threshold;
        final Map<String, String> policies = new TreeMap<>(Map.of("default", "", "root", ""));
    }
}
