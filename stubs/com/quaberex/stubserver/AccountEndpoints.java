// The stand-in server's paths for the start, login and account screens (see StubServer): login
// (userId, phone, email, facebook, google; refused while an admin's ban lasts), e-mailed codes,
// passwords, e-mail binding, the user's profile, configuration, update check, IM user signature,
// logout, open countries; the BD and coin-agency centres configuration names, as plain pages.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class AccountEndpoints {

    static final int BAD_PARAMETER = 100400;
    static final int FORBIDDEN = 100403;
    static final int WRONG_ACCOUNT_OR_PASSWORD = 103101;
    /** A phone number with no account: the app asks for a code and registers (PhoneLoginActivity). */
    static final int NEW_USER = 103102;
    static final int WRONG_CODE = 103103;
    static final int EMAIL_TAKEN = 103104;
    static final int WRONG_OLD_PASSWORD = 103105;
    static final int NO_SUCH_USER = 103106;
    /** An app admin has banned the account (ProfileEndpoints user/ban/app) until a time to come. */
    static final int ACCOUNT_BANNED = 103107;

    /** Where the role centres' pages lie, below the host setting. */
    static final String PAGES_PATH = "pages/";
    private static final long USER_SIG_LIFETIME_SECONDS = 180L * 24 * 3600;

    private AccountEndpoints() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        server.route("login", true, ex -> login(state, ex));

        // The code goes to the address given (PasswordForgetActivity sends a phone number here).
        server.route("user/send-email", true, ex -> {
            state.issueCode(ex.required("email"));
            return true;
        });
        server.route("user/send-email-token", false, ex -> {
            state.issueCode(ex.required("email"));
            return true;
        });
        server.route("user/bind-email", false, ex -> {
            String email = ex.required("email");
            if (state.find(a -> email.equalsIgnoreCase(a.email) && a != ex.user) != null) {
                throw new ApiError(EMAIL_TAKEN, "This e-mail is bound to another account");
            }
            checkCode(state, email, ex.text("code"));
            ex.user.email = email;
            return true;
        });
        server.route("user/check-email", false, ex -> ex.user.email);

        server.route("check-set-password", false, ex -> ex.user.hasPassword());
        // With a phone number and its code: resetting a forgotten password, signed in or not.
        // Otherwise the signed-in user sets a password, giving the old one if there is one.
        server.route("set-password-v2", true, ex -> {
            String password = ex.required("password");
            Account account;
            if (ex.text("phone") != null) {
                String phone = ex.text("phone");
                account = state.find(a -> phone.equals(a.phone));
                if (account == null) {
                    throw new ApiError(NO_SUCH_USER, "No account with this phone number");
                }
                checkCode(state, phone, ex.text("smsCode"));
            } else {
                if (ex.user == null) {
                    throw StubServer.tokenError(ex.token);
                }
                account = ex.user;
                if (ex.text("identifier") != null && !ex.text("identifier").equals(account.code)) {
                    throw new ApiError(FORBIDDEN, "Not your account");
                }
                if (account.hasPassword() && !account.passwordMatches(ex.text("oldPassword"))) {
                    throw new ApiError(WRONG_OLD_PASSWORD, "The original password is wrong");
                }
            }
            account.setPassword(password);
            return true;
        });

        // The user named by userId, userCode or luckyNumber; none given (or a blank userId, as the
        // main screen sends before it knows its user's id): the caller.
        server.route("user/info", false, ex -> {
            Account account = ex.user;
            if (!(ex.text("userId") == null || ex.text("userId").isEmpty()) || ex.text("userCode") != null || ex.text("luckyNumber") != null) {
                account = state.find(a -> a.id.equals(ex.text("userId")) || a.code.equals(ex.text("userCode"))
                        || (a.luckyNumber != null && a.luckyNumber.equals(ex.text("luckyNumber"))));
            }
            if (account == null) {
                throw new ApiError(NO_SUCH_USER, "No such user");
            }
            JsonObject info = new JsonObject();
            info.add("base", account.profile());
            // In a room (roomId): the user's role there (UserInfoApi.Bean.roles).
            JsonObject room = ex.text("roomId") == null ? null : state.rooms.get(ex.text("roomId"));
            if (room != null) info.getAsJsonObject("base").add("roles", RoomManageEndpoints.roles(room, account.id));
            info.add("wearings", info.getAsJsonObject("base").get("wearings"));
            info.add("privileges", new JsonArray());
            info.addProperty("followed", ex.user.follows.contains(account.id));
            info.addProperty("friend", ex.user.follows.contains(account.id) && account.follows.contains(ex.user.id));
            // In a room: the value of the gifts the user received there (the seat's score).
            info.addProperty("scoresOnMic", account.roomGiftsReceived.getOrDefault(ex.text("roomId"), 0L));
            // In a room in a running PK: the value of the gifts the user received there since it started.
            info.addProperty("pkScore", server.pk.pkScore(ex.text("roomId"), account.id));
            info.add("appAdmin", ProfileEndpoints.adminRole(account));
            return info;
        });
        server.route("user/update", false, ex -> {
            if (ex.text("id") != null && !ex.text("id").equals(ex.user.id)) {
                throw new ApiError(FORBIDDEN, "Not your account");
            }
            String[] country = ex.text("countryCode") == null ? null : state.openCountries.stream()
                    .filter(c -> c[0].equalsIgnoreCase(ex.text("countryCode"))).findFirst()
                    .orElseThrow(() -> new ApiError(BAD_PARAMETER, "Country not open for registration"));
            Account user = ex.user;
            user.nickname = or(ex.text("nickname"), user.nickname);
            user.avatar = or(ex.text("avatar"), user.avatar);
            user.gender = or(ex.text("gender"), user.gender);
            user.birthday = or(ex.text("birthday"), user.birthday);
            user.announcement = or(ex.text("announcement"), user.announcement);
            user.toIm();
            if (country != null) {
                user.countryCode = country[0];
                user.country = country[1];
                // The broadcast area the country belongs to (TempUtils.isSameArea's groups); the login answer carries it.
                user.areaCode = List.of("IN", "ID", "AR", "PK", "PH", "BD", "TR").contains(country[0]) ? country[0] : "OTHER";
            }
            return true;
        });

        server.route("config/mobile", true, ex -> state.config);
        server.route("management/open-country/list", true, ex -> state.countryList());
        // An answer only when the app's version is older than the current release.
        server.route("management/check-for-update", true, ex -> {
            int versionCode;
            try {
                versionCode = Integer.parseInt(ex.required("versionCode"));
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_PARAMETER, "versionCode is not a number");
            }
            if (versionCode >= state.releaseVersionCode) {
                return null;
            }
            JsonObject release = new JsonObject();
            release.addProperty("versionCode", String.valueOf(state.releaseVersionCode));
            release.addProperty("versionName", state.releaseVersionName);
            release.addProperty("updateContent", state.releaseNotes);
            release.addProperty("forceUpdate", state.releaseForced);
            return release;
        });

        server.route("cloud/genUserSig", false, ex -> {
            if (ex.text("userId") != null && !ex.text("userId").equals(ex.user.id)) {
                throw new ApiError(FORBIDDEN, "Not your user id");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("userSig", userSig(state, ex.user.id));
            return answer;
        });
        server.route("logout", false, ex -> {
            state.revokeToken(ex.token);
            return true;
        });
    }

    private static Object login(ServerState state, Exchange ex) throws ApiError {
        String type = ex.required("type");
        String identifier = ex.required("identifier");
        String password = ex.text("password");
        Account account;
        switch (type) {
            case "userId":
                account = state.find(a -> identifier.equals(a.code) || identifier.equals(a.luckyNumber));
                if (account == null || !account.passwordMatches(password)) {
                    throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "Wrong account or password");
                }
                break;
            case "phone":
                account = state.find(a -> identifier.equals(a.phone));
                if (account != null) {
                    if (!account.passwordMatches(password)) {
                        throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "Wrong phone number or password");
                    }
                } else if (ex.text("smsCode") == null || ex.text("smsCode").isEmpty()) {
                    // The code goes out by SMS with this answer: the app only shows its code row.
                    state.issueCode(identifier);
                    throw new ApiError(NEW_USER, "New number: enter the verification code to register");
                } else {
                    String newPassword = ex.required("password");
                    checkCode(state, identifier, ex.text("smsCode"));
                    account = newAccount(state, ex, type);
                    account.phone = identifier;
                    account.setPassword(newPassword);
                }
                break;
            case "email":
                // The e-mailed code comes as the password; an address with no account registers.
                checkCode(state, identifier, password);
                account = state.find(a -> identifier.equalsIgnoreCase(a.email));
                if (account == null) {
                    account = newAccount(state, ex, type);
                    account.email = identifier;
                }
                break;
            case "facebook":
            case "google":
                // The sign-in service's token can't be checked against it here; it must be present.
                ex.required("token");
                account = state.find(a -> type.equals(a.loginType) && identifier.equals(a.externalId));
                if (account == null) {
                    account = newAccount(state, ex, type);
                    account.externalId = identifier;
                }
                break;
            default:
                throw new ApiError(BAD_PARAMETER, "Unknown login type " + type);
        }
        if (account.bannedUntil > System.currentTimeMillis()) {
            throw new ApiError(ACCOUNT_BANNED, "This account is banned until "
                    + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(account.bannedUntil)));
        }
        JsonObject answer = account.profile();
        answer.addProperty("token", state.issueToken(account));
        answer.addProperty("userSig", userSig(state, account.id));
        return answer;
    }

    private static Account newAccount(ServerState state, Exchange ex, String loginType) {
        Account account = state.createAccount();
        account.loginType = loginType;
        account.nickname = ex.text("nickname");
        account.avatar = or(ex.text("avatar"), account.avatar);
        account.gender = ex.text("gender");
        account.birthday = ex.text("birthday");
        account.toIm();
        return account;
    }

    /** A sent value replaces the stored one; an unsent one keeps it. */
    private static String or(String sent, String stored) {
        return sent != null ? sent : stored;
    }

    private static void checkCode(ServerState state, String address, String code) throws ApiError {
        if (!state.takeCode(address, code)) {
            throw new ApiError(WRONG_CODE, "Wrong or expired verification code");
        }
    }

    /**
     * A Tencent IM user signature for userId: base64 of the signed fields and their HMAC-SHA256
     * under the server's secret, valid for 180 days.
     */
    private static String userSig(ServerState state, String userId) {
        JsonObject sig = new JsonObject();
        sig.addProperty("TLS.ver", "2.0");
        sig.addProperty("TLS.identifier", userId);
        sig.addProperty("TLS.sdkappid", state.imSdkAppId);
        sig.addProperty("TLS.time", System.currentTimeMillis() / 1000);
        sig.addProperty("TLS.expire", USER_SIG_LIFETIME_SECONDS);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(state.userSigSecret, "HmacSHA256"));
            sig.addProperty("TLS.sig", Base64.getEncoder().encodeToString(
                    mac.doFinal(sig.toString().getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(sig.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Serves the BD centre and coin-agency pages (config/mobile "bdCenter", "merchant") under
     * PAGES_PATH, each a plain page with its title, and names them in the configuration.
     */
    static void servePages(StubServer server, HttpServer http) {
        Map<String, String> titles = Map.of("bd-center", "BD centre", "coin-agency", "Coin agency");
        String base = server.hostUrl() + PAGES_PATH;
        http.createContext(URI.create(base).getPath(), exchange -> {
            String path = exchange.getRequestURI().getPath();
            String title = titles.get(path.substring(path.lastIndexOf('/') + 1));
            byte[] page = ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title
                    + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(title == null ? 404 : 200, title == null ? -1 : page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (title != null) out.write(page);
            }
        });
        synchronized (server.state) {
            server.state.config.addProperty("bdCenter", base + "bd-center");
            server.state.config.addProperty("merchant", base + "coin-agency");
        }
    }
}
