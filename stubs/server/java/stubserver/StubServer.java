/*
 * Stand-in for the remote settings server behind Config.URL_JSON: a small static file server on
 * 127.0.0.1 for stubs/server/files, shared by the start and the tests. In a .json file, ${base}
 * stands for this server's own address, so the JSON's media URLs reach it too.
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

public final class StubServer {
    private static final Path ROOT = Paths.get("stubs/server/files").toAbsolutePath().normalize();
    private static final Map<String, String> TYPES = Map.of(
            "json", "application/json", "png", "image/png", "mp4", "video/mp4", "mp3", "audio/mpeg");
    private static StubServer instance;

    private final String base;

    private StubServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body;
            if (!file.startsWith(ROOT) || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String name = file.getFileName().toString();
            String extension = name.substring(name.lastIndexOf('.') + 1);
            body = Files.readAllBytes(file);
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

    public String url(String path) {
        return base + "/" + path;
    }
}
