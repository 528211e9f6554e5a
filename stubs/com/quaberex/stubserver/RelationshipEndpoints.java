// The stand-in server's relationship paths (see StubServer): the relationship types (CP, BROTHER,
// SISTER, SOULMATE, FRIEND) with their level configs and fees; invitations (the inviter pays the
// fee, the invitee accepts or rejects — a rejection refunds it — and the inviter may not withdraw
// it); relationships as pairs of users, one relationship a pair, at most one CP a user; levels
// raised once the points reach the next level; cancelling (the canceller pays the unbind fee);
// the friend list (users who follow each other) invitations are sent from; the caller's CP partner
// as UserInfo (cp/mine; none: no data); a user's CP on user/info.
// The invite message itself is the app's own IM message, which carries the invitation id.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RelationshipEndpoints {

    static final int RELATION_ERROR = 104400;
    static final String[] TYPES = {"CP", "BROTHER", "SISTER", "SOULMATE", "FRIEND"};
    /** Points each level (1 to 5) starts at. */
    static final long[] LEVEL_POINTS = {0, 1000, 5000, 20000, 100000};
    static final int SEND_FEE = 1000, UNBIND_FEE = 500;

    private static final class Invitation {
        String id, senderId, inviteeId, type;
    }

    private static final class Pair {
        String userA, userB, type;
        int level = 1;
        long points, since = System.currentTimeMillis();

        String partner(String userId) {
            return userA.equals(userId) ? userB : userId.equals(userB) ? userA : null;
        }
    }

    private final ServerState state;
    private final Map<String, Invitation> invitations = new LinkedHashMap<>();
    private final List<Pair> pairs = new ArrayList<>();
    private int nextId = 1;

    private RelationshipEndpoints(ServerState state) {
        this.state = state;
    }

    static RelationshipEndpoints register(StubServer server) {
        RelationshipEndpoints r = new RelationshipEndpoints(server.state);

        server.route("relation/configs", false, ex -> configs());
        server.route("friend/list", false, ex -> {
            JsonArray list = new JsonArray();
            for (String id : ex.user.follows) {
                Account friend = r.state.account(id);
                if (friend == null || !friend.follows.contains(ex.user.id)) continue;
                JsonObject item = new JsonObject(), invitation = new JsonObject(), user = new JsonObject();
                invitation.addProperty("userId", friend.id);
                invitation.addProperty("id", ex.user.id + "_" + friend.id);
                user.add("base", friend.profile());
                user.addProperty("followed", true);
                user.addProperty("friend", true);
                user.add("privileges", new JsonArray());
                user.addProperty("scoresOnMic", 0);
                user.add("wearings", user.getAsJsonObject("base").get("wearings"));
                item.add("friend", invitation);
                item.add("user", user);
                item.add("svipLevel", user.getAsJsonObject("base").get("svipLevel"));
                list.add(item);
            }
            return list;
        });
        server.route("relation/config/fee", false, ex -> {
            JsonObject fees = new JsonObject();
            for (String type : TYPES) {
                fees.addProperty(type, SEND_FEE);
                fees.addProperty(type + "_UNBIND", UNBIND_FEE);
            }
            return fees;
        });
        server.route("relation/user/list", false, ex -> {
            JsonArray list = new JsonArray();
            for (Pair pair : r.pairsOf(ex.required("userId"))) list.add(r.info(pair, ex.text("userId"), true));
            return list;
        });
        server.route("relation/user/levels", false, ex -> r.levels(ex.required("userId")));
        server.route("friend/levels", false, ex -> r.levels(ex.user.id));
        server.route("relation/user/levels/details", false, ex -> {
            JsonObject byType = new JsonObject();
            for (Pair pair : r.pairsOf(ex.required("userId"))) {
                if (!byType.has(pair.type)) byType.add(pair.type, new JsonArray());
                byType.getAsJsonArray(pair.type).add(r.info(pair, ex.text("userId"), false));
            }
            return byType;
        });
        server.route("friend/level/page", false, ex -> {
            List<Pair> all = r.pairsOf(ex.required("userId"));
            int pageNo = Math.max(1, Integer.parseInt(ex.text("pageNo") == null ? "1" : ex.text("pageNo")));
            int pageSize = Integer.parseInt(ex.text("pageSize") == null ? "20" : ex.text("pageSize"));
            JsonArray records = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
                records.add(r.info(all.get(i), ex.text("userId"), true));
            }
            JsonObject page = new JsonObject();
            page.addProperty("current", pageNo);
            page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
            page.add("records", records);
            page.addProperty("size", pageSize);
            page.addProperty("total", all.size());
            return page;
        });
        server.route("relation/cp", false, ex -> {
            String userId = ex.required("userId");
            Pair cp = r.cpOf(userId);
            return cp == null ? null : r.info(cp, userId, false);
        });

        server.route("cp/mine", false, ex -> {
            Pair cp = r.cpOf(ex.user.id);
            if (cp == null) return null;
            Account partner = r.state.account(cp.partner(ex.user.id));
            JsonObject user = new JsonObject();
            user.add("base", partner.profile());
            user.addProperty("followed", ex.user.follows.contains(partner.id));
            user.addProperty("friend", ex.user.follows.contains(partner.id) && partner.follows.contains(ex.user.id));
            user.add("privileges", new JsonArray());
            user.addProperty("scoresOnMic", 0);
            user.add("wearings", user.getAsJsonObject("base").get("wearings"));
            return user;
        });
        // user/info carries the user's CP as UserInfoApi.CPBean: the partner (base, wearings), when
        // the pair began, its level and points.
        StubServer.Endpoint[] userInfo = new StubServer.Endpoint[1];
        userInfo[0] = server.route("user/info", false, ex -> {
            JsonObject info = (JsonObject) userInfo[0].answer(ex);
            String userId = info.getAsJsonObject("base").get("id").getAsString();
            Pair cp = r.cpOf(userId);
            if (cp == null) return info;
            JsonObject bean = new JsonObject(), partner = new JsonObject();
            partner.add("base", r.state.account(cp.partner(userId)).profile());
            partner.add("wearings", partner.getAsJsonObject("base").get("wearings"));
            bean.add("user", partner);
            bean.addProperty("createdTime", cp.since);
            bean.addProperty("levelName", String.valueOf(cp.level));
            bean.addProperty("score", String.valueOf(cp.points));
            info.add("cp", bean);
            return info;
        });

        server.route("relation/invite/send", false, ex -> {
            Account invitee = user(r, ex.required("userId"));
            String type = type(ex.required("relationType"));
            if (invitee.id.equals(ex.user.id)) throw new ApiError(AccountEndpoints.BAD_PARAMETER, "You cannot invite yourself");
            if (r.pair(ex.user.id, invitee.id) != null) throw new ApiError(RELATION_ERROR, "You already have a relationship");
            if ("CP".equals(type) && (r.cpOf(ex.user.id) != null || r.cpOf(invitee.id) != null)) {
                throw new ApiError(RELATION_ERROR, "Already has a CP");
            }
            if (ex.user.coins < SEND_FEE) throw new ApiError(StoreEndpoints.INSUFFICIENT_BALANCE, "Insufficient balance");
            ex.user.coins -= SEND_FEE;
            Invitation invitation = new Invitation();
            invitation.id = String.valueOf(r.nextId++);
            invitation.senderId = ex.user.id;
            invitation.inviteeId = invitee.id;
            invitation.type = type;
            r.invitations.put(invitation.id, invitation);
            return invitation.id;
        });
        server.route("relation/invite/accept", false, ex -> {
            Invitation invitation = r.take(ex);
            if (r.pair(invitation.senderId, invitation.inviteeId) != null
                    || ("CP".equals(invitation.type) && (r.cpOf(invitation.senderId) != null || r.cpOf(invitation.inviteeId) != null))) {
                user(r, invitation.senderId).coins += SEND_FEE;
                throw new ApiError(RELATION_ERROR, "The relationship is no longer possible");
            }
            Pair pair = new Pair();
            pair.userA = invitation.senderId;
            pair.userB = invitation.inviteeId;
            pair.type = invitation.type;
            r.pairs.add(pair);
            return null;
        });
        server.route("relation/invite/reject", false, ex -> {
            user(r, r.take(ex).senderId).coins += SEND_FEE;
            return null;
        });
        server.route("relation/invite/cancel", false, ex -> {
            Pair pair = r.pair(ex.user.id, ex.required("userId"));
            if (pair == null) throw new ApiError(RELATION_ERROR, "No such relationship");
            if (ex.user.coins < UNBIND_FEE) throw new ApiError(StoreEndpoints.INSUFFICIENT_BALANCE, "Insufficient balance");
            ex.user.coins -= UNBIND_FEE;
            r.pairs.remove(pair);
            return null;
        });
        server.route("relation/invite/upgrade", false, ex -> {
            Pair pair = r.pair(ex.user.id, ex.required("userId"));
            if (pair == null || !pair.type.equals(type(ex.required("relationType")))) {
                throw new ApiError(RELATION_ERROR, "No such relationship");
            }
            if (pair.level >= LEVEL_POINTS.length || pair.points < LEVEL_POINTS[pair.level]) {
                throw new ApiError(RELATION_ERROR, "Not enough points to upgrade");
            }
            return ++pair.level;
        });
        return r;
    }

    /** A gift of this value from a user to each receiver adds it to the points of the pair they make. */
    void addPoints(Account sender, List<Account> receivers, long value) {
        for (Account receiver : receivers) {
            Pair pair = pair(sender.id, receiver.id);
            if (pair != null) pair.points += value;
        }
    }

    private static Account user(RelationshipEndpoints r, String userId) throws ApiError {
        Account account = r.state.account(userId);
        if (account == null) throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
        return account;
    }

    private static String type(String type) throws ApiError {
        for (String t : TYPES) if (t.equals(type)) return t;
        throw new ApiError(AccountEndpoints.BAD_PARAMETER, "No such relationship type");
    }

    /** Removes and returns the invitation "id" sent to the caller. */
    private Invitation take(Exchange ex) throws ApiError {
        Invitation invitation = invitations.get(ex.required("id"));
        if (invitation == null || !invitation.inviteeId.equals(ex.user.id)) {
            throw new ApiError(RELATION_ERROR, "No such invitation");
        }
        return invitations.remove(invitation.id);
    }

    private List<Pair> pairsOf(String userId) {
        List<Pair> list = new ArrayList<>();
        for (Pair pair : pairs) if (pair.partner(userId) != null) list.add(pair);
        return list;
    }

    private Pair pair(String userId, String otherId) {
        for (Pair pair : pairs) if (otherId.equals(pair.partner(userId))) return pair;
        return null;
    }

    private Pair cpOf(String userId) {
        for (Pair pair : pairsOf(userId)) if ("CP".equals(pair.type)) return pair;
        return null;
    }

    /** The user's relationships as RelationshipLevelBean reads them. */
    private JsonArray levels(String userId) {
        JsonArray list = new JsonArray();
        for (Pair pair : pairsOf(userId)) {
            JsonObject item = new JsonObject();
            item.addProperty("relationType", pair.type);
            item.addProperty("level", pair.level);
            item.addProperty("friendId", pair.partner(userId));
            list.add(item);
        }
        return list;
    }

    /**
     * A relationship seen by userId, as RelationshipUserInfoBean reads it: friend* is the partner;
     * user* is the partner in the lists of partners (partnerAsUser), else userId.
     */
    private JsonObject info(Pair pair, String userId, boolean partnerAsUser) {
        Account partner = state.account(pair.partner(userId));
        Account user = partnerAsUser ? partner : state.account(userId);
        JsonObject item = new JsonObject();
        item.addProperty("pairId", pair.userA + "_" + pair.userB);
        item.addProperty("days", String.valueOf(1 + (System.currentTimeMillis() - pair.since) / 86_400_000L));
        item.addProperty("friendAvatar", partner.avatar == null ? "" : partner.avatar);
        item.addProperty("friendId", partner.id);
        item.addProperty("friendNickname", partner.nickname == null ? "" : partner.nickname);
        item.addProperty("level", pair.level);
        item.addProperty("relationType", pair.type);
        item.addProperty("userAvatar", user.avatar == null ? "" : user.avatar);
        item.addProperty("userId", user.id);
        item.addProperty("userNickname", user.nickname);
        item.addProperty("code", user.code);
        item.addProperty("points", String.valueOf(pair.points));
        item.addProperty("luckyNumber", user.luckyNumber);
        return item;
    }

    /** relation/configs: each type's five levels as RelationshipConfigItemBean reads them (no props). */
    private static JsonObject configs() {
        JsonObject byType = new JsonObject();
        for (String type : TYPES) {
            JsonArray levels = new JsonArray();
            for (int level = 1; level <= LEVEL_POINTS.length; level++) {
                JsonObject item = new JsonObject();
                item.add("extensions", new JsonArray());
                item.addProperty("level", level);
                item.addProperty("points", LEVEL_POINTS[level - 1]);
                if (level < LEVEL_POINTS.length) item.addProperty("nextPoints", LEVEL_POINTS[level]);
                item.addProperty("relationType", type);
                levels.add(item);
            }
            byType.add(type, levels);
        }
        return byType;
    }
}
