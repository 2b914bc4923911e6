// Stand-in for the app's HTTP API, which can't be had here: the HTTP server itself (JDK
// com.sun.net.httpserver, 127.0.0.1 only), its routing and request/response plumbing. The
// endpoints are in AccountApi, ContactApi and TeamApi; the data in State.
package apiserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {
    static final String API_VERSION_HEADER = "X-Fullcontact-Ab-Api-Version";
    static final String API_KEY_HEADER = "X-FullContact-APIKey";

    interface Handler {
        /** Returns a JsonNode (200), a Reply, or null (204). */
        Object handle(Call c) throws Exception;
    }

    record Route(String method, String[] parts, Handler handler) {}

    /** A response other than 200 JSON; a type "location:<url>" is a redirect to that URL. */
    record Reply(int status, String type, byte[] body) {
        static Reply json(int status, JsonNode body) {
            return new Reply(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final State state = new State();
    private final List<Route> routes = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        ContactApi.register(this);
        TeamApi.register(this);
        GoogleOAuthApi.register(this);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        if (args.length > 1) server.state.load(Path.of(args[1]));
        System.out.println("API stand-in listening on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/", -1), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Call c = new Call(ex);
            Object result;
            synchronized (state) {
                result = dispatch(c);
            }
            reply = result == null ? new Reply(204, null, null)
                    : result instanceof Reply r ? r : Reply.json(200, (JsonNode) result);
        } catch (ApiError e) {
            reply = Reply.json(e.status, obj().put("message", e.getMessage()));
        } catch (JsonProcessingException e) {
            reply = Reply.json(400, obj().put("message", "Malformed JSON: " + e.getOriginalMessage()));
        } catch (IllegalArgumentException | ClassCastException e) {
            reply = Reply.json(400, obj().put("message", "Bad request: " + e.getMessage()));
        } catch (Exception e) {
            reply = Reply.json(500, obj().put("message", e.toString()));
        }
        ex.getResponseHeaders().set(API_VERSION_HEADER, String.valueOf(state.apiVersion));
        if (reply.type() != null && reply.type().startsWith("location:")) ex.getResponseHeaders().set("Location", reply.type().substring(9));
        else if (reply.type() != null) ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body() == null ? -1 : reply.body().length);
        if (reply.body() != null) ex.getResponseBody().write(reply.body());
        ex.close();
    }

    private Object dispatch(Call c) throws Exception {
        String[] parts = c.ex.getRequestURI().getRawPath().split("/", -1);
        for (Route r : routes) {
            if (!r.method.equals(c.method) || r.parts.length != parts.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String want = r.parts[i], got = decode(parts[i]);
                if (want.startsWith("{")) params.put(want.substring(1, want.length() - 1), got);
                else match = want.equals(got);
            }
            if (match) {
                c.path.putAll(params);
                return r.handler.handle(c);
            }
        }
        throw new ApiError(404, "No endpoint for " + c.method + " " + c.ex.getRequestURI().getPath());
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) out.put(decode(pair), "");
            else out.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return out;
    }

    static ObjectNode obj() {
        return State.JSON.createObjectNode();
    }

    static ArrayNode arr() {
        return State.JSON.createArrayNode();
    }

    static <T> T found(T value, String what) {
        if (value == null) throw new ApiError(404, what + " not found");
        return value;
    }

    static String need(String value, String what) {
        if (value == null || value.isBlank()) throw new ApiError(400, what + " is required");
        return value;
    }

    static List<String> strings(JsonNode array) {
        List<String> out = new ArrayList<>();
        array.forEach(v -> out.add(v.asText("")));
        return out;
    }

    /** One request: path and query parameters, body, and the caller's credentials. */
    final class Call {
        final HttpExchange ex;
        final String method;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        final byte[] body;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            query = parseForm(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        JsonNode json() throws IOException {
            return body.length == 0 ? ApiServer.obj() : State.JSON.readTree(body);
        }

        ObjectNode object() throws IOException {
            if (json() instanceof ObjectNode o) return o;
            throw new ApiError(400, "A JSON object body is expected");
        }

        Map<String, String> form() {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }

        /** The access token behind "Authorization: Bearer", or 401. */
        State.Token token() {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            State.Token t = auth != null && auth.startsWith("Bearer ") ? state.valid(auth.substring(7).trim(), false) : null;
            if (t == null) throw new ApiError(401, "Missing, invalid or expired access token");
            return t;
        }

        State.Account me() {
            return state.accounts.get(token().accountId);
        }

        void apiKey() {
            String key = ex.getRequestHeaders().getFirst(API_KEY_HEADER);
            if (key == null || key.isBlank()) throw new ApiError(401, "Missing API key");
        }

        /** This server's address as the caller reached it, ending in "/". */
        String host() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return host == null ? baseUrl() : "http://" + host + "/";
        }
    }
}
