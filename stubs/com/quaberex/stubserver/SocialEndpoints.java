// The stand-in server's social lists (see StubServer): follows and fans (from Account.follows),
// friend requests (friends are users who follow each other, as friend/list reads them: accepting a
// request makes both follow the other), profile visits, the wealth and charm level table, and the
// user rankings by wealth (USER_GIFT) and charm (USER_CHARM). This server keeps no per-period
// totals, so the day, week and month rankings are the same. A room's contribution ranking
// (USER_CONTRIBUTION with roomId) ranks users by the gift value given in that room
// (Account.roomContributions); the room ranking (ROOM_WEALTH) ranks rooms by the gift value given
// in them.
// Medals are earned by reaching a wealth or charm level; users wear those they
// have earned. A profile (Account.profile) counts the follows, fans and visits and lists the medals worn.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToLongFunction;

final class SocialEndpoints {

    static final int NO_SUCH_INVITATION = 104500;
    /** The highest wealth or charm level. */
    static final int MAX_LEVEL = 120;

    private static final class Invitation {
        final String id, inviterId, inviteeId;
        String status = "SENT";

        Invitation(String id, String inviterId, String inviteeId) {
            this.id = id;
            this.inviterId = inviterId;
            this.inviteeId = inviteeId;
        }
    }

    /** The medals: id, name, and the level (of WEALTH or CHARM) that earns it. */
    private static final String[][] MEDALS = {{"medal-wealth-10", "Rich", "WEALTH", "10"},
            {"medal-wealth-30", "Tycoon", "WEALTH", "30"}, {"medal-charm-10", "Charming", "CHARM", "10"},
            {"medal-charm-30", "Idol", "CHARM", "30"}};

    private final ServerState state;
    /** The ids of the medals each user wears. */
    private final Map<String, Set<String>> worn = new HashMap<>();
    private final Map<String, Invitation> invitations = new LinkedHashMap<>();
    /** Visits, newest first: {visitorId, visiteeId}; one entry a visitor and visitee. */
    private final List<String[]> visits = new ArrayList<>();
    private int nextId = 1;

