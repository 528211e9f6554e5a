// The stand-in server's paths for the voice room's extras (see StubServer): seat emoji sets bought
// with gold, mic themes bought for a time or for good and applied to the caller's own room (its
// settings.roomMicTheme, which room/enter hands out), the game centre's list (each entry with its
// title and an icon, served as MediaEndpoints serves the emoji and mic-theme pictures), room red packets
// (the sender pays at once and the room is told through IM; each member claims one equal share of
// what is left, the last share takes the rest), the paid world broadcast and its feed (newest
// first), the room rocket's three levels (its score is what the room's gifts add to rocketScores,
// in RocketEndpoints), and the seconds each user has spoken on mic in each room, as the app
// reports them. What every user of an area sees (a published broadcast, a room red packet, and
// from the other paths a valuable gift, a lucky win, a rocket launch) goes to the IM broadcast group
// with the sender's areaCode (tellArea), as TempUtils reads it.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

final class RoomExtrasEndpoints {

    /** Emoji sets: id, name, price in gold (0: everyone has it). */
    private static final String[][] EMOJI_SETS = {{"1", "Classic", "0"}, {"2", "Magic", "300"}};
    /** Mic themes: type, name, price for 7 days, price for good (NORMAL is free). */
    private static final String[][] MIC_THEMES = {{"NORMAL", "Normal", "0", "0"}, {"LOVE", "Love", "500", "3000"},
            {"SUPREME", "Supreme", "800", "5000"}};
    private static final long TEMPORARY_MILLIS = TimeUnit.DAYS.toMillis(7);
    private static final long RED_PACKET_MILLIS = TimeUnit.DAYS.toMillis(1);
    static final long[] ROCKET_LEVEL_SCORES = {1000, 3000, 6000};
    /** The IM group every signed-in user joins (TimServiceManager.BroadcastGroupId of the release app). */
    static final String BROADCAST_GROUP = "@TGS#aVAUYMH5CF";

    private final StubServer server;
    private final ServerState state;
    private final Map<String, Set<String>> boughtEmojiSets = new HashMap<>();
    /** Per user: theme type to expiry (ms since the epoch; Long.MAX_VALUE: for good). */
    private final Map<String, Map<String, Long>> boughtThemes = new HashMap<>();
    private final Map<String, RedPacket> redPackets = new HashMap<>();
    /** Published broadcasts, oldest first: {userId, content, created (ms since the epoch)}. */
    final List<String[]> speeches = new ArrayList<>();
    /** Seconds on mic by room id, then user id. */
    final Map<String, Map<String, Long>> micSeconds = new HashMap<>();
    /** Rocket score by room id. */
    final Map<String, Long> rocketScores = new HashMap<>();
    /** Rocket senders by "roomId:level", then user id: the value their gifts added to that level. */
    final Map<String, Map<String, Long>> rocketSenders = new HashMap<>();
    /** Gold one broadcast costs. */
    long speechPrice = 100;

    private static final class RedPacket {
        long id;
        String roomId;
        String senderId;
        long amount;
        int count;
        long left;
        long expireTime;
        final Map<String, long[]> claims = new LinkedHashMap<>();
    }

