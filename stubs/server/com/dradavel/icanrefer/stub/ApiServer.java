// Stands in for the app's backend over HTTP: a com.sun.net.httpserver server on 127.0.0.1 that
// routes "/api_v2/<route>" to the routes classes (one per part of the app), decrypts request
// bodies ({"data": ...}), picks the caller's key (Cipher), and records every request it receives.
package com.dradavel.icanrefer.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiServer {
    public static final String PREFIX = "/api_v2/";

    /** What a routes class answers for one request. */
    public interface Handler {
        JSONObject handle(Call call) throws Exception;
    }

    /** A routes class: registers its routes on the server. */
    public interface Routes {
        void register(ApiServer server);
    }

    private final Store store;
    private final int requestedPort;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    private volatile int answered;
    private volatile long lastActivityNanos = System.nanoTime();
    private HttpServer server;

    public ApiServer(Store store) {
        this(store, 0);
    }

    /** port 0 takes a free port. Every part's routes are registered here. */
    public ApiServer(Store store, int port) {
        this.store = store;
        this.requestedPort = port;
        // One line per part of the app.
        add(new CommonRoutes());
        add(new AccountRoutes());
        add(new HomeRoutes());
        add(new ChatRoutes());
        add(new JobsRoutes());
        add(new JobEditorRoutes());
        add(new ClientRoutes());
        add(new ResumeRoutes());
        add(new NewsRoutes());
        add(new DeskRoutes());
    }

    public ApiServer add(Routes routes) {
        routes.register(this);
        return this;
    }

    /**
     * route is the path after /api_v2/, e.g. "icr/login". When two parts serve one route, the one
     * registered first answers, and a null answer passes the request on to the later one.
     */
    public void route(String route, Handler handler) {
        Handler first = handlers.get(route);
        handlers.put(route, first == null ? handler : call -> {
            JSONObject answer = first.handle(call);
            return answer != null ? answer : handler.handle(call);
        });
    }

    public Store store() {
        return store;
    }

    public ApiServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open the API stand-in", e);
        }
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base address the app's AppUrlManager.getAPIUrl() must return. */
    public String url() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** A web address on the stand-in for AppUrlManager.getWebLoadUrl() (nothing leaves the machine). */
    public String webUrl() {
        return "http://127.0.0.1:" + port() + "/m?";
    }

    /** Every request received so far, oldest first. */
    public List<Call> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public List<Call> received(String route) {
        List<Call> calls = new ArrayList<>();
        for (Call call : received()) {
            if (call.route.equals(route)) {
                calls.add(call);
            }
        }
        return calls;
    }

    /** The latest request to the route, or null. */
    public Call last(String route) {
        List<Call> calls = received(route);
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    public void clearReceived() {
        received.clear();
    }

    /** True while some received request has not been answered yet. */
    public boolean busy() {
        return answered < received.size();
    }

    /** System.nanoTime() of the latest request or answer. */
    public long lastActivityNanos() {
        return lastActivityNanos;
    }

    private void serve(HttpExchange exchange) throws IOException {
        lastActivityNanos = System.nanoTime();
        Call call = new Call();
        JSONObject answer;
        try {
            String path = exchange.getRequestURI().getRawPath();
            call.method = exchange.getRequestMethod();
            call.route = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
            call.query = parseQuery(exchange.getRequestURI().getRawQuery());
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                if (!header.getValue().isEmpty()) {
                    call.headers.put(header.getKey().toLowerCase(Locale.ROOT), header.getValue().get(0));
                }
            }
            call.rawBody = readAll(exchange.getRequestBody());
            received.add(call);
            answer = dispatch(call);
        } catch (Exception e) {
            e.printStackTrace();
            call.httpStatus = 500;
            answer = Envelope.fail(Envelope.SERVER_ERROR, "Stand-in error: " + e);
        }
        call.answer = answer;
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(call.httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        answered++;
        lastActivityNanos = System.nanoTime();
    }

    private JSONObject dispatch(Call call) throws Exception {
        call.store = store;
        call.token = call.query.containsKey("token") ? call.query.get("token") : call.headers.get("token");
        call.user = store.userForToken(call.token);
        String userKey = store.secretKeyFor(call.token);
        call.key = userKey != null ? userKey : Cipher.BEFORE_TOKEN_KEY;
        String contentType = call.headers.getOrDefault("content-type", "");
        if (contentType.startsWith("multipart/form-data")) {
            call.parts = Multipart.parse(contentType, call.rawBody);
        } else if (call.rawBody.length > 0) {
            readBody(call, userKey);
        }
        Handler handler = handlers.get(call.route);
        if (handler == null) {
            call.httpStatus = 404;
            return Envelope.fail(Envelope.NOT_FOUND, "No such route in the API stand-in: " + call.route);
        }
        synchronized (store) {
            return handler.handle(call);
        }
    }

    /**
     * The body's "data" is decrypted with the caller's key; a body the app encrypted with the
     * BeforeToken key (sign-up and login screens) is read with that key instead, and the answer
     * then uses the same key, as the app decrypts it with the matching call.
     */
    private void readBody(Call call, String userKey) {
        String text = new String(call.rawBody, StandardCharsets.UTF_8);
        try {
            JSONObject outer = new JSONObject(text);
            if (outer.has("data") && outer.get("data") instanceof String) {
                String data = outer.getString("data");
                try {
                    call.body = Cipher.decryptBody(call.key, data);
                } catch (Exception first) {
                    if (userKey == null) {
                        throw first;
                    }
                    call.body = Cipher.decryptBody(Cipher.BEFORE_TOKEN_KEY, data);
                    call.key = Cipher.BEFORE_TOKEN_KEY;
                }
            } else {
                call.body = outer;
            }
        } catch (Exception e) {
            call.bodyError = e.toString();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (Exception e) {
                query.put(name, value);
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One received request: what the server got, and what it answered. */
    public static class Call {
        public String method;
        /** The path after /api_v2/, e.g. "icr/login". */
        public String route;
        public Map<String, String> query = new LinkedHashMap<>();
        /** Header names in lower case. */
        public Map<String, String> headers = new LinkedHashMap<>();
        public byte[] rawBody = new byte[0];
        /** The decrypted request JSON (or a plain JSON body), null when there was none. */
        public JSONObject body;
        public String bodyError;
        /** Multipart parts (uploads), empty otherwise. */
        public List<Multipart.Part> parts = new ArrayList<>();
        /** The token the request carried (query "token", else header "token"). */
        public String token;
        /** The user of a known token, else null. */
        public JSONObject user;
        /** The key the answer is encrypted with. */
        public String key;
        public int httpStatus = 200;
        public JSONObject answer;
        Store store;

        /** A body field as text ("" when absent). */
        public String text(String name) {
            return body == null ? "" : body.optString(name, "");
        }

        public JSONObject ok(JSONObject data) {
            return Envelope.ok(key, "Success", data);
        }

        public JSONObject ok(String message, JSONObject data) {
            return Envelope.ok(key, message, data);
        }

        /** The answer's payload, decrypted (for tests). */
        public JSONObject answerData() throws Exception {
            return Cipher.decryptDecompress(key, answer.getString("data"));
        }

        @Override
        public String toString() {
            return method + " " + route + " " + query + (body != null ? " " + body : "")
                    + (parts.isEmpty() ? "" : " parts=" + parts);
        }
    }
}
