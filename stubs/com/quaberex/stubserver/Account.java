// A user account of the stand-in server (see StubServer).
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMServer;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class Account {

    private final ServerState state;
    public final String id;
    /** The user code people sign in with ("userId" login) and search by. */
    public String code;
    public String luckyNumber;
    public String loginType;
    /** Facebook or Google account id, for those login types. */
    public String externalId;
    public String phone;
    public String email;
    public String nickname;
    public String avatar;
    public String gender;
    public String birthday;
    public String countryCode;
    public String country;
    public String areaCode;
    public String announcement;
    /** The family the user is in (FamilyEndpoints); 0: none. */
    public int familyId;
    /** Wallet balances: gold coins ("COIN" wallet) and diamonds ("DIAMOND" wallet). */
    public long coins;
    public long diamonds;
    /** The level of the VIP in use (StoreEndpoints vip/backpack/use); 0: none. */
    public int vipLevel;
    /** Ids of the users this one follows. */
    public final java.util.Set<String> follows = new java.util.LinkedHashSet<>();
    /** Ids of the users this one has blocked (RoomManageEndpoints user/block). */
    public final java.util.Set<String> blocks = new java.util.LinkedHashSet<>();
    /** Business roles as UserRole names them ("BD", "RECHARGE_AGENCY", ...), given by the operators. */
    public final java.util.List<String> extraRoles = new java.util.ArrayList<>();
    /** App admin roles, permissions and area codes (user/app/admin/role); null: not an admin. */
    public java.util.List<String> adminRoles;
    /** Ban end set by an app admin (user/ban/app), ms since the epoch; 0: not banned. */
    public long bannedUntil;
    /** Gold value of the gifts received, by sender id (GiftEndpoints); the senders are the supporters. */
    public final java.util.Map<String, Long> giftsFrom = new java.util.LinkedHashMap<>();
    /** Album photos, {id, imgUrl} (user/album/list, add, delete). */
    public final java.util.List<String[]> album = new java.util.ArrayList<>();
    private String passwordHash;
    /** Hidden-level subscription end (ms since the epoch; 0: never subscribed) and its two switches. */
    public long hiddenLevelExpiresAt;
    public boolean hideWealth;
    public boolean hideCharm;
    /** Daily check-in (MainEndpoints): the last day (yyyy-MM-dd; null: never) and the days of its cycle. */
    public String lastCheckInDate;
    public int checkInDays;
    /** Wealth (gold spent) and charm (gifts received); their levels follow SocialEndpoints.level. */
    public long wealth;
    public long charm;
    /** Gift value this user has given in each room, by room id (GiftEndpoints; the room's contribution ranking). */
    public final java.util.Map<String, Long> roomContributions = new java.util.HashMap<>();
    /** Gift value this user has received in each room, by room id (GiftEndpoints; the seat's score, user/info scoresOnMic). */
    public final java.util.Map<String, Long> roomGiftsReceived = new java.util.HashMap<>();
    /** The gift backpack (GiftEndpoints): gift id to quantity held. */
    public final java.util.Map<String, Integer> giftBackpack = new java.util.LinkedHashMap<>();

    Account(ServerState state, String id, String code) {
        this.state = state;
        this.id = id;
        this.code = code;
    }

    public boolean hasPassword() {
        return passwordHash != null;
    }

    public void setPassword(String password) {
        passwordHash = hash(password);
    }

    public boolean passwordMatches(String password) {
        return passwordHash != null && password != null && passwordHash.equals(hash(password));
    }

    private static String hash(String password) {
        try {
            return Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the name and avatar to the IM service, as the app's server does when an account is made or changed. */
    void toIm() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        info.setFaceUrl(avatar);
        V2TIMServer.setProfile(id, info);
    }

    /** Gender and birthday still unset: the app sends the user to complete the profile. */
    public boolean isNew() {
        return empty(gender) || empty(birthday);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * The profile as the app reads it: "base" of user/info (UserInfoApi.Bean, UserProfile) and the
     * login answer (LoginApi.Bean). Endpoint classes add what they keep (ServerState.profileParts): the
     * follow and visitor counts and the worn medals (SocialEndpoints), what the user wears and the VIP's
     * expiry (StoreEndpoints), the room the user is in (RoomEndpoints), the guild roles (GuildEndpoints).
     * The daily visitors and the levels this server keeps no state for are 0.
     */
    public JsonObject profile() {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("code", code);
        p.addProperty("luckyNumber", luckyNumber);
        p.addProperty("loginType", loginType);
        p.addProperty("status", isNew() ? "USER_INIT" : "USER_NORMAL");
        p.addProperty("nickname", nickname == null ? "" : nickname);
        p.addProperty("avatar", avatar);
        p.addProperty("gender", gender == null ? "" : gender);
        p.addProperty("birthday", birthday == null ? "" : birthday);
        p.addProperty("countryCode", countryCode);
        p.addProperty("country", country);
        p.addProperty("areaCode", areaCode == null ? "" : areaCode);
        p.addProperty("langCode", "en");
        p.addProperty("announcement", announcement);
        p.addProperty("familyId", familyId);
        p.addProperty("familyLevel", 0);
        p.addProperty("level", 0);
        p.addProperty("vipLevel", vipLevel);
        p.addProperty("svipLevel", 0);
        p.addProperty("wealth", wealth);
        p.addProperty("charm", charm);
        p.addProperty("wealthLevel", SocialEndpoints.level(wealth));
        p.addProperty("charmLevel", SocialEndpoints.level(charm));
        p.addProperty("wealthUpgradeNeed", SocialEndpoints.upgradeNeed(wealth));
        p.addProperty("charmUpgradeNeed", SocialEndpoints.upgradeNeed(charm));
        p.addProperty("dailyVisitorCount", 0);
        p.addProperty("guardianCount", giftsFrom.size());
        p.addProperty("giftReceive", giftsFrom.values().stream().mapToLong(Long::longValue).sum());
        p.addProperty("giftSent", roomContributions.values().stream().mapToLong(Long::longValue).sum());
        JsonArray roles = new JsonArray();
        extraRoles.forEach(roles::add);
        p.add("extraRoles", roles);
        state.profileParts.forEach(part -> part.accept(this, p));
        return p;
    }
}
