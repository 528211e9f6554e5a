// The stand-in server's family paths (see StubServer): create and edit a family, its members and
// their roles (SHAIKH owner, ADMIN, MEMBER), join requests, leaving, the group chat (an IM group of
// the members), red envelopes (gold from the sender, shared among the members who open them),
// levels (from the family's experience) and the ranking.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;
import com.tencent.imsdk.v2.V2TIMServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FamilyEndpoints {

    static final int FAMILY_ERROR = 104200;
    static final String OWNER = "SHAIKH", ADMIN = "ADMIN", MEMBER = "MEMBER";
    /** Level types from low to high, the experience each starts at and its member limit. */
    static final String[] LEVELS = {"OBSIDIAN", "EMERALD", "DIAMOND", "GRANDMASTER", "PEERLESS"};
    static final long[] LEVEL_EXP = {0, 10_000, 50_000, 200_000, 1_000_000};
    static final int[] MAX_MEMBERS = {50, 100, 150, 200, 300};

    private static final class Family {
        int id;
        String name, notice, avatar, groupId;
        long exp;
        /** user id -> {member id, role}, in joining order */
        final Map<String, String[]> members = new LinkedHashMap<>();
        /** {message id, user id} of pending join requests */
        final List<String[]> applies = new ArrayList<>();
        /** user id -> the value of the gifts the member sent (the member's contribution) */
        final Map<String, Long> contributions = new HashMap<>();
    }

    /** A family red envelope: gold split into count shares, claimed by members once each. */
    private static final class RedEnvelope {
        String id, senderId;
        int familyId, count;
        long amount, left, expireTime;
        /** member id -> the share it got */
        final Map<String, Long> claims = new LinkedHashMap<>();
    }

    static final int[] RED_ENVELOPE_AMOUNTS = {1000, 5000, 10000};
    static final int[] RED_ENVELOPE_COUNTS = {5, 10, 20};
    static final int RED_ENVELOPE_SECONDS = 24 * 3600;
    /** {payGold, userWealthLevel} of family/rules: 0 creating a family, 1 unlocking its group chat. */
    static final int[] CREATE_RULE = {1000, 10}, CHAT_RULE = {500, 0};

    private final ServerState state;
    private final Map<Integer, Family> families = new LinkedHashMap<>();
    private final Map<String, RedEnvelope> envelopes = new LinkedHashMap<>();
    private int nextId = 1;

    private FamilyEndpoints(ServerState state) {
        this.state = state;
    }

    static FamilyEndpoints register(StubServer server) {
        FamilyEndpoints f = new FamilyEndpoints(server.state);

        server.route("family/rules/0", false, ex -> rule(CREATE_RULE[0], CREATE_RULE[1]));
        server.route("family/rules/1", false, ex -> rule(CHAT_RULE[0], CHAT_RULE[1]));
        server.route("family/create", false, ex -> {
            if (ex.user.familyId != 0) throw new ApiError(FAMILY_ERROR, "You are already in a family");
            Family family = new Family();
            family.id = f.nextId++;
            family.name = ex.required("familyName");
            family.notice = ex.required("familyNotice");
            family.avatar = ex.text("familyAvatar");
            // Free from the rule's wealth level on, as the create screen shows it.
            if (SocialEndpoints.level(ex.user.wealth) < CREATE_RULE[1]) pay(ex.user, CREATE_RULE[0]);
            f.families.put(family.id, family);
            f.join(family, ex.user, OWNER);
            return String.valueOf(family.id);
        });
        server.route("family/update", false, ex -> {
            Family family = f.managed(ex, ex.required("id"));
            family.name = or(ex.text("familyName"), family.name);
            family.notice = or(ex.text("familyNotice"), family.notice);
            family.avatar = or(ex.text("familyAvatar"), family.avatar);
            return true;
        });
        server.route("family/judgeExist", false, ex -> ex.user.familyId == 0 ? null : String.valueOf(ex.user.familyId));
        // The caller's own family; one without a family gets the bean with no id (the create button shows).
        server.route("family/homepage/info", false, ex -> ex.user.familyId == 0 ? new JsonObject() : f.simple(f.families.get(ex.user.familyId)));
        server.route("family/homepage/info/", false, ex -> {
            Account user = f.state.account(tail(ex));
            return user == null ? null : f.simple(f.families.get(user.familyId));
        });
        server.route("family/info/", false, ex -> f.info(f.family(tail(ex)), ex.user));

        server.route("family/member-list", false, ex -> {
            Family family = f.family(ex.required("familyId"));
            int pageNo = Integer.parseInt(or(ex.text("pageNo"), "0"));
            int pageSize = Integer.parseInt(or(ex.text("pageSize"), "1000"));
            JsonArray list = new JsonArray();
            int i = 0;
            for (Map.Entry<String, String[]> member : family.members.entrySet()) {
                if (i++ / pageSize != pageNo) continue;
                JsonObject item = new JsonObject();
                item.add("user", f.state.account(member.getKey()).profile());
                item.addProperty("balance", String.valueOf(family.contributions.getOrDefault(member.getKey(), 0L)));
                item.addProperty("memberId", member.getValue()[0]);
                item.addProperty("memberRole", member.getValue()[1]);
                list.add(item);
            }
            return list;
        });
        server.route("family/set-role", false, ex -> {
            Family family = f.family(ex.required("familyId"));
            String target = ex.required("setUserId");
            String[] me = family.members.get(ex.user.id), member = family.members.get(target);
            if (me == null || member == null || MEMBER.equals(me[1]) || OWNER.equals(member[1])
                    || (ADMIN.equals(me[1]) && !MEMBER.equals(member[1]))) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "You may not change this member's role");
            }
            if (Boolean.parseBoolean(ex.text("remove"))) {
                f.leave(family, target);
            } else {
                String role = ex.required("memberRole");
                if (!ADMIN.equals(role) && !MEMBER.equals(role)) throw new ApiError(AccountEndpoints.BAD_PARAMETER, "No such role");
                member[1] = role;
            }
            return true;
        });
        server.route("family/quit", false, ex -> {
            Family family = f.family(ex.required("familyId"));
            String[] me = family.members.get(ex.user.id);
            if (me == null) throw new ApiError(FAMILY_ERROR, "You are not in this family");
            if (OWNER.equals(me[1])) throw new ApiError(FAMILY_ERROR, "The owner cannot leave the family");
            f.leave(family, ex.user.id);
            return true;
        });

        server.route("family/send-apply", false, ex -> {
            Family family = f.family(ex.required("familyId"));
            if (ex.user.familyId != 0) throw new ApiError(FAMILY_ERROR, "You are already in a family");
            for (String[] apply : family.applies) {
                if (apply[1].equals(ex.user.id)) throw new ApiError(FAMILY_ERROR, "You have applied already");
            }
            family.applies.add(new String[]{String.valueOf(f.nextId++), ex.user.id});
            return true;
        });
        server.route("family/judge-apply", false, ex -> {
            Family family = f.family(ex.required("familyId"));
            String[] me = family.members.get(ex.user.id);
            return me != null && !MEMBER.equals(me[1]) && !family.applies.isEmpty();
        });
        server.route("family/apply-list", false, ex -> {
            Family family = f.managed(ex, ex.required("familyId"));
            JsonArray list = new JsonArray();
            for (String[] apply : family.applies) {
                JsonObject item = new JsonObject();
                item.addProperty("messageId", apply[0]);
                item.add("user", f.state.account(apply[1]).profile());
                list.add(item);
            }
            return list;
        });
        server.route("family/handle-apply", false, ex -> {
            Family family = f.managed(ex, ex.required("familyId"));
            String messageId = ex.required("messageId");
            String[] apply = family.applies.stream().filter(a -> a[0].equals(messageId)).findFirst()
                    .orElseThrow(() -> new ApiError(StubServer.NOT_FOUND, "No such request"));
            family.applies.remove(apply);
            Account applicant = f.state.account(apply[1]);
            if ("1".equals(ex.text("status"))) {
                if (applicant.familyId != 0) throw new ApiError(FAMILY_ERROR, "This user joined another family");
                if (family.members.size() >= MAX_MEMBERS[level(family)]) throw new ApiError(FAMILY_ERROR, "The family is full");
                f.join(family, applicant, MEMBER);
            }
            return true;
        });

        server.route("family/group-chat/create", false, ex -> {
            Family family = f.managed(ex, ex.required("familyId"));
            pay(ex.user, CHAT_RULE[0]);
            // The IM group the app opens right after unlocking: "family-" and the family's account.
            family.groupId = "family-" + (100000 + family.id);
            V2TIMServer.createGroup(family.groupId, ex.user.id);
            for (String member : family.members.keySet()) V2TIMServer.join(family.groupId, member);
            return true;
        });
        server.route("family/group-chat/dissolution", false, ex -> {
            Family family = f.managed(ex, ex.required("familyId"));
            V2TIMServer.dismiss(family.groupId);
            family.groupId = null;
            return true;
        });

        // The offered amounts and shares; the room red packets read the same configuration.
        server.route("red-envelope/config", false, ex -> {
            JsonObject config = new JsonObject();
            JsonArray amounts = new JsonArray(), counts = new JsonArray();
            for (int amount : RED_ENVELOPE_AMOUNTS) amounts.add(amount);
            for (int count : RED_ENVELOPE_COUNTS) counts.add(count);
            config.add("amounts", amounts);
            config.add("counts", counts);
            config.addProperty("durationSeconds", RED_ENVELOPE_SECONDS);
            return config;
        });
        server.route("family/send_family_red_envelope", false, ex -> {
            Family family = f.family(ex.required("familyId"));
            if (!family.members.containsKey(ex.user.id)) throw new ApiError(FAMILY_ERROR, "You are not in this family");
            RedEnvelope envelope = new RedEnvelope();
            envelope.amount = Long.parseLong(ex.required("amount"));
            envelope.count = Integer.parseInt(ex.required("count"));
            if (envelope.amount < envelope.count || envelope.count <= 0) throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Too little gold for so many shares");
            if (ex.user.coins < envelope.amount) throw new ApiError(StoreEndpoints.INSUFFICIENT_BALANCE, "Not enough gold");
            ex.user.coins -= envelope.amount;
            envelope.id = "fre" + f.nextId++;
            envelope.senderId = ex.user.id;
            envelope.familyId = family.id;
            envelope.left = envelope.amount;
            envelope.expireTime = System.currentTimeMillis() + RED_ENVELOPE_SECONDS * 1000L;
            f.envelopes.put(envelope.id, envelope);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", envelope.id);
            return answer;
        });
        // A member's share: an equal part of what is left, the last share takes the rest. The answer's
        // amount is the caller's share (0 for none).
        server.route("family/claim_red_envelope", false, ex -> {
            RedEnvelope envelope = f.envelopes.get(ex.required("id"));
            if (envelope == null) throw new ApiError(StubServer.NOT_FOUND, "No such red envelope");
            if (!f.family(String.valueOf(envelope.familyId)).members.containsKey(ex.user.id)) {
                throw new ApiError(FAMILY_ERROR, "Only the family's members may open it");
            }
            boolean expired = System.currentTimeMillis() >= envelope.expireTime;
            if (!expired && envelope.claims.size() < envelope.count && !envelope.claims.containsKey(ex.user.id)) {
                long share = envelope.claims.size() == envelope.count - 1 ? envelope.left
                        : envelope.left / (envelope.count - envelope.claims.size());
                envelope.left -= share;
                envelope.claims.put(ex.user.id, share);
                ex.user.coins += share;
            }
            Account sender = f.state.account(envelope.senderId);
            JsonObject info = new JsonObject();
            info.addProperty("id", envelope.id);
            info.addProperty("amount", String.valueOf(envelope.claims.getOrDefault(ex.user.id, 0L)));
            info.addProperty("totalAmount", String.valueOf(envelope.amount));
            info.addProperty("expireTime", envelope.expireTime);
            info.addProperty("expired", expired);
            info.addProperty("claimedCount", envelope.claims.size());
            info.addProperty("allClaimed", envelope.claims.size() == envelope.count);
            info.add("sender", sender.profile());
            return info;
        });

        // Each level with its props; its levelExp is the experience that completes it (the level
        // screen shows the family's experience against it, from this level's badge to the next).
        server.route("family/level/info", false, ex -> {
            JsonArray list = new JsonArray();
            for (int i = 0; i < LEVELS.length; i++) {
                JsonObject level = new JsonObject();
                level.addProperty("levelType", LEVELS[i]);
                JsonArray items = new JsonArray();
                JsonObject props = levelProps(i);
                props.addProperty("levelExp", LEVEL_EXP[Math.min(i + 1, LEVELS.length - 1)]);
                items.add(props);
                level.add("list", items);
                list.add(level);
            }
            return list;
        });
        server.route("family/top", false, ex -> {
            List<Family> ranked = new ArrayList<>(f.families.values());
            ranked.sort((a, b) -> Long.compare(b.exp, a.exp));
            JsonArray list = new JsonArray();
            for (Family family : ranked) list.add(f.info(family, ex.user));
            JsonObject top = new JsonObject();
            top.add("week", list);
            top.add("month", list);
            return top;
        });
        return f;
    }

    /** A gift of this value sent by a family's member adds to the member's contribution and the family's experience. */
    void addExp(Account sender, long value) {
        Family family = families.get(sender.familyId);
        if (family == null) return;
        family.exp += value;
        family.contributions.merge(sender.id, value, Long::sum);
    }

    private static void pay(Account user, long amount) throws ApiError {
        if (user.coins < amount) throw new ApiError(StoreEndpoints.INSUFFICIENT_BALANCE, "Insufficient balance");
        user.coins -= amount;
    }

    private static JsonObject rule(int payGold, int wealthLevel) {
        JsonObject rule = new JsonObject();
        rule.addProperty("payGold", payGold);
        rule.addProperty("userWealthLevel", wealthLevel);
        return rule;
    }

    private static String tail(Exchange ex) {
        return ex.path.substring(ex.path.lastIndexOf('/') + 1);
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static int level(Family family) {
        int level = 0;
        while (level + 1 < LEVELS.length && family.exp >= LEVEL_EXP[level + 1]) level++;
        return level;
    }

    private static JsonObject levelProps(int level) {
        JsonObject props = new JsonObject();
        props.addProperty("levelKey", LEVELS[level] + "_I");
        props.addProperty("levelExp", LEVEL_EXP[level]);
        props.addProperty("maxMember", MAX_MEMBERS[level]);
        props.addProperty("maxManager", MAX_MEMBERS[level] / 10);
        props.addProperty("avatarSelectUrl", "");
        props.addProperty("badgeSelectUrl", "");
        props.addProperty("levelBackgroundPicture", "");
        return props;
    }

    private void join(Family family, Account user, String role) {
        family.members.put(user.id, new String[]{String.valueOf(nextId++), role});
        user.familyId = family.id;
        if (family.groupId != null) V2TIMServer.join(family.groupId, user.id);
    }

    private void leave(Family family, String userId) {
        family.members.remove(userId);
        state.account(userId).familyId = 0;
        if (family.groupId != null) V2TIMServer.quit(family.groupId, userId);
    }

    private Family family(String id) throws ApiError {
        Family family;
        try {
            family = families.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            family = null;
        }
        if (family == null) throw new ApiError(StubServer.NOT_FOUND, "No such family");
        return family;
    }

    /** The family, if the caller is its owner or an admin. */
    private Family managed(Exchange ex, String id) throws ApiError {
        Family family = family(id);
        String[] me = family.members.get(ex.user.id);
        if (me == null || MEMBER.equals(me[1])) throw new ApiError(AccountEndpoints.FORBIDDEN, "Only the family's managers may do this");
        return family;
    }

    /** SimpleFamilyInfoBean, or null for no family. */
    private JsonObject simple(Family family) {
        if (family == null) return null;
        int level = level(family);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(family.id));
        info.addProperty("familyName", family.name);
        info.addProperty("familyNotice", family.notice);
        info.addProperty("familyAvatar", family.avatar);
        info.addProperty("selectUrl", "");
        info.addProperty("levelKey", LEVELS[level] + "_I");
        info.addProperty("levelType", LEVELS[level]);
        info.addProperty("memberNum", family.members.size());
        info.addProperty("maxMember", MAX_MEMBERS[level]);
        return info;
    }

    /** FamilyInfoBean as the viewer sees it (memberRole "Tourist" for a non-member). */
    private JsonObject info(Family family, Account viewer) {
        int level = level(family);
        String[] me = family.members.get(viewer.id);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(family.id));
        info.addProperty("familyName", family.name);
        info.addProperty("familyNotice", family.notice);
        info.addProperty("familyAvatar", family.avatar);
        info.addProperty("familyLevelId", String.valueOf(level + 1));
        info.add("familyNowLevel", levelProps(level));
        // The family screen's header shows this levelExp against the next level's: the family's experience.
        info.getAsJsonObject("familyNowLevel").addProperty("levelExp", family.exp);
        info.add("familyNextLevel", levelProps(Math.min(level + 1, LEVELS.length - 1)));
        info.addProperty("familyAccount", String.valueOf(100000 + family.id));
        info.addProperty("groupId", family.groupId);
        info.addProperty("memberNum", String.valueOf(family.members.size()));
        info.addProperty("memberRole", me == null ? "Tourist" : me[1]);
        info.addProperty("balance", String.valueOf(family.exp));
        return info;
    }
}
