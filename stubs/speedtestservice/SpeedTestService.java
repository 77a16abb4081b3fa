package speedtestservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the public speed-test service, which these machines can't reach (README). It serves,
 * under its own address: the client-location page (/speedtest-config.php, the location it is given
 * at start), the server list (/speedtest-servers-static.php, one entry: itself), the two download
 * files (/speedtest/random4000x4000.jpg and random3000x3000.jpg, random bytes of the stated size)
 * and takes the upload POSTs (/speedtest/upload.php). Point the app at it with the system property
 * lte4g.speedtest.base=http://HOST:PORT.
 * Run: java stubs/speedtestservice/SpeedTestService.java [host] [port] [lat] [lon] [download bytes]
 */
public final class SpeedTestService {
    public final String host;
    public final double latitude;
    public final double longitude;
    public final int downloadSize;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public SpeedTestService(String host, int port, double latitude, double longitude, int downloadSize) throws IOException {
        this.host = host;
        this.latitude = latitude;
        this.longitude = longitude;
        this.downloadSize = downloadSize;
        server = HttpServer.create(new InetSocketAddress(host, port), 16);
        server.createContext("/speedtest-config.php", this::config);
        server.createContext("/speedtest-servers-static.php", this::servers);
        server.createContext("/speedtest/", this::speedtest);
        server.setExecutor(executor);
    }

    public SpeedTestService start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address for the app's lte4g.speedtest.base property. */
    public String baseAddress() {
        return "http://" + host + ":" + port();
    }

    private void config(HttpExchange exchange) throws IOException {
        String client = exchange.getRemoteAddress().getAddress().getHostAddress();
        // The isp attribute holds this service's host rather than a provider name. The page has
        // only the client element, while the public service's config page carries more settings.
        send(exchange, "<settings>\n<client ip=\"" + client + "\" lat=\"" + latitude + "\" lon=\"" + longitude
                + "\" isp=\"" + host + "\" />\n</settings>\n");
    }

    private void servers(HttpExchange exchange) throws IOException {
        // The server id is this service's port, and country and sponsor are a dash, unlike the
        // public list's numbered servers with real sponsors.
        send(exchange, "<settings>\n<servers>\n<server url=\"" + baseAddress() + "/speedtest/upload.php\" lat=\"" + latitude
                + "\" lon=\"" + longitude + "\" name=\"" + host + "\" country=\"-\" sponsor=\"-\" id=\"" + port()
                + "\" host=\"" + host + "\" />\n</servers>\n</settings>\n");
    }

    private void speedtest(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/upload.php")) {
            long received = 0;
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    received += n;
                }
            }
            send(exchange, "size=" + received);
        } else if ("GET".equals(exchange.getRequestMethod())
                && (path.endsWith("/random4000x4000.jpg") || path.endsWith("/random3000x3000.jpg"))) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            // Both file names get the same downloadSize bytes, while the public service's
            // 4000x4000 file is larger than its 3000x3000 one.
            exchange.sendResponseHeaders(200, downloadSize);
            Random random = new Random();
            byte[] buffer = new byte[16384];
            try (OutputStream out = exchange.getResponseBody()) {
                for (int left = downloadSize; left > 0; left -= buffer.length) {
                    random.nextBytes(buffer);
                    out.write(buffer, 0, Math.min(left, buffer.length));
                }
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        SpeedTestService service = new SpeedTestService(
                args.length > 0 ? args[0] : "127.0.0.1",
                args.length > 1 ? Integer.parseInt(args[1]) : 8080,
                args.length > 2 ? Double.parseDouble(args[2]) : 0.0,
                args.length > 3 ? Double.parseDouble(args[3]) : 0.0,
                args.length > 4 ? Integer.parseInt(args[4]) : 4_000_000).start();
        System.out.println("Speed-test service at " + service.baseAddress()
                + " (start the app with -Dlte4g.speedtest.base=" + service.baseAddress() + ")");
    }
}
