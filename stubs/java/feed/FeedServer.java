/*
 * Stand-in for the feed hosts the app names (cricbuzz feeds, points.example, scores.example),
 * which can't be reached from here. It answers every request, GET or POST, from a data folder:
 * the file at HOST/PATH, with "?QUERY" kept in the file name, or 404 where there is none. The
 * app reaches it through the JVM's proxy setting, so no URL in the app changes.
 */
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FeedServer implements HttpHandler {
    private final File root;
    private final HttpServer server;

    private FeedServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /**
     * Serves root on a free loopback port and points the JVM's HTTP and HTTPS proxy at it.
     */
    public static FeedServer start(File root) throws IOException {
        FeedServer feed = new FeedServer(root);
        String port = String.valueOf(feed.server.getAddress().getPort());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        return feed;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Through a proxy the request line holds the whole URL; a direct request names its host
        // in the Host header.
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        String name = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        File file = new File(new File(root, String.valueOf(host)), name);
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        boolean found = file.isFile();
        byte[] data = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
