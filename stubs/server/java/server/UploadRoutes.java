/*
 * Stand-in of the app's picture storage (tests and the start command): a plain stand-in of the OSS
 * service that OssUploadManager puts files into, and of the static host they are read back from,
 * on the backend stand-in's own port. The app finds it as it finds the real one: the backend's
 * config names the storage host (ConfigManager makes it AppConfig.xrImageUrl, OssUploadManager's
 * endpoint; an IP host makes the OSS SDK put to /<bucket>/<key>), and getOssToken answers the STS
 * credentials that OSSAuthCredentialsProvider reads (not checked here). A put is kept in memory;
 * GET /<bucket>/<key> (storageUrl(), as the test Application saves for AppConfig's h5 and static
 * hosts, which join "/<key>") returns it. Seed files: stubs/server/storage/<key>.
 */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

final class UploadRoutes {
    private static final Path SEED = Path.of("stubs/server/storage");

    static void add(StandInServer s) {
        String bucket = StandInServer.str(s.db.getAsJsonObject("config"), "bucket_name");
        Map<String, byte[]> files = new ConcurrentHashMap<>();
        try (Stream<Path> seed = Files.walk(SEED)) {
            for (Path f : (Iterable<Path>) seed.filter(Files::isRegularFile)::iterator) {
                files.put(SEED.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
            }
        } catch (IOException e) {
            throw new IllegalStateException("storage seed: " + e, e);
        }
        // the seeded config names outside hosts: the storage, and the static host pictures are read from, is this server
        s.on("GET", "config", false, (p, a) -> {
            JsonObject c = s.db.getAsJsonObject("config").deepCopy();
            c.addProperty("host", root(s));
            c.addProperty("oss_prefix", storageUrl(s));
            return c;
        });
        s.http.createContext("/author/api/getOssToken", ex -> {
            JsonObject t = new JsonObject();
            t.addProperty("StatusCode", 200);
            for (String k : new String[]{"AccessKeyId", "AccessKeySecret", "SecurityToken"}) t.addProperty(k, "standin");
            t.addProperty("Expiration", "2099-12-31T00:00:00Z");
            answer(ex, 200, StandInServer.GSON.toJson(t).getBytes(StandardCharsets.UTF_8));
        });
        s.http.createContext("/" + bucket + "/", ex -> {
            String key = ex.getRequestURI().getPath().substring(bucket.length() + 2).replaceFirst("^/+", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("PUT")) {
                files.put(key, body);
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                answer(ex, 200, new byte[0]);
            } else {
                byte[] f = files.get(key);
                answer(ex, f == null ? 404 : 200, f == null ? new byte[0] : f);
            }
        });
    }

    private static String root(StandInServer s) {
        return "http://127.0.0.1:" + s.http.getAddress().getPort();
    }

    /** Where the stored files are read: the static host, followed by "/<key>". */
    static String storageUrl(StandInServer s) {
        return root(s) + "/" + StandInServer.str(s.db.getAsJsonObject("config"), "bucket_name") + "/";
    }

    private static void answer(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }
}
