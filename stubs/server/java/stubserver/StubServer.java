/*
 * Stand-in for the remote settings server behind Config.URL_JSON: a small static file server on
 * 127.0.0.1 for stubs/server/files, shared by the start and the tests. In a .json file, ${base}
 * stands for this server's own address, so the JSON's media URLs reach it too. A test may serve a
 * body of its own under a path with serve().
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    private static final Path ROOT = Paths.get("stubs/server/files").toAbsolutePath().normalize();
    private static final Map<String, String> TYPES = Map.of(
            "json", "application/json", "png", "image/png", "mp4", "video/mp4", "mp3", "audio/mpeg");
    private static StubServer instance;

    private final String base;
    private final Map<String, String> served = new ConcurrentHashMap<>();

    private StubServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            Path file = ROOT.resolve(path).normalize();
            String text = served.get(path);
            if (text == null && (!file.startsWith(ROOT) || !Files.isRegularFile(file))) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String extension = path.substring(path.lastIndexOf('.') + 1);
            byte[] body = text != null ? text.getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(file);
            if (extension.equals("json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("${base}", base).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", TYPES.getOrDefault(extension, "application/octet-stream"));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Starts the server once per JVM; later calls return the running one. */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer();
        }
        return instance;
    }

    /** Serves the body under the path from now on, in place of any file; returns its URL. */
    public String serve(String path, String body) {
        served.put(path, body);
        return url(path);
    }

    public String url(String path) {
        return base + "/" + path;
    }
}