    private RoomExtrasEndpoints(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    static RoomExtrasEndpoints register(StubServer server) {
        RoomExtrasEndpoints r = new RoomExtrasEndpoints(server);
        server.route("emoji/list", false, ex -> {
            JsonArray sets = new JsonArray();
            for (String[] set : EMOJI_SETS) {
                JsonObject tab = new JsonObject();
                tab.addProperty("id", set[0]);
                tab.addProperty("emojiName", set[1]);
                tab.addProperty("type", "NORMAL");
                tab.addProperty("balance", Integer.parseInt(set[2]));
                tab.addProperty("coverUrl", server.mediaUrl("emoji/" + set[1] + ".png"));
                JsonArray list = new JsonArray();
                for (int i = 1; i <= 6; i++) {
                    JsonObject emoji = new JsonObject();
                    emoji.addProperty("isShelf", 1);
                    emoji.addProperty("emojiConfigId", set[0] + "-" + i);
                    emoji.addProperty("contentUrl", server.mediaUrl("emoji/" + set[0] + "-" + i + ".svga"));
                    emoji.addProperty("coverUrl", server.mediaUrl("emoji/" + set[1] + " " + i + ".png"));
                    list.add(emoji);
                }
                tab.add("list", list);
                tab.addProperty("enabled", true);
                tab.addProperty("isBuy", set[2].equals("0") || r.boughtEmojiSets.getOrDefault(ex.user.id, Set.of()).contains(set[0]));
                sets.add(tab);
            }
            return sets;
        });
        server.route("emoji/buyEmoji", false, ex -> {
            String[] set = find(EMOJI_SETS, ex.required("id"));
            r.pay(ex.user, Long.parseLong(set[2]));
            r.boughtEmojiSets.computeIfAbsent(ex.user.id, k -> new HashSet<>()).add(set[0]);
            return new JsonObject();
        });

        server.route("mic-theme/list", false, ex -> {
            JsonObject room = r.ownRoom(ex.user);
            String inUse = room == null || !room.getAsJsonObject("settings").has("roomMicTheme") ? "NORMAL"
                    : room.getAsJsonObject("settings").get("roomMicTheme").getAsString();
            JsonArray list = new JsonArray();
            for (int i = 0; i < MIC_THEMES.length; i++) {
                String[] theme = MIC_THEMES[i];
                Long expiry = r.themeExpiry(ex.user, theme[0]);
                JsonObject item = new JsonObject();
                item.addProperty("id", theme[0]);
                item.addProperty("type", theme[0]);
                item.addProperty("name", theme[1]);
                item.addProperty("seqNo", i);
                item.addProperty("imageUrl", server.mediaUrl("mic-theme/" + theme[1] + ".png"));
                item.addProperty("tempAmount", theme[2]);
                item.addProperty("foreverAmount", theme[3]);
                item.addProperty("buyStatus", expiry != null);
                item.addProperty("expireTime", expiry == null || expiry == Long.MAX_VALUE ? "" : String.valueOf(expiry));
                item.addProperty("status", theme[0].equals(inUse));
                list.add(item);
            }
            return list;
        });
        server.route("mic-theme/purchase", false, ex -> {
            String[] theme = find(MIC_THEMES, ex.required("id"));
            boolean forever = "FOREVER".equals(ex.required("durationType"));
            r.pay(ex.user, Long.parseLong(forever ? theme[3] : theme[2]));
            Map<String, Long> themes = r.boughtThemes.computeIfAbsent(ex.user.id, k -> new HashMap<>());
            Long expiry = r.themeExpiry(ex.user, theme[0]);
            long from = expiry == null ? System.currentTimeMillis() : expiry;
            themes.put(theme[0], forever || from == Long.MAX_VALUE ? Long.MAX_VALUE : from + TEMPORARY_MILLIS);
            return true;
        });
        // Applies a theme the caller owns (NORMAL always) to the caller's own room.
        server.route("mic-theme/use", false, ex -> {
            String type = find(MIC_THEMES, ex.required("type"))[0];
            JsonObject room = r.ownRoom(ex.user);
            if (room == null) throw new ApiError(RoomManageEndpoints.ROOM_ERROR, "You have no room");
            if (!type.equals("NORMAL") && r.themeExpiry(ex.user, type) == null) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "Buy this theme first");
            }
            room.getAsJsonObject("settings").addProperty("roomMicTheme", type);
            return true;
        });

        server.route("game/list", false, ex -> {
            JsonArray records = new JsonArray();
            records.add(r.entry("REDPACKET", "Red packet"));
            if (r.state.config.get("showLuckyBoxEntry").getAsBoolean()) records.add(r.entry("LUCKYBOX", "Lucky box"));
            if (r.state.config.get("showRoomPk").getAsBoolean()) records.add(r.entry("CROSSROOMPK", "Room PK"));
            records.add(r.entry("YOUTUBE", "YouTube"));
            JsonObject game = new JsonObject();
            game.addProperty("cpId", "1001");
            game.addProperty("gameId", "greedy");
            game.addProperty("gameName", "Greedy");
            game.addProperty("gamePlatform", "H5");
            game.addProperty("gameUrl", "https://games.example/greedy/");
            game.addProperty("gameIconUrl", server.mediaUrl("game-center/Greedy.png"));
            game.addProperty("gameStatus", "ONLINE");
            records.add(game);
            JsonObject page = new JsonObject();
            page.addProperty("current", 1);
            page.addProperty("size", records.size());
            page.addProperty("total", records.size());
            page.add("records", records);
            JsonObject answer = new JsonObject();
            answer.add("ALL", page);
            return answer;
        });

