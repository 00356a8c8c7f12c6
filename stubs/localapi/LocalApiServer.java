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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalApiServer implements Closeable {
    public static final String CONFIG_PATH = "/config";
    public static final String SERVERS_PATH = "/servers";

    /** One request as received. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path;
        }
    }

    private final HttpServer server;
    private final Map<String, byte[]> documents = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    /** Binds 127.0.0.1 at the port (0 picks a free one); call start() to serve. */
    public LocalApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** As above, serving the given files (either may be null) at /config and /servers. */
    public LocalApiServer(int port, Path configJson, Path serversJson) throws IOException {
        this(port);
        if (configJson != null) {
            setDocument(CONFIG_PATH, Files.readAllBytes(configJson));
        }
        if (serversJson != null) {
            setDocument(SERVERS_PATH, Files.readAllBytes(serversJson));
        }
    }

    /** Serves json at path (/config or /servers) from now on; null removes it. */
    public void setDocument(String path, byte[] json) {
        if (!CONFIG_PATH.equals(path) && !SERVERS_PATH.equals(path)) {
            throw new IllegalArgumentException("the API has no path " + path);
        }
        if (json == null) {
            documents.remove(path);
        } else {
            documents.put(path, json.clone());
        }
    }

    public void start() {
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to put in the app's "api_base_url" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new Request(exchange.getRequestMethod(), path, body));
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

    /** Runs the server until the process ends: --port N --config FILE --servers FILE. */
    public static void main(String[] args) throws IOException {
        int port = 0;
        Path config = null;
        Path servers = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port":
                    port = Integer.parseInt(args[i + 1]);
                    break;
                case "--config":
                    config = Paths.get(args[i + 1]);
                    break;
                case "--servers":
                    servers = Paths.get(args[i + 1]);
                    break;
                default:
                    throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        LocalApiServer api = new LocalApiServer(port, config, servers);
        api.start();
        System.out.println("API stand-in at " + api.baseUrl());
    }
}
