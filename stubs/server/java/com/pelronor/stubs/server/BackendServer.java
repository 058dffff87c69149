package com.pelronor.stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend, which cannot be had: a small working replacement written from
 * the app's callers. It listens on 127.0.0.1:8088 under /meksbt/front/services/, reads form,
 * query and multipart fields, and answers each path the app calls from the data in
 * stubs/server/data.json, held in memory.
 */
public class BackendServer {
    public static final int PORT = 8088;
    public static final String BASE = "/meksbt/front/services/";
    static final Path SEED = Paths.get("stubs/server/data.json");

    /** One path of the backend. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** A reply that is not JSON: a page or a file. */
    public static class Raw {
        final String type;
        final byte[] body;
        final String fileName;

        public Raw(String type, byte[] body, String fileName) {
            this.type = type;
            this.body = body;
            this.fileName = fileName;
        }
    }

    private static BackendServer shared;

    public volatile Store store;
    private final HttpServer server;
    private final Map<String, Endpoint> routes = new HashMap<String, Endpoint>();

    public BackendServer(int port) throws IOException {
        store = new Store(SEED);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::serve);
        CrashApi.register(this);
        AppApi.register(this);
        AccountApi.register(this);
        InsuranceApi.register(this);
        TreatmentApi.register(this);
        MapApi.register(this);
        RecordApi.register(this);
    }

    /**
     * The server the tests share, started on first use; its data starts from the seed again.
     */
    public static synchronized BackendServer startShared() throws IOException {
        if (shared == null) {
            shared = new BackendServer(PORT);
            shared.server.start();
        }
        shared.store = new Store(SEED);
        return shared;
    }

    /**
     * Stops the shared server; the next startShared starts a new one.
     */
    public static synchronized void stopShared() {
        if (shared != null) {
            shared.server.stop(0);
            shared = null;
        }
    }

    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(BASE.length() - 1);
            Endpoint endpoint = routes.get(path);
            if (endpoint == null) {
                send(exchange, 404, "text/plain; charset=UTF-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request();
            request.host = exchange.getRequestHeaders().getFirst("Host");
            readFields(request, exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                readMultipart(request, body, type.substring(type.indexOf("boundary=") + 9));
            } else {
                readFields(request, new String(body, StandardCharsets.UTF_8));
            }
            Object reply;
            try {
                reply = endpoint.handle(request);
            } catch (Refused e) {
                Map<String, Object> failed = Replies.ok(e.getMessage());
                failed.put("code", "0");
                reply = failed;
            }
            if (reply instanceof Raw) {
                Raw raw = (Raw) reply;
                if (raw.fileName != null) {
                    exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + raw.fileName + "\"");
                }
                send(exchange, 200, raw.type, raw.body);
            } else {
                send(exchange, 200, "application/json;charset=UTF-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void readFields(Request request, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            request.fields.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void readMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                request.files.put(name, bytes);
            } else {
                request.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(PORT).server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + PORT + BASE);
    }
}
