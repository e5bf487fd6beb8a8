package vault;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN for a HashiCorp Vault server, which can't be had here: a small Vault HTTP API on 127.0.0.1, written for this
 * project's tests, keeping everything in memory. It checks the {@code X-Vault-Token} header against the one token it
 * is given and answers the calls quarkus-vault's managers make, with Vault's paths, JSON fields and status codes.
 * Engines are reached through their mounts: {@code secret} (KV version 2) is mounted from the start, others are
 * enabled through {@code sys/mounts}.
 * <p>
 * By hand: {@code java -cp <test class path> vault.VaultStubServer <port> <token>}.
 */
public class VaultStubServer implements AutoCloseable {

    static final ObjectMapper JSON = new ObjectMapper();

    private final HttpServer server;
    final Set<String> tokens = ConcurrentHashMap.newKeySet();
    final Map<String, Mount> mounts = new ConcurrentHashMap<>();
    final SystemBackend.State state = new SystemBackend.State();

    /** A mounted engine: its type, options and what it keeps. */
    static final class Mount {
        final String type;
        final Map<String, Object> options;
        final Map<String, Object> tune = new ConcurrentHashMap<>();
        final Map<String, Object> data = new ConcurrentHashMap<>();
        final String description;

        Mount(String type, String description, Map<String, Object> options) {
            this.type = type;
            this.description = description;
            this.options = options;
        }

        int kvVersion() {
            return "kv-v2".equals(type) || "2".equals(String.valueOf(options.get("version"))) ? 2 : 1;
        }
    }

    /** An answer: a status and a JSON body (or none). */
    record Reply(int status, Object body) {
        static Reply ok(Object body) {
            return new Reply(200, body);
        }

        static Reply data(Object data) {
            return ok(Map.of("data", data));
        }

        static Reply noContent() {
            return new Reply(204, null);
        }

        static Reply error(int status, String message) {
            return new Reply(status, Map.of("errors", List.of(message)));
        }
    }

    /** Thrown by an engine to answer with Vault's error. */
    static final class VaultError extends RuntimeException {
        final int status;

        VaultError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private VaultStubServer(int port, String token) throws IOException {
        tokens.add(token);
        mounts.put("secret", new Mount("kv-v2", "key/value secret storage", new LinkedHashMap<>(Map.of("version", "2"))));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    public static VaultStubServer start(int port, String token) throws IOException {
        return new VaultStubServer(port, token);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        VaultStubServer stub = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Vault stand-in listening on " + stub.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/v1/".length());
            String method = exchange.getRequestMethod();
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            Map<String, Object> body = bytes.length == 0 ? Map.of() : JSON.readValue(bytes, Map.class);
            // Any token in the set may call any path here, because no policies or capabilities are
            // checked. Vault applies the token's ACL policies and answers 403 for paths they don't
            // grant.
            if (!path.startsWith("sys/init") && !path.startsWith("sys/health") && !path.startsWith("sys/seal-status")
                    && !tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("X-Vault-Token")))) {
                reply = Reply.error(403, "permission denied");
            } else {
                reply = route(method, path, body, exchange.getRequestHeaders().getFirst("X-Vault-Token"));
            }
        } catch (VaultError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] out = reply.body == null ? new byte[0]
                : reply.body instanceof byte[] ? (byte[]) reply.body
                        : reply.body instanceof String ? ((String) reply.body).getBytes(StandardCharsets.UTF_8)
                                : JSON.writeValueAsBytes(reply.body);
        if (out.length == 0 || "HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", reply.body instanceof Map ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(reply.status, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        }
        exchange.close();
    }

    private Reply route(String method, String path, Map<String, Object> body, String token) {
        String[] parts = path.split("/", 2);
        if (path.equals("auth/token/revoke-self") && method.equals("POST")) {
            tokens.remove(token);
            return Reply.noContent();
        }
        if (parts[0].equals("sys")) {
            return SystemBackend.handle(this, method, parts.length > 1 ? parts[1] : "", body);
        }
        Mount mount = mounts.get(parts[0]);
        if (mount == null) {
            throw new VaultError(404, "no handler for route '" + path + "'");
        }
        String rest = parts.length > 1 ? parts[1] : "";
        switch (mount.type) {
            case "kv":
            case "kv-v2":
                return KeyValue.handle(mount, method, rest, body);
            case "transit":
                return Transit.handle(mount, method, rest, body);
            case "totp":
                return Totp.handle(mount, method, rest, body);
            case "pki":
                return Pki.handle(mount, method, rest, body);
            default:
                throw new VaultError(404, "unsupported path");
        }
    }

    /** The keys directly under a prefix of a sorted set of paths, folders ending with "/", as Vault lists them. */
    static List<String> list(Iterable<String> paths, String prefix) {
        String folder = prefix.isEmpty() || prefix.endsWith("/") ? prefix : prefix + "/";
        List<String> keys = new ArrayList<>();
        for (String path : paths) {
            if (path.startsWith(folder)) {
                String rest = path.substring(folder.length());
                String key = rest.contains("/") ? rest.substring(0, rest.indexOf('/') + 1) : rest;
                if (!keys.contains(key)) {
                    keys.add(key);
                }
            }
        }
        if (keys.isEmpty()) {
            // Vault answers an empty list with 404 and an empty errors array. Here the errors hold
            // "no keys".
            throw new VaultError(404, "no keys");
        }
        return keys;
    }
}
