// The stand-in server's in-memory state (see StubServer): accounts, sign-in tokens, the
// verification codes it has "mailed", the app release and configuration it hands out. Methods are
// synchronized on this object, as are the server's answers, so tests may read and change it.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class ServerState {

    private static final long CODE_LIFETIME_MILLIS = 10 * 60 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeExpiry = new HashMap<>();
    private long nextId = 1001;
    /** Secret the IM user signatures are made with. */
    final byte[] userSigSecret = new byte[32];

    /** The newest app release check-for-update compares against. */
    public int releaseVersionCode = 9;
    public String releaseVersionName = "1.0.9";
    public String releaseNotes = "";
    public boolean releaseForced = false;
    /** The Tencent IM application the user signatures are for (AppConfig.getSdkAppId). */
    public long imSdkAppId = 1721002249L;
    /** Country code, name, dialling prefix of each country users may register from. */
    public final List<String[]> openCountries = new ArrayList<>(List.of(
            new String[]{"US", "United States", "1"}, new String[]{"GB", "United Kingdom", "44"},
            new String[]{"IN", "India", "91"}, new String[]{"SA", "Saudi Arabia", "966"},
            new String[]{"AE", "United Arab Emirates", "971"}, new String[]{"EG", "Egypt", "20"},
            new String[]{"TR", "Turkey", "90"}, new String[]{"ID", "Indonesia", "62"},
            new String[]{"PH", "Philippines", "63"}, new String[]{"BR", "Brazil", "55"}));
    /** Price in gold of a hidden-level subscription (user-hide-level/detail "amount"). */
    public String hiddenLevelPrice = "3000";
    /** config/mobile: the app's switches and prices (SystemConfigApi.Bean). */
    public final JsonObject config = new JsonObject();
    /** Where this server's media files lie (StubServer.mediaUrl of ""), once it listens. */
    public String mediaUrl = "";
    /** Voice rooms by id: {base, settings} as RoomFullInfoBean reads them, plus admins and blocked (RoomManageEndpoints). */
    public final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    /** Banners by place ("home"): {imgUrl, jumpUrl, jumpType} as BannerItemBean reads them (RoomListEndpoints). */
    public final Map<String, JsonArray> banners = new HashMap<>();
    /** Feedback and user reports as sent (SettingsEndpoints user/feedback), and moment reports (MomentEndpoints user-post/report), oldest first. */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** What each endpoint class adds to an account's profile from the state it keeps (Account.profile). */
    final List<java.util.function.BiConsumer<Account, JsonObject>> profileParts = new ArrayList<>();

    ServerState() {
        random.nextBytes(userSigSecret);
        config.addProperty("gc", true);
        config.addProperty("hwGc", false);
        config.addProperty("showRoomPk", true);
        config.addProperty("showLuckyBoxEntry", true);
        config.addProperty("customizeThemePrice", "1000");
        config.addProperty("contactUs", "1000");
        // No host centre page: the app's host entry opens its guild list. The BD and coin-agency
        // centres are this server's pages (AccountEndpoints.servePages).
        config.addProperty("hostCenter", "");
    }

    /** The avatar of accounts that uploaded none: a picture this server serves. */
    public String defaultAvatar() {
        return mediaUrl + "avatar/default.png";
    }

    public synchronized Account createAccount() {
        String id = String.valueOf(nextId++);
        Account account = new Account(this, id, String.valueOf(600000 + Long.parseLong(id)));
        account.avatar = defaultAvatar();
        account.toIm();
        accounts.put(id, account);
        return account;
    }

    /** An account signing in with the given user code and password. */
    public synchronized Account createAccount(String code, String password) {
        Account account = createAccount();
        account.code = code;
        account.setPassword(password);
        return account;
    }

    public synchronized Account account(String id) {
        return id == null ? null : accounts.get(id);
    }

    public synchronized Account find(Predicate<Account> test) {
        for (Account account : accounts.values()) {
            if (test.test(account)) {
                return account;
            }
        }
        return null;
    }

    public synchronized String issueToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        tokens.put(token, account.id);
        return token;
    }

    public synchronized Account accountForToken(String token) {
        return token == null ? null : account(tokens.get(token));
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** A fresh 6-digit code for an e-mail address or phone number, valid for 10 minutes. */
    public synchronized String issueCode(String address) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(address, code);
        codeExpiry.put(address, System.currentTimeMillis() + CODE_LIFETIME_MILLIS);
        System.out.println("[stand-in server] verification code for " + address + ": " + code);
        return code;
    }

    /** Whether code is the live code of address; a matching code is used up. */
    public synchronized boolean takeCode(String address, String code) {
        boolean valid = code != null && code.equals(codes.get(address))
                && System.currentTimeMillis() < codeExpiry.get(address);
        if (valid) {
            codes.remove(address);
            codeExpiry.remove(address);
        }
        return valid;
    }

    /** The unused code last sent to address (what its owner reads in the message), or null. */
    public synchronized String pendingCode(String address) {
        return codes.get(address);
    }

    /** The open countries as the app reads them (OpenCountryBean). */
    synchronized JsonArray countryList() {
        JsonArray list = new JsonArray();
        for (String[] country : openCountries) {
            JsonObject item = new JsonObject();
            item.addProperty("codeTwo", country[0]);
            item.addProperty("aliasName", country[1]);
            item.addProperty("phonePrefix", country[2]);
            list.add(item);
        }
        return list;
    }
}