        server.route("red-envelope/room/send", false, ex -> {
            String roomId = ex.required("roomId");
            if (!r.state.rooms.containsKey(roomId)) throw new ApiError(RoomManageEndpoints.ROOM_ERROR, "No such room");
            RedPacket packet = new RedPacket();
            packet.amount = Long.parseLong(ex.required("amount"));
            packet.count = Integer.parseInt(ex.required("count"));
            if (packet.count <= 0 || packet.amount < packet.count) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Too little gold for so many shares");
            }
            r.pay(ex.user, packet.amount);
            packet.id = r.redPackets.size() + 1;
            packet.roomId = roomId;
            packet.senderId = ex.user.id;
            packet.left = packet.amount;
            packet.expireTime = System.currentTimeMillis() + RED_PACKET_MILLIS;
            r.redPackets.put(String.valueOf(packet.id), packet);
            // The room's public screen shows it (VoiceRoomGroupMsgManager, "roomRedpacketSendMsg").
            JsonObject bean = new JsonObject();
            bean.addProperty("giftId", packet.id);
            bean.addProperty("giftType", "roomRedenvelope");
            bean.addProperty("price", packet.amount);
            bean.addProperty("createTime", System.currentTimeMillis());
            bean.addProperty("giftGiveUserId", ex.user.id);
            bean.addProperty("giftGiveUserName", ex.user.nickname);
            bean.addProperty("giftGiveUserAvatar", ex.user.avatar);
            bean.addProperty("roomId", roomId);
            GiftEndpoints.tell(roomId, "roomRedpacketSendMsg", bean);
            tellArea(ex.user, "RED_ENVELOPE_MSG", bean);
            return r.redPacketInfo(packet, ex.user);
        });
        server.route("red-envelope/room/claim", false, ex -> {
            RedPacket packet = r.redPackets.get(ex.required("id"));
            if (packet == null) throw new ApiError(StubServer.NOT_FOUND, "No such red packet");
            if (System.currentTimeMillis() < packet.expireTime && packet.claims.size() < packet.count
                    && !packet.claims.containsKey(ex.user.id)) {
                long share = packet.claims.size() == packet.count - 1 ? packet.left : packet.left / (packet.count - packet.claims.size());
                packet.left -= share;
                packet.claims.put(ex.user.id, new long[]{share, System.currentTimeMillis()});
                ex.user.coins += share;
            }
            return r.redPacketInfo(packet, ex.user);
        });

        server.route("user-speak/amount", false, ex -> r.speechPrice);
        server.route("user-speak/publish", false, ex -> {
            String content = ex.required("content");
            r.pay(ex.user, r.speechPrice);
            r.speeches.add(new String[]{ex.user.id, content, String.valueOf(System.currentTimeMillis())});
            JsonObject speech = new JsonObject();
            speech.addProperty("userId", ex.user.id);
            speech.addProperty("content", content);
            JsonObject banner = speech.deepCopy();
            banner.addProperty("userAvatar", java.util.Objects.toString(ex.user.avatar, ""));
            tellArea(ex.user, "USER_SPEAK_MSG", banner);
            return speech;
        });
        // One page of RoomBroadcastEntity, newest first; the id is the publishing order from 1.
        server.route("user-speak/page", false, ex -> {
            int pageNo = Math.max(1, Integer.parseInt(ex.text("pageNo") == null ? "1" : ex.text("pageNo")));
            int pageSize = Integer.parseInt(ex.text("pageSize") == null ? "20" : ex.text("pageSize"));
            int total = r.speeches.size();
            JsonArray records = new JsonArray();
            for (int i = total - 1 - (pageNo - 1) * pageSize; i >= Math.max(0, total - pageNo * pageSize); i--) {
                String[] speech = r.speeches.get(i);
                JsonObject user = r.state.account(speech[0]).profile();
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(i + 1));
                item.addProperty("content", speech[1]);
                item.addProperty("createdTime", Long.parseLong(speech[2]));
                item.add("userBase", user);
                item.add("svipLevel", user.get("svipLevel"));
                records.add(item);
            }
            JsonObject page = new JsonObject();
            page.addProperty("current", pageNo);
            page.addProperty("pages", (total + pageSize - 1) / pageSize);
            page.add("records", records);
            page.addProperty("size", pageSize);
            page.addProperty("total", total);
            return page;
        });

        server.route("user/mic-duration/add", false, ex -> {
            String roomId = ex.required("roomId");
            if (!r.state.rooms.containsKey(roomId)) throw new ApiError(RoomManageEndpoints.ROOM_ERROR, "No such room");
            long seconds = Long.parseLong(ex.required("micDuration"));
            if (seconds < 0) throw new ApiError(AccountEndpoints.BAD_PARAMETER, "micDuration must not be negative");
            r.micSeconds.computeIfAbsent(roomId, k -> new HashMap<>()).merge(ex.user.id, seconds, Long::sum);
            return true;
        });

        server.route("task/rocket/list", false, ex -> {
            String roomId = ex.required("roomId");
            long score = r.rocketScores.getOrDefault(roomId, 0L);
            JsonArray levels = new JsonArray();
            for (int i = 0; i < ROCKET_LEVEL_SCORES.length; i++) {
                long need = ROCKET_LEVEL_SCORES[i];
                JsonObject task = new JsonObject();
                task.addProperty("level", i + 1);
                task.addProperty("currentScore", String.valueOf(Math.min(score, need)));
                task.addProperty("levelScore", String.valueOf(need));
                task.addProperty("status", score >= need ? "FINISHED" : "ONGOING");
                JsonArray rewards = new JsonArray();
                JsonObject reward = new JsonObject();
                reward.addProperty("type", "COIN");
                reward.addProperty("value", String.valueOf(need / 10));
                rewards.add(reward);
                JsonObject level = new JsonObject();
                level.add("task", task);
                level.add("rewards", rewards);
                JsonArray top3 = new JsonArray();
                r.rocketSenders.getOrDefault(roomId + ":" + (i + 1), Map.of()).entrySet().stream()
                        .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(3).forEach(sender -> {
                            Account user = r.state.account(sender.getKey());
                            JsonObject top = new JsonObject();
                            top.addProperty("id", user.id);
                            top.addProperty("nickname", user.nickname);
                            top.addProperty("avatar", user.avatar);
                            top3.add(top);
                        });
                level.add("top3Users", top3);
                levels.add(level);
            }
            return levels;
        });
        return r;
    }

    /** Sends message (its areaCode: sender's) to the broadcast group as the custom message cmd. */
    static void tellArea(Account sender, String cmd, JsonObject message) {
        JsonObject area = message.deepCopy();
        area.addProperty("areaCode", sender.areaCode == null ? "" : sender.areaCode);
        GiftEndpoints.tell(BROADCAST_GROUP, cmd, area);
    }

    /** A game centre entry (GameCenterBean): its type, its title and its icon. */
    private JsonObject entry(String type, String name) {
        JsonObject entry = new JsonObject();
        entry.addProperty("entryType", type);
        entry.addProperty("gameName", name);
        entry.addProperty("gameIconUrl", server.mediaUrl("game-center/" + name + ".png"));
        return entry;
    }

    private static String[] find(String[][] table, String id) throws ApiError {
        for (String[] row : table) {
            if (row[0].equals(id)) return row;
        }
        throw new ApiError(StubServer.NOT_FOUND, "No such item");
    }

    private void pay(Account user, long amount) throws ApiError {
        if (user.coins < amount) throw new ApiError(StoreEndpoints.INSUFFICIENT_BALANCE, "Insufficient balance");
        user.coins -= amount;
    }

    /** The expiry of a theme user owns now, or null. */
    private Long themeExpiry(Account user, String type) {
        Long expiry = boughtThemes.getOrDefault(user.id, Map.of()).get(type);
        return expiry == null || expiry <= System.currentTimeMillis() ? null : expiry;
    }

    private JsonObject ownRoom(Account user) {
        for (JsonObject room : state.rooms.values()) {
            if (room.getAsJsonObject("base").get("ownerId").getAsString().equals(user.id)) return room;
        }
        return null;
    }

    /** RedEnvelopeSendApi.ResultBean as the caller sees it: amount is the caller's share. */
    private JsonObject redPacketInfo(RedPacket packet, Account caller) {
        JsonArray claims = new JsonArray();
        for (Map.Entry<String, long[]> claim : packet.claims.entrySet()) {
            Account receiver = state.account(claim.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("id", packet.id + "-" + receiver.id);
            item.addProperty("amount", claim.getValue()[0]);
            item.addProperty("claimedTime", claim.getValue()[1]);
            item.addProperty("redEnvelopeId", String.valueOf(packet.id));
            item.addProperty("receiverId", receiver.id);
            item.addProperty("receiverCode", receiver.code);
            JsonObject record = new JsonObject();
            record.add("item", item);
            record.add("receiver", receiver.profile());
            claims.add(record);
        }
        long[] own = packet.claims.get(caller.id);
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(packet.id));
        info.addProperty("amount", own == null ? 0 : own[0]);
        info.addProperty("totalAmount", packet.amount);
        info.addProperty("totalCount", packet.count);
        info.addProperty("claimedCount", packet.claims.size());
        info.addProperty("claimed", own != null);
        info.addProperty("expired", System.currentTimeMillis() >= packet.expireTime);
        info.addProperty("allClaimed", packet.claims.size() == packet.count);
        info.addProperty("expireTime", packet.expireTime);
        info.add("sender", state.account(packet.senderId).profile());
        info.add("claimedRedEnvelopes", claims);
        return info;
    }
}
