// The stand-in server's object storage, standing in for the Tencent COS bucket the app uploads
// pictures to (see StubServer). The path "credential" (AppConfig.getTencentCosUrl) gives the
// signed-in caller temporary keys and a session token (GetOssCredentialApi.Bean). Under /cos/, the
// path /cos/<bucket>/<key> stores an object by PUT, which must carry an unexpired session token in
// the x-cos-security-token header, and serves it back by GET to anyone. Any bucket name is taken.
package com.quaberex.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class CosEndpoints {

    /** Where objects lie: the bucket host the app is given is this server's, with this path. */
    static final String FILES_PATH = "/cos/";
    private static final long CREDENTIAL_LIFETIME_SECONDS = 30 * 60;

    private CosEndpoints() {}

    static void register(StubServer server, HttpServer http) {
        Map<String, Instant> sessionTokens = new ConcurrentHashMap<>();
        Map<String, byte[]> objects = new ConcurrentHashMap<>();

        server.route("credential", false, ex -> {
            Instant expiration = Instant.now().plusSeconds(CREDENTIAL_LIFETIME_SECONDS);
            String sessionToken = UUID.randomUUID().toString();
            sessionTokens.put(sessionToken, expiration);
            JsonObject answer = new JsonObject();
            answer.addProperty("bucket", "YOUR_BUCKET-YOUR_APPID");
            answer.addProperty("region", "ap-singapore");
            answer.addProperty("expiration", expiration.toString());
            answer.addProperty("sessionToken", sessionToken);
            answer.addProperty("tmpSecretId", "AKID" + UUID.randomUUID().toString().replace("-", ""));
            answer.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
            return answer;
        });

        http.createContext(FILES_PATH, exchange -> {
            String path = exchange.getRequestURI().getPath();
            int status = 200;
            byte[] answer = new byte[0];
            if ("PUT".equals(exchange.getRequestMethod())) {
                String token = exchange.getRequestHeaders().getFirst("x-cos-security-token");
                Instant expiration = token == null ? null : sessionTokens.get(token);
                byte[] body = exchange.getRequestBody().readAllBytes();
                if (expiration == null || expiration.isBefore(Instant.now())) {
                    status = 403;
                    answer = error("AccessDenied", "No valid session token");
                } else {
                    objects.put(path, body);
                }
            } else if ("GET".equals(exchange.getRequestMethod()) && objects.containsKey(path)) {
                answer = objects.get(path);
                String type = URLConnection.guessContentTypeFromName(path);
                exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            } else if ("GET".equals(exchange.getRequestMethod())) {
                status = 404;
                answer = error("NoSuchKey", "The specified key does not exist");
            } else {
                status = 405;
                answer = error("MethodNotAllowed", "Only PUT and GET");
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
    }

    /** The storage service's error answer. */
    private static byte[] error(String code, String message) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>"
                + message + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
    }
}
