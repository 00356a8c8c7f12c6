// Stand-in for the remote config / server-list API (the real service cannot be had): a small HTTP
// server on 127.0.0.1 that serves the JSON documents it is given at /config and /servers, the two paths
// app.server.ApiRepository requests. Nothing is built in: a path without a document answers 503, any
// other path 404. Every request is recorded.
package localapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalApiServer implements Closeable {
    public static final String CONFIG_PATH = "/config";
    public static final String SERVERS_PATH = "/servers";

    private final HttpServer server;
    private final Map<String, byte[]> documents = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Binds 127.0.0.1 at the port (0 picks a free one); call start() to serve. */
    public LocalApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Serves json at path (/config or /servers) from now on; null removes it. */
    public void setDocument(String path, byte[] json) {
        if (json == null) {
            documents.remove(path);
        } else {
            documents.put(path, json);
        }
    }

    public void start() {
        server.start();
    }

    /** The base URL to put in the app's "api_base_url" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, each as "METHOD /path". */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        int status;
        byte[] answer;
        if (!CONFIG_PATH.equals(path) && !SERVERS_PATH.equals(path)) {
            status = 404;
            answer = ("no such path " + path).getBytes(StandardCharsets.UTF_8);
        } else if (!documents.containsKey(path)) {
            status = 503;
            answer = ("no document for " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            status = 200;
            answer = documents.get(path);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
