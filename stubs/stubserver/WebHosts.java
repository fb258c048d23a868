/*
 * Stand-in for the app's web hosts (registration, app updates, predictive model), on this
 * machine. It serves the files of a folder by their path and answers the device registration
 * (/Admin/et_regdev_id_update.php) by recording the e-mail and device id it receives: each is
 * printed and appended to registrations.txt in the folder. Start it with
 * "java stubserver.WebHosts PORT FOLDER" and point the app at it with the system property
 * splasheye.hosts=http://127.0.0.1:PORT.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class WebHosts {
    private final HttpServer server;
    private final Path root;

    public WebHosts(int port, Path root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public Path root() {
        return root;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/et_regdev_id_update.php")) {
            String email = "";
            String device = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
                if (kv[0].equals("email")) {
                    email = value;
                } else if (kv[0].equals("regdev_id")) {
                    device = value;
                }
            }
            String line = "registered email=" + email + " regdev_id=" + device;
            System.out.println(line);
            Files.write(root.resolve("registrations.txt"), (line + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            reply(exchange, 200, ("OK " + email).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = root.resolve(path.substring(1)).normalize();
        if (file.startsWith(root) && Files.isRegularFile(file)) {
            reply(exchange, 200, Files.readAllBytes(file));
        } else {
            reply(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path root = Path.of(args.length > 1 ? args[1] : "stubs/web").toAbsolutePath().normalize();
        new WebHosts(port, root);
        System.out.println("Web hosts stand-in on http://127.0.0.1:" + port + " serving " + root);
    }
}
