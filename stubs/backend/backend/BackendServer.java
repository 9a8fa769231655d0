package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's REST server (the API that Retrofit/AA_Services calls), which cannot be
 * had here. It serves only the endpoints the app's jobs call, on 127.0.0.1 at a free port, keeps
 * its state in memory (users with their passwords and profiles, uploaded files and what the route
 * classes add) and computes every answer from that state and the request. Tokens are JWTs signed
 * with HS256 by a key made at start, whose claims come from the stored user. A seed JSON file
 * given at start fills the state (users, predefined alumni, posts...).
 *
 * Started in-process by the tests and by the run example (LaunchApp).
 */
public class BackendServer {

    /** Handles one request of a route. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with an error status and message. */
    public static class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final byte[] secret = new byte[32];
    private final AtomicInteger ids = new AtomicInteger(100);

    /** Users by id. */
    public final Map<String, User> users = new ConcurrentHashMap<>();
    /** Uploaded files by id. */
    public final Map<String, StoredFile> files = new ConcurrentHashMap<>();
    /** The seed data as given (empty when none). */
    public final JsonObject seed;

    private BackendServer(JsonObject seed) throws IOException {
        this.seed = seed;
        new SecureRandom().nextBytes(secret);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::dispatch);
        if (seed.has("users")) {
            for (JsonElement element : seed.getAsJsonArray("users")) {
                addUser(element.getAsJsonObject().deepCopy());
            }
        }
        FileRoutes.register(this);
        UserRoutes.register(this);
        DeviceRoutes.register(this);
        ProfileRoutes.register(this);
        AccountRoutes.register(this);
        FeedRoutes.register(this);
        server.start();
    }

    /** Starts a server with the state of the seed file, or empty when seedFile is null. */
    public static BackendServer start(String seedFile) throws IOException {
        JsonObject seed = seedFile == null ? new JsonObject()
                : new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        return new BackendServer(seed);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A new id, unique in this server. */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /**
     * Adds a user from its JSON: "password" (and any other private key of User) is kept apart,
     * the rest is its public profile. A missing id is given.
     */
    public User addUser(JsonObject json) {
        User user = new User(json.has("id") ? json.get("id").getAsString() : newId());
        user.password = json.has("password") ? json.remove("password").getAsString() : null;
        user.provider = json.has("provider") ? json.remove("provider").getAsString() : null;
        user.providerKey = json.has("providerKey") ? json.remove("providerKey").getAsString() : null;
        json.addProperty("id", user.id);
        user.profile = json;
        users.put(user.id, user);
        return user;
    }

    /** The user with this email (case ignored), or null. */
    public User userByEmail(String email) {
        for (User user : users.values()) {
            if (email != null && email.equalsIgnoreCase(user.getString("email"))) {
                return user;
            }
        }
        return null;
    }

    /** Registers a route; {name} in the pattern matches one path segment. Paths ignore case. */
    public void route(String method, String pattern, Handler handler) {
        String regex = pattern.replaceAll("\\{[^/]+?\\}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), handler));
    }

    /** The user's token: a JWT whose claims are what the app reads at sign-in. */
    public String tokenFor(User user) {
        JsonObject claims = new JsonObject();
        claims.addProperty("userId", user.id);
        claims.addProperty("email", user.getString("email"));
        claims.addProperty("firstName", user.getString("firstName"));
        claims.addProperty("lastName", user.getString("lastName"));
        claims.addProperty("photoUrl", user.getString("photoUrl"));
        claims.addProperty("refreshToken", user.refreshToken);
        claims.addProperty("isSignUpCompleted", user.getBoolean("isSignUpCompleted"));
        claims.addProperty("signUpStage", String.valueOf(user.getInt("signUpStage")));
        claims.addProperty("isEmailVerify", user.getBoolean("isEmailVerify"));
        claims.addProperty("isVerified", user.getBoolean("isVerified"));
        String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + base64Url(sign(unsigned));
    }

    /** The user whose token the Authorization value ("bearer " + token) carries, or null. */
    public User userOfAuthorization(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "bearer ", 0, 7)) {
            return null;
        }
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length != 3 || !parts[2].equals(base64Url(sign(parts[0] + "." + parts[1])))) {
            return null;
        }
        JsonObject claims = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return users.get(claims.get("userId").getAsString());
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (HttpError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply answer(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath();
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (route.method.equalsIgnoreCase(exchange.getRequestMethod()) && matcher.matches()) {
                List<String> params = new ArrayList<>();
                for (int i = 1; i <= matcher.groupCount(); i++) {
                    params.add(URLDecoder.decode(matcher.group(i).replace("+", "%2B"), "UTF-8"));
                }
                return route.handler.handle(new Request(this, exchange, params));
            }
        }
        return Reply.error(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** One request: its path parameters in order, query, headers and body. */
    public static class Request {
        public final List<String> params;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final byte[] body;
        private final BackendServer server;
        private final HttpExchange exchange;

        Request(BackendServer server, HttpExchange exchange, List<String> params) throws IOException {
            this.server = server;
            this.exchange = exchange;
            this.params = params;
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int equals = pair.indexOf('=');
                    query.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                            equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
            body = readAll(exchange.getRequestBody());
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object (an empty one when there is no body). */
        public JsonObject json() {
            return body.length == 0 ? new JsonObject() : new JsonParser().parse(text()).getAsJsonObject();
        }

        /** A string member of the JSON body, or "" when absent or null. */
        public String field(JsonObject json, String name) {
            return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
        }

        /** The signed-in user of the Authorization header; 401 without a valid token. */
        public User user() {
            User user = server.userOfAuthorization(header("Authorization"));
            if (user == null) {
                throw new HttpError(401, "Authorization has been denied for this request.");
            }
            return user;
        }

        /** The parts of a multipart/form-data body by name. */
        public Map<String, Part> parts() {
            String contentType = header("Content-Type");
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            Map<String, Part> parts = new LinkedHashMap<>();
            String latin = new String(body, StandardCharsets.ISO_8859_1);
            int start = latin.indexOf(boundary);
            while (start >= 0) {
                int headersStart = start + boundary.length() + 2;
                int next = latin.indexOf(boundary, headersStart);
                if (next < 0 || latin.startsWith("--", start + boundary.length())) {
                    break;
                }
                int headersEnd = latin.indexOf("\r\n\r\n", headersStart);
                Part part = new Part();
                for (String line : latin.substring(headersStart, headersEnd).split("\r\n")) {
                    Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(line);
                    Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                    if (name.find()) {
                        part.name = name.group(1);
                    }
                    if (fileName.find()) {
                        part.fileName = fileName.group(1);
                    }
                    if (line.regionMatches(true, 0, "Content-Type:", 0, 13)) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                part.data = latin.substring(headersEnd + 4, next - 2).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(part.name, part);
                start = next;
            }
            return parts;
        }

        /** The server that received the request. */
        public BackendServer server() {
            return server;
        }
    }

    /** One part of a multipart body. */
    public static class Part {
        public String name;
        public String fileName;
        public String contentType = "application/octet-stream";
        public byte[] data;

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    /** A file kept by the server and served back at its url. */
    public static class StoredFile {
        public final String id;
        public final String name;
        public final String contentType;
        public final byte[] data;

        StoredFile(String id, String name, String contentType, byte[] data) {
            this.id = id;
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** An answer: status, content type and body. */
    public static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(Object value) {
            String text = value instanceof JsonElement ? value.toString() : GSON.toJson(value);
            return new Reply(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        /** A plain text body, as the token endpoints answer. */
        public static Reply text(String value) {
            return new Reply(200, "text/plain; charset=utf-8", value.getBytes(StandardCharsets.UTF_8));
        }

        /** An error status with {"message": ...}. */
        public static Reply error(int status, String message) {
            JsonObject json = new JsonObject();
            json.addProperty("message", message);
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) {
            array.add(element);
        }
        return array;
    }
}
