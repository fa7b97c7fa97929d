package djcbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which does not exist: a small HTTP server on the JDK's
 * own HttpServer that answers each call of the app's ApiService at its path ("/api/NAME", a JSON
 * body in, the envelope {"status":1,"message":"...","data":...} out) from the state in Store,
 * and serves the files under /download/. Start it with `main` (port as the only argument,
 * 8090 by default) or, in tests, with start(0) for a free port.
 */
public class BackendServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final HttpServer server;
    public final Store store;
    public final Map<String, Api> routes = new HashMap<>();

    /**
     * One backend call: the data of a successful answer, or an ApiError.
     */
    public interface Api {
        Object call(JsonObject body) throws ApiError;
    }

    /**
     * A refused call: its status (never 1) and message go into the envelope.
     */
    public static class ApiError extends Exception {
        public final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public BackendServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/download/", this::handleDownload);
        store.baseUrl = baseUrl();
        new AccountApis(store).register(routes);
        new IndexApis(store).register(routes);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port, Store.seeded());
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * The address the app is pointed at (its "djc.api.url" setting).
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handleApi(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject envelope = new JsonObject();
        Api api = routes.get(name);
        try {
            if (api == null) {
                throw new ApiError(404, "没有这个接口: " + name);
            }
            String text = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Object data;
            synchronized (store) {
                data = api.call(body);
            }
            envelope.addProperty("status", 1);
            envelope.addProperty("message", "成功");
            envelope.add("data", GSON.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("status", e.status);
            envelope.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("status", 0);
            envelope.addProperty("message", "请求有误: " + e);
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    public void handleDownload(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/download/".length());
        byte[] file = store.files.get(name);
        if (file == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/octet-stream", file);
        }
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("backend stand-in listening on " + backend.baseUrl());
    }
}
