/**
 * Stand-in for the app's backend server, which does not exist: a small HTTP server on the JDK's
 * own HttpServer that answers each call of the app's ApiService at its path ("/api/NAME", a JSON
 * body in, the envelope {"status":1,"message":"...","data":...} out) from the state in Store,
 * and serves the files under /download/. Start it with `main` (port as the only argument,
 * 8090 by default) or, in tests, with start(0) for a free port.
 */
package djcbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
import java.util.UUID;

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
        new ShopApis(store).register(routes);
        new OrderApis(store).register(routes);
        new CheckoutApis(store).register(routes);
        new SeckillApis(store).register(routes);
        new MoneyApis(store).register(routes);
        new PartnerApis(store).register(routes);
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
            byte[] bytes = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(bytes, StandardCharsets.UTF_8);
            JsonObject body = type != null && type.startsWith("multipart/form-data")
                    ? multipart(bytes, type.substring(type.indexOf("boundary=") + "boundary=".length()))
                    : text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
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

    /**
     * The fields of a multipart/form-data body: text parts as text, each file part stored among
     * the served files and given as its path ("download/NAME"); a name sent more than once (such
     * as "images[]") becomes an array.
     */
    public JsonObject multipart(byte[] bytes, String boundary) {
        JsonObject body = new JsonObject();
        // ISO-8859-1 keeps one char per byte, so positions in the text are positions in the bytes.
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (int start = raw.indexOf(delimiter); start >= 0; ) {
            int next = raw.indexOf("\r\n" + delimiter, start + delimiter.length());
            int headersEnd = raw.indexOf("\r\n\r\n", start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(raw.substring(start, headersEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = raw.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            JsonPrimitive value;
            if (fileName == null) {
                value = new JsonPrimitive(new String(content, StandardCharsets.UTF_8));
            } else {
                String stored = UUID.randomUUID() + "-" + fileName;
                store.files.put(stored, content);
                value = new JsonPrimitive("download/" + stored);
            }
            JsonElement old = body.get(name);
            if (old == null) {
                body.add(name, value);
            } else {
                JsonArray values = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                if (!old.isJsonArray()) {
                    values.add(old);
                }
                values.add(value);
                body.add(name, values);
            }
            start = next + 2;
        }
        return body;
    }

    public static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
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
