// Stand-in of the app's server: the object storage behind uploads (avatars, ID photos) and the seed pictures, served back by URL.
package stub.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * GET  /cos/KEY  the stored object (seed/... keys without an upload get a plain coloured PNG);
 * PUT  /cos/KEY  stores the body; it needs a sessionToken from api/mp-v2/cos/sts
 * (x-cos-security-token) and answers {code:0, data:{key, url}}.
 */
final class CosFiles {

    static final class Stored {
        final String contentType;
        final byte[] bytes;

        Stored(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private CosFiles() {
    }

    static void handle(StubBackend backend, HttpExchange exchange, String key, byte[] body) throws IOException {
        State state = backend.state;
        String method = exchange.getRequestMethod();
        if ("GET".equals(method)) {
            Stored stored;
            synchronized (state) {
                stored = state.files.get(key);
                if (stored == null && key.startsWith("seed/")) {
                    stored = new Stored("image/png", placeholder(key));
                    state.files.put(key, stored);
                }
                if (stored == null && key.startsWith("apk/")) {
                    stored = release(state, key);
                }
            }
            if (stored == null) {
                StubBackend.send(exchange, 404, "text/plain", ("no object " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                StubBackend.send(exchange, 200, stored.contentType, stored.bytes);
            }
            return;
        }
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Stored upload = new Stored(contentType, body);
        JsonObject envelope = new JsonObject();
        synchronized (state) {
            Long sts = state.stsTokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("x-cos-security-token")));
            boolean allowed = sts != null && sts > State.now();
            if (!allowed) {
                envelope.addProperty("code", 403);
                envelope.addProperty("msg", "尚未登录");
            } else if (key == null || key.isEmpty() || key.startsWith("seed/") || upload.bytes.length == 0) {
                envelope.addProperty("code", 1);
                envelope.addProperty("msg", "上传内容为空");
            } else {
                state.files.put(key, upload);
                JsonObject data = new JsonObject();
                data.addProperty("key", key);
                data.addProperty("url", state.host + "cos/" + key);
                envelope.addProperty("code", 0);
                envelope.addProperty("msg", "success");
                envelope.add("data", data);
                StubBackend.log("stored " + key + " (" + upload.bytes.length + " bytes)");
            }
        }
        StubBackend.send(exchange, 200, "application/json; charset=UTF-8", StubBackend.GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** The package of a version the seed lists at this key: a zip naming the version (stands in for the APK). */
    private static Stored release(State state, String key) throws IOException {
        for (JsonObject version : state.versions) {
            if (State.text(version, "url").endsWith("/cos/" + key)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
                    zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
                    zip.write(State.text(version, "ver_code").getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return new Stored("application/vnd.android.package-archive", out.toByteArray());
            }
        }
        return null;
    }

    /** A 64x64 PNG of one colour picked from the key, standing in for seed art. */
    private static byte[] placeholder(String key) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((key.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
