package vault;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * STAND-IN (see {@link VaultStubServer}): Vault's TOTP engine in memory: keys given or generated (with their
 * otpauth URL and QR barcode), and codes generated and validated per RFC 6238.
 */
final class Totp {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private Totp() {
    }

    /** A TOTP key. */
    record Key(byte[] secret, String issuer, String accountName, int period, String algorithm, int digits, int skew) {
    }

    static VaultStubServer.Reply handle(VaultStubServer.Mount mount, String method, String path, Map<String, Object> body) {
        Map<String, Object> keys = mount.data;
        String[] parts = path.split("/", 2);
        if (parts[0].equals("keys") && parts.length == 1 && method.equals("LIST")) {
            return VaultStubServer.Reply.data(Map.of("keys", VaultStubServer.list(new TreeMap<>(keys).keySet(), "")));
        }
        String name = parts.length > 1 ? parts[1] : "";
        Key key = (Key) keys.get(name);
        if (parts[0].equals("keys")) {
            switch (method) {
                case "POST":
                case "PUT":
                    return create(keys, name, body);
                case "GET":
                    Key found = existing(key);
                    return VaultStubServer.Reply.data(Map.of("account_name", found.accountName, "algorithm", found.algorithm,
                            "digits", found.digits, "issuer", found.issuer, "period", found.period));
                case "DELETE":
                    keys.remove(name);
                    return VaultStubServer.Reply.noContent();
                default:
                    throw new VaultStubServer.VaultError(405, "unsupported operation");
            }
        }
        if (parts[0].equals("code")) {
            Key found = existing(key);
            long step = System.currentTimeMillis() / 1000 / found.period;
            if (method.equals("GET")) {
                return VaultStubServer.Reply.data(Map.of("code", code(found, step)));
            }
            // A code validates here as often as it is sent. Vault remembers each code it accepts
            // and refuses a second use within its window as already used.
            String code = String.valueOf(body.get("code"));
            boolean valid = false;
            for (int offset = -found.skew; offset <= found.skew; offset++) {
                valid |= code(found, step + offset).equals(code);
            }
            return VaultStubServer.Reply.data(Map.of("valid", valid));
        }
        throw new VaultStubServer.VaultError(404, "unsupported path");
    }

    private static VaultStubServer.Reply create(Map<String, Object> keys, String name, Map<String, Object> body) {
        boolean generate = Transit.boolOr(body.get("generate"), false);
        Map<String, String> fromUrl = body.get("url") == null ? Map.of() : parseUrl((String) body.get("url"));
        String issuer = (String) body.getOrDefault("issuer", fromUrl.getOrDefault("issuer", ""));
        String accountName = (String) body.getOrDefault("account_name", fromUrl.getOrDefault("account", ""));
        // Only a plain number of seconds, with or without a trailing s, parses here. Vault also
        // takes durations such as 1m, which fail here with a NumberFormatException and so give a
        // 500.
        int period = Integer.parseInt(String.valueOf(body.getOrDefault("period", fromUrl.getOrDefault("period", "30"))).replace("s", ""));
        String algorithm = String.valueOf(body.getOrDefault("algorithm", fromUrl.getOrDefault("algorithm", "SHA1"))).toUpperCase();
        int digits = Transit.intOr(body.getOrDefault("digits", fromUrl.get("digits")), 6);
        // Any skew value is kept and used here, also for keys that were not generated. Vault
        // allows only 0 or 1 and applies skew only to generated keys.
        int skew = Transit.intOr(body.get("skew"), 1);
        if (digits != 6 && digits != 8 || !algorithm.matches("SHA1|SHA256|SHA512") || period <= 0) {
            throw new VaultStubServer.VaultError(400, "invalid key parameters");
        }
        byte[] secret;
        if (generate) {
            if (accountName.isEmpty() || issuer.isEmpty()) {
                throw new VaultStubServer.VaultError(400, "the account_name and issuer are required to generate a key");
            }
            secret = new byte[Transit.intOr(body.get("key_size"), 20)];
            RANDOM.nextBytes(secret);
        } else {
            String encoded = (String) body.getOrDefault("key", fromUrl.get("secret"));
            if (encoded == null) {
                throw new VaultStubServer.VaultError(400, "the key value is required");
            }
            secret = base32(encoded);
        }
        Key key = new Key(secret, issuer, accountName, period, algorithm, digits, skew);
        keys.put(name, key);
        if (!generate || !Transit.boolOr(body.get("exported"), true)) {
            return VaultStubServer.Reply.noContent();
        }
        String url = "otpauth://totp/" + encode(issuer) + ":" + encode(accountName) + "?algorithm=" + algorithm + "&digits=" + digits
                + "&issuer=" + encode(issuer) + "&period=" + period + "&secret=" + base32(secret);
        Map<String, Object> data = new LinkedHashMap<>();
        int size = Transit.intOr(body.get("qr_size"), 200);
        data.put("barcode", size == 0 ? "" : barcode(url, size));
        data.put("url", url);
        return VaultStubServer.Reply.data(data);
    }

    /** The RFC 6238 code of a time step: HOTP (RFC 4226) with the key's algorithm and digits. */
    static String code(Key key, long step) {
        try {
            Mac mac = Mac.getInstance("Hmac" + key.algorithm);
            mac.init(new SecretKeySpec(key.secret, "Hmac" + key.algorithm));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16) | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%0" + key.digits + "d", binary % (int) Math.pow(10, key.digits));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Key existing(Key key) {
        if (key == null) {
            throw new VaultStubServer.VaultError(400, "unknown key");
        }
        return key;
    }

    private static Map<String, String> parseUrl(String url) {
        URI uri = URI.create(url);
        Map<String, String> values = new LinkedHashMap<>();
        String label = uri.getPath().substring(1);
        values.put("account", label.contains(":") ? label.substring(label.indexOf(':') + 1) : label);
        for (String pair : uri.getRawQuery().split("&")) {
            String[] nameAndValue = pair.split("=", 2);
            values.put(nameAndValue[0], URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String barcode(String url, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size);
            BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String base32(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : bytes) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(BASE32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) {
            out.append(BASE32.charAt((buffer << (5 - bits)) & 31));
        }
        return out.toString();
    }

    static byte[] base32(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : text.toUpperCase().replace("=", "").toCharArray()) {
            int value = BASE32.indexOf(c);
            if (value < 0) {
                throw new VaultStubServer.VaultError(400, "invalid base32 key");
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }
}
