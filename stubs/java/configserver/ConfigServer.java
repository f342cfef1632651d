// Stand-in for the app's remote config server: a JDK HttpServer on 127.0.0.1 that answers
// GET /config?package=P&... with stubs/config/P.json ("[]\r\n" when there is none) and
// GET /icons/NAME with stubs/config/icons/NAME. Paths are relative to the project root.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    private static String base;

    public static synchronized String start() {
        if (base != null) return base;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/config", ex -> {
                String query = ex.getRequestURI().getQuery(), pkg = "";
                for (String part : query == null ? new String[0] : query.split("&")) {
                    if (part.startsWith("package=")) pkg = part.substring(8);
                }
                Path file = Paths.get("stubs/config", pkg + ".json");
                reply(ex, !pkg.contains("/") && Files.isRegularFile(file) ? Files.readAllBytes(file) : "[]\r\n".getBytes(StandardCharsets.UTF_8));
            });
            server.createContext("/icons/", ex -> {
                String name = ex.getRequestURI().getPath().substring(7);
                Path file = Paths.get("stubs/config/icons", name);
                if (name.contains("/") || !Files.isRegularFile(file)) {
                    ex.sendResponseHeaders(404, -1);
                    ex.close();
                } else {
                    reply(ex, Files.readAllBytes(file));
                }
            });
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("fingerchooser.config.url", base + "config?package=");
        System.setProperty("fingerchooser.icon.url", base + "icons/");
        return base;
    }

    private static void reply(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
