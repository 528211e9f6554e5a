// Stand-in for the app's server (https://app.service.example/client/), run on this machine: a JDK
// HttpServer on the loopback address with in-memory state. It speaks CryptoInterceptor's protocol
// (the AES key RSA-wrapped in the "x-key" header with this server's key pair, the body AES
// encrypted and base64; a request without "x-key" is answered in plain text), answers in the
// envelope HttpData and CommonResponse read ({code, msg, data, path, ok}, code 0 = success), and
// checks the token on every path not open before sign-in.
//
// Run: StubServer [port] [code:password ...] starts it (port 0 or none: a free one), creates an
// account with that user code and password for each further argument, and prints the JVM
// properties that point the app at it. Tests: new StubServer().start(0).pointAppHere().
package com.quaberex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaberex.android.other.AppConfig;
import com.quaberex.support.sources.utils.es.CryptoInterceptor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {

    /** Where the app's paths start: the host setting is "http://127.0.0.1:PORT/client/". */
    public static final String API_PREFIX = "/client/api/v1/";
    /** The public half of this server's key pair, for CryptoInterceptor.KEY_PROPERTY. */
    public static final String PUBLIC_KEY = ServerKeys.PUBLIC_KEY;

    /** No token sent / a token this server did not issue or has revoked (HttpData.isTokenFailure). */
    public static final int TOKEN_MISSING = 11011;
    public static final int TOKEN_INVALID = 11012;
    public static final int NOT_FOUND = 404;
    public static final int SERVER_ERROR = 500;

    /** Answers one path: returns the envelope's data (null for none), or throws ApiError. */
    public interface Endpoint {
        Object answer(Exchange exchange) throws ApiError;
    }

    /** A failure answered in the envelope with a non-zero code. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path below API_PREFIX, its parameters (query and JSON body) and caller. */
    public static final class Exchange {
        public final String path;
        public final JsonObject params;
        /** The signed-in caller; null only on paths open before sign-in. */
        public final Account user;
        public final String token;

        Exchange(String path, JsonObject params, Account user, String token) {
            this.path = path;
            this.params = params;
            this.user = user;
            this.token = token;
        }

        /** A parameter as text; null when absent or null. */
        public String text(String name) {
            JsonElement value = params.get(name);
            return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        /** A parameter that must be present and not blank. */
        public String required(String name) throws ApiError {
            String value = text(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, name + " is required");
            }
            return value;
        }
    }

    private static final class Route {
        final boolean beforeSignIn;
        final Endpoint endpoint;

        Route(boolean beforeSignIn, Endpoint endpoint) {
            this.beforeSignIn = beforeSignIn;
            this.endpoint = endpoint;
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    public final ServerState state = new ServerState();
    /** The wallet, store and backpack paths; tests mark recharge orders paid through it. */
    public final StoreEndpoints store = StoreEndpoints.register(this);
    /** The room PK paths; gifts sent in a room add to its running PK's score. */
    final PkEndpoints pk;
    /** The family paths; a member's gifts add to the family's experience. */
    final FamilyEndpoints families;
    /** The relationship paths; gifts between partners add to their points. */
    final RelationshipEndpoints relationships;
    private HttpServer http;

    public StubServer() {
        AccountEndpoints.register(this);
        ProfileEndpoints.register(this);
        PrivacyEndpoints.register(this);
        GuildEndpoints.register(this);
        families = FamilyEndpoints.register(this);
        pk = PkEndpoints.register(this);
        YoutubeEndpoints.register(this);
        RoomManageEndpoints.register(this);
        RoomEndpoints.register(this);
        RoomListEndpoints.register(this);
        ChatRedEnvelopeEndpoints.register(this);
        GiftEndpoints.register(this);
        MomentEndpoints.register(this);
        relationships = RelationshipEndpoints.register(this);
        RocketEndpoints.register(this, RoomExtrasEndpoints.register(this));
        SocialEndpoints.register(this);
        SettingsEndpoints.register(this);
        MainEndpoints.register(this);
    }

    /**
     * Answers path (below API_PREFIX, e.g. "user/info"). beforeSignIn: the path also answers
     * without a token (the server side of the app's @BeforeSignIn); user is then the caller if a
     * valid token came, else null. Returns the endpoint that answered path so far, or null.
     */
    public Endpoint route(String path, boolean beforeSignIn, Endpoint endpoint) {
        Route previous = routes.put(path, new Route(beforeSignIn, endpoint));
        return previous == null ? null : previous.endpoint;
    }

    /** Listens on 127.0.0.1:port; 0 takes a free port. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        CosEndpoints.register(this, http);
        MediaEndpoints.register(http);
        AccountEndpoints.servePages(this, http);
        state.mediaUrl = mediaUrl("");
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for AppConfig.HOST_PROPERTY. */
    public String hostUrl() {
        return "http://127.0.0.1:" + port() + "/client/";
    }

    /** The address of the placeholder media file name ("gift/1001.svga") this server serves (MediaEndpoints). */
    public String mediaUrl(String name) {
        return hostUrl() + "media/" + name;
    }

    /** The value for AppConfig.CDN_HOST_PROPERTY: uploaded files' addresses are then this server's storage (CosEndpoints). */
    public String cdnHost() {
        return "http://127.0.0.1:" + port();
    }

    /** Sets the JVM properties that point the app (AppConfig, CryptoInterceptor) at this server. */
    public StubServer pointAppHere() {
        System.setProperty(AppConfig.HOST_PROPERTY, hostUrl());
        System.setProperty(AppConfig.CDN_HOST_PROPERTY, cdnHost());
        System.setProperty(CryptoInterceptor.KEY_PROPERTY, PUBLIC_KEY);
        return this;
    }

    /** The answer to a caller that is not signed in: no token, or one not (or no longer) valid. */
    static ApiError tokenError(String token) {
        return token == null || token.isEmpty()
                ? new ApiError(TOKEN_MISSING, "Please sign in")
                : new ApiError(TOKEN_INVALID, "Sign-in expired, please sign in again");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String aesKey = null;
        int status = 200;
        JsonObject envelope = new JsonObject();
        // Repeated slashes count as one, as a front proxy merges them ("api/v1//user/..." works).
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        String relative = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path;
        try {
            String wrappedKey = exchange.getRequestHeaders().getFirst("x-key");
            if (wrappedKey != null) {
                aesKey = new String(cipher("RSA/ECB/PKCS1Padding", Cipher.DECRYPT_MODE, null)
                        .doFinal(Base64.getDecoder().decode(wrappedKey)), StandardCharsets.UTF_8);
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (aesKey != null && body.length > 0) {
                body = cipher("AES/ECB/PKCS5Padding", Cipher.DECRYPT_MODE, aesKey).doFinal(Base64.getDecoder().decode(body));
            }
            JsonObject params = body.length > 0
                    ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] parts = pair.split("=", 2);
                    params.addProperty(URLDecoder.decode(parts[0], "UTF-8"),
                            parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
                }
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            Route route = path.startsWith(API_PREFIX) ? routes.get(relative) : null;
            if (route == null && path.startsWith(API_PREFIX)) {
                // "family/info/12" answers to the route "family/info/": a path parameter follows it
                route = routes.get(relative.substring(0, relative.lastIndexOf('/') + 1));
            }
            if (route == null) {
                status = NOT_FOUND;
                throw new ApiError(NOT_FOUND, "No such path: " + path);
            }
            Object data;
            synchronized (state) {
                Account user = state.accountForToken(token);
                if (user == null && !route.beforeSignIn) {
                    throw tokenError(token);
                }
                data = route.endpoint.answer(new Exchange(relative, params, user, token));
            }
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "success");
            envelope.add("data", gson.toJsonTree(data));
            envelope.addProperty("ok", true);
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
            envelope.addProperty("ok", false);
        } catch (Exception e) {
            status = SERVER_ERROR;
            envelope.addProperty("code", SERVER_ERROR);
            envelope.addProperty("msg", String.valueOf(e));
            envelope.addProperty("ok", false);
        }
        envelope.addProperty("path", "/" + relative);
        byte[] answer = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        try {
            if (aesKey != null) {
                answer = Base64.getEncoder().encode(cipher("AES/ECB/PKCS5Padding", Cipher.ENCRYPT_MODE, aesKey).doFinal(answer));
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** An AES cipher with aesKey, or (aesKey null) an RSA cipher with the private key. */
    private static Cipher cipher(String transformation, int mode, String aesKey) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        if (aesKey != null) {
            cipher.init(mode, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        } else {
            cipher.init(mode, KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ServerKeys.PRIVATE_KEY))));
        }
        return cipher;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 2);
            server.state.createAccount(account[0], account[1]);
        }
        System.out.println("Stand-in server at " + server.hostUrl());
        System.out.println("-D" + AppConfig.HOST_PROPERTY + "=" + server.hostUrl()
                + " -D" + AppConfig.CDN_HOST_PROPERTY + "=" + server.cdnHost()
                + " -D" + CryptoInterceptor.KEY_PROPERTY + "=" + PUBLIC_KEY);
    }
}