    private SocialEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server) {
        SocialEndpoints s = new SocialEndpoints(server.state);
        // A profile's Following, Fans and Visitors: the users it follows, those who follow it, those who visited it.
        server.state.profileParts.add((account, p) -> {
            int[] fans = {0};
            s.state.find(a -> {
                if (a.follows.contains(account.id)) fans[0]++;
                return false;
            });
            long visitors = s.visits.stream().filter(v -> v[1].equals(account.id)).count();
            p.addProperty("idolCount", account.follows.size());
            p.addProperty("fanCount", fans[0]);
            p.addProperty("visitorCount", visitors);
            p.addProperty("totalVisitorCount", visitors);
        });
        // The medals the user wears, as MedelBean reads them.
        server.state.profileParts.add((account, p) -> {
            JsonArray medals = new JsonArray();
            for (String[] m : MEDALS) {
                if (!s.worn.getOrDefault(account.id, Set.of()).contains(m[0])) continue;
                JsonObject medal = new JsonObject();
                medal.addProperty("id", m[0]);
                medal.addProperty("userId", account.id);
                medal.addProperty("name", m[1]);
                medal.add("coverUrl", s.medal(m).get("selectUrl"));
                medals.add(medal);
            }
            p.add("medalsV2", medals);
        });
        server.route("user/idols", false, ex -> {
            List<JsonObject> users = new ArrayList<>();
            for (String id : ex.user.follows) {
                Account idol = s.state.account(id);
                if (idol != null) users.add(idol.profile());
            }
            return page(users, ex);
        });
        server.route("user/fans", false, ex -> {
            List<JsonObject> users = new ArrayList<>();
            s.state.find(a -> {
                if (a.follows.contains(ex.user.id)) users.add(a.profile());
                return false;
            });
            return page(users, ex);
        });
        server.route("friend/invitation/send", false, ex -> {
            Account friend = s.user(ex.required("friendId"));
            if (friend == ex.user) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, "You cannot add yourself");
            }
            for (Invitation i : s.invitations.values()) {
                if (i.status.equals("SENT") && i.inviterId.equals(ex.user.id) && i.inviteeId.equals(friend.id)) return true;
            }
            String id = "inv-" + s.nextId++;
            s.invitations.put(id, new Invitation(id, ex.user.id, friend.id));
            return true;
        });
        // The requests sent to the caller, newest first.
        server.route("friend/invitation/list", false, ex -> {
            JsonArray list = new JsonArray();
            List<Invitation> newestFirst = new ArrayList<>(s.invitations.values());
            java.util.Collections.reverse(newestFirst);
            for (Invitation i : newestFirst) {
                if (!i.inviteeId.equals(ex.user.id)) continue;
                JsonObject invitation = new JsonObject(), item = new JsonObject();
                invitation.addProperty("id", i.id);
                invitation.addProperty("inviterId", i.inviterId);
                invitation.addProperty("inviteeId", i.inviteeId);
                invitation.addProperty("userId", i.inviterId);
                invitation.addProperty("status", i.status);
                item.add("invitation", invitation);
                item.add("user", s.info(s.state.account(i.inviterId), ex.user));
                list.add(item);
            }
            return list;
        });
        server.route("friend/invitation/reply", false, ex -> {
            Invitation i = s.invitations.get(ex.required("invitationId"));
            if (i == null || !i.inviteeId.equals(ex.user.id) || !i.status.equals("SENT")) {
                throw new ApiError(NO_SUCH_INVITATION, "No such friend request");
            }
            String status = ex.required("status");
            if (!status.equals("ACCEPTED") && !status.equals("REJECTED")) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Wrong status");
            }
            i.status = status;
            if (status.equals("ACCEPTED")) {
                ex.user.follows.add(i.inviterId);
                s.state.account(i.inviterId).follows.add(ex.user.id);
            }
            return true;
        });
        server.route("user/visit", false, ex -> {
            String visiteeId = s.user(ex.required("visiteeId")).id;
            s.visits.removeIf(v -> v[0].equals(ex.user.id) && v[1].equals(visiteeId));
            s.visits.add(0, new String[]{ex.user.id, visiteeId});
            return true;
        });
        server.route("user/visit/list", false, ex -> {
            String visiteeId = ex.text("visiteeId") == null ? ex.user.id : ex.text("visiteeId");
            List<JsonObject> visitors = new ArrayList<>();
            for (String[] v : s.visits) {
                if (v[1].equals(visiteeId)) visitors.add(s.info(s.state.account(v[0]), ex.user));
            }
            return page(visitors, ex);
        });
        server.route("badge/page", false, ex -> {
            List<JsonObject> medals = new ArrayList<>();
            for (String[] m : MEDALS) medals.add(s.medal(m));
            return page(medals, ex);
        });
        // The medals the caller has earned; isUseProps: worn.
        server.route("badge/user/backpack", false, ex -> {
            JsonArray list = new JsonArray();
            for (String[] m : MEDALS) {
                if (!earned(ex.user, m)) continue;
                JsonObject medal = s.medal(m);
                medal.addProperty("id", ex.user.id + ":" + m[0]);
                medal.addProperty("badgeId", m[0]);
                medal.addProperty("isUseProps", s.worn.getOrDefault(ex.user.id, Set.of()).contains(m[0]));
                list.add(medal);
            }
            return list;
        });
        // Wears exactly the medals named (badgeIds), all of which the caller must have earned.
        server.route("badge/user/use", false, ex -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonElement id : ex.params.has("badgeIds") ? ex.params.getAsJsonArray("badgeIds") : new JsonArray()) {
                String[] medal = null;
                for (String[] m : MEDALS) if (m[0].equals(id.getAsString())) medal = m;
                if (medal == null || !earned(ex.user, medal)) {
                    throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Medal not earned");
                }
                ids.add(medal[0]);
            }
            s.worn.put(ex.user.id, ids);
            return true;
        });
        server.route("user/level-config", false, ex -> {
            JsonObject config = new JsonObject();
            config.add("WEALTH", levelTable("WEALTH"));
            config.add("CHARM", levelTable("CHARM"));
            return config;
        });
        server.route("rank/list", false, ex -> {
            List<JsonObject> records = s.ranking(ex.required("type"), ex.text("roomId"));
            JsonObject answer = new JsonObject();
            for (String period : new String[]{"DAILY", "WEEKLY", "MONTHLY"}) answer.add(period, page(records, ex));
            return answer;
        });
        // The entry of one user (id) in a ranking; position -1 when the user is not ranked.
        server.route("rank/item", false, ex -> {
            Account user = s.state.account(ex.text("id"));
            if (user == null) return null;
            for (JsonObject record : s.ranking(ex.required("type"), ex.text("roomId"))) {
                if (record.get("id").getAsString().equals(user.id)) return record;
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", user.id);
            record.add("user", user.profile());
            record.addProperty("position", -1);
            record.addProperty("score", 0);
            return record;
        });
    }

    /** MedalBean of the catalogue. */
    private JsonObject medal(String[] m) {
        JsonObject medal = new JsonObject();
        medal.addProperty("id", m[0]);
        medal.addProperty("badgeName", m[1]);
        medal.addProperty("selectUrl", state.mediaUrl + "medal/" + m[0] + ".png");
        medal.addProperty("notSelectUrl", state.mediaUrl + "medal/" + m[0] + "-off.png");
        return medal;
    }

    private static boolean earned(Account user, String[] m) {
        return level(m[2].equals("WEALTH") ? user.wealth : user.charm) >= Integer.parseInt(m[3]);
    }

    /** The wealth or charm level reached with this value: level n starts at 100 n². */
    static int level(long value) {
        int level = 0;
        while (level < MAX_LEVEL && value >= start(level + 1)) level++;
        return level;
    }

    /** What is still needed for the next level; 0 on the last one. */
    static long upgradeNeed(long value) {
        int level = level(value);
        return level == MAX_LEVEL ? 0 : start(level + 1) - value;
    }

    private static long start(int level) {
        return 100L * level * level;
    }

    private static JsonArray levelTable(String type) {
        JsonArray table = new JsonArray();
        for (int level = 0; level <= MAX_LEVEL; level++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("level", level);
            entry.addProperty("type", type);
            entry.addProperty("value", start(level));
            table.add(entry);
        }
        return table;
    }

    /** The users with a score above 0, highest first (RankInfoBean, position from 0); for ROOM_WEALTH, the rooms. */
    private List<JsonObject> ranking(String type, String roomId) {
        if (type.equals("ROOM_WEALTH")) return roomRanking();
        ToLongFunction<Account> score = type.equals("USER_GIFT") ? a -> a.wealth : type.equals("USER_CHARM") ? a -> a.charm
                : type.equals("USER_CONTRIBUTION") ? a -> a.roomContributions.getOrDefault(roomId, 0L) : a -> 0;
        List<Account> ranked = new ArrayList<>();
        state.find(a -> {
            if (score.applyAsLong(a) > 0) ranked.add(a);
            return false;
        });
        ranked.sort((a, b) -> Long.compare(score.applyAsLong(b), score.applyAsLong(a)));
        List<JsonObject> records = new ArrayList<>();
        for (Account a : ranked) {
            JsonObject record = new JsonObject();
            record.addProperty("id", a.id);
            record.add("user", a.profile());
            record.addProperty("position", records.size());
            record.addProperty("score", score.applyAsLong(a));
            records.add(record);
        }
        return records;
    }

    /** The rooms gifts were given in, by their value (the givers' contributions there), highest first, each with its room. */
    private List<JsonObject> roomRanking() {
        Map<String, Long> wealth = new HashMap<>();
        state.find(a -> {
            a.roomContributions.forEach((id, value) -> {
                if (state.rooms.containsKey(id)) wealth.merge(id, value, Long::sum);
            });
            return false;
        });
        List<Map.Entry<String, Long>> ranked = new ArrayList<>(wealth.entrySet());
        ranked.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<JsonObject> records = new ArrayList<>();
        for (Map.Entry<String, Long> room : ranked) {
            JsonObject record = new JsonObject();
            record.addProperty("id", room.getKey());
            record.add("room", state.rooms.get(room.getKey()).get("base"));
            record.addProperty("position", records.size());
            record.addProperty("score", room.getValue());
            records.add(record);
        }
        return records;
    }

    private Account user(String id) throws ApiError {
        Account account = state.account(id);
        if (account == null) {
            throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
        }
        return account;
    }

    /** UserInfoApi.ResultBean of user as viewer sees it. */
    private JsonObject info(Account user, Account viewer) {
        JsonObject info = new JsonObject();
        info.add("base", user.profile());
        info.add("wearings", info.getAsJsonObject("base").get("wearings"));
        info.add("privileges", new JsonArray());
        info.addProperty("followed", viewer.follows.contains(user.id));
        info.addProperty("friend", viewer.follows.contains(user.id) && user.follows.contains(viewer.id));
        return info;
    }

    /** One page (pageNo from 1, pageSize; defaults 1 and 20) as {current, pages, size, total, records}. */
    static JsonObject page(List<JsonObject> all, Exchange ex) {
        int pageNo = Math.max(1, ex.text("pageNo") == null ? 1 : Integer.parseInt(ex.text("pageNo")));
        int pageSize = ex.text("pageSize") == null ? 20 : Integer.parseInt(ex.text("pageSize"));
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) records.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNo);
        page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        page.addProperty("size", pageSize);
        page.addProperty("total", all.size());
        page.add("records", records);
        return page;
    }
}
