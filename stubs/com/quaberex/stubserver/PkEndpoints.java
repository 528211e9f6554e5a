// The stand-in server's room PK paths (see StubServer): a room owner waits in the PK hall (another
// owner starts the match) or invites a room, whose owner gets the IM system command
// BETWEEN_ROOMS_PK_INVITE_MSG and accepts (start) or refuses; the sender may cancel. A started PK
// (each room's group gets BETWEEN_ROOMS_PK_START_MSG with its details) lasts pkTime minutes, then
// each room's group gets BETWEEN_ROOMS_PK_END_MSG with its result; details, the in-progress list
// and the records follow it. Gifts sent in a room during its running PK add their value to that
// room's score, and each receiver's share to their pkScore there (GiftEndpoints; user/info). The
// start, and the end of a PK that one room won, are told to the world too: each member of the
// broadcast group gets the system command BETWEEN_ROOMS_PK_START_BAY_WINDOW_MSG or
// BETWEEN_ROOMS_PK_END_BAY_WINDOW_MSG (TempUtils reads them among its system commands, only where
// the room owner's area is the user's own).
package com.quaberex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;
import com.tencent.imsdk.v2.V2TIMServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class PkEndpoints {

    static final int PK_ERROR = 104300;
    /** The IM user the server's system commands come from. */
    static final String SYSTEM_USER = "administrator";
    static final int[] PK_TIMES = {5, 10, 15};
    /** Minutes a room waits in the hall or for an answer. */
    static final int WAIT_MINUTES = 2;
    /** Ends each started PK when its pkTime is up. */
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "pk-clock");
        thread.setDaemon(true);
        return thread;
    });

    private static final class Pk {
        int id;
        String sendRoomId, acceptRoomId, status = "WAIT";
        int pkTime;
        long createdAt, startedAt;
        long sendScore, acceptScore;
        /** Each side's senders (its record lists them by score): user id to the value of their gifts. */
        final Map<String, Long> sendUsers = new HashMap<>(), acceptUsers = new HashMap<>();
        /** Each side's receivers (user/info's pkScore): user id to the value of the gifts they received. */
        final Map<String, Long> sendReceivers = new HashMap<>(), acceptReceivers = new HashMap<>();
    }

    private final ServerState state;
    private final List<Pk> pks = new ArrayList<>();

    private PkEndpoints(ServerState state) {
        this.state = state;
    }

    static PkEndpoints register(StubServer server) {
        PkEndpoints p = new PkEndpoints(server.state);

        server.route("between-room/pk/config", false, ex -> {
            JsonObject config = new JsonObject();
            JsonArray times = new JsonArray();
            for (int time : PK_TIMES) times.add(time);
            config.add("pkTimes", times);
            config.addProperty("waitTime", WAIT_MINUTES);
            return config;
        });
        server.route("between-room/pk/initiate", false, ex -> {
            Pk pk = p.newPk(ex, p.owned(ex, "roomId"));
            return pk.id;
        });
        server.route("between-room/pk/invite", false, ex -> {
            String acceptRoomId = ex.required("acceptRoomId");
            JsonObject accept = p.room(acceptRoomId);
            if (p.active(acceptRoomId) != null) throw new ApiError(PK_ERROR, "That room is in a PK");
            Pk pk = p.newPk(ex, p.owned(ex, "sendRoomId"));
            pk.acceptRoomId = acceptRoomId;
            JsonObject send = p.room(pk.sendRoomId);
            JsonObject invitation = new JsonObject();
            invitation.addProperty("pkId", String.valueOf(pk.id));
            invitation.addProperty("roomId", pk.sendRoomId);
            invitation.addProperty("roomName", text(send, "name"));
            invitation.addProperty("roomCode", text(send, "code"));
            invitation.addProperty("roomCoverUrl", text(send, "coverUrl"));
            invitation.addProperty("userName", ex.user.nickname);
            p.command(owner(accept), "BETWEEN_ROOMS_PK_INVITE_MSG", invitation);

            JsonObject answer = new JsonObject();
            answer.addProperty("pkId", String.valueOf(pk.id));
            answer.addProperty("sendRoomCode", text(send, "code"));
            answer.addProperty("sendRoomName", text(send, "name"));
            answer.addProperty("sendRoomCoverUrl", text(send, "coverUrl"));
            answer.addProperty("acceptRoomCode", text(accept, "code"));
            answer.addProperty("acceptRoomName", text(accept, "name"));
            answer.addProperty("acceptRoomCoverUrl", text(accept, "coverUrl"));
            return answer;
        });
        // Accepting an invitation (the invited room's owner), or taking up a room waiting in the hall
        // (acceptRoomId: the caller's room).
        server.route("between-room/pk/start", false, ex -> {
            Pk pk = p.pk(ex.required("pkId"));
            if (!"WAIT".equals(p.settle(pk).status)) throw new ApiError(PK_ERROR, "This PK is no longer waiting");
            if (pk.acceptRoomId == null) {
                String roomId = p.owned(ex, "acceptRoomId");
                if (roomId.equals(pk.sendRoomId) || p.active(roomId) != null) throw new ApiError(PK_ERROR, "Your room cannot take this PK");
                pk.acceptRoomId = roomId;
            } else if (!ex.user.id.equals(owner(p.room(pk.acceptRoomId)))) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your room");
            }
            pk.status = "PK";
            pk.startedAt = System.currentTimeMillis();
            for (String roomId : new String[]{pk.sendRoomId, pk.acceptRoomId}) {
                V2TIMServer.sendGroupCustomMessage(SYSTEM_USER, roomId, envelope("BETWEEN_ROOMS_PK_START_MSG", p.details(pk)));
            }
            JsonObject send = p.room(pk.sendRoomId), accept = p.room(pk.acceptRoomId);
            JsonObject banner = new JsonObject();
            banner.addProperty("sendUserId", owner(send));
            banner.addProperty("sendRoomId", pk.sendRoomId);
            banner.addProperty("sendRoomCoverUrl", text(send, "coverUrl"));
            banner.addProperty("acceptUserId", owner(accept));
            banner.addProperty("acceptRoomId", pk.acceptRoomId);
            banner.addProperty("acceptRoomCoverUrl", text(accept, "coverUrl"));
            p.tellWorld("BETWEEN_ROOMS_PK_START_BAY_WINDOW_MSG", pk.sendRoomId, banner);
            CLOCK.schedule(() -> { p.end(pk); return null; }, pk.pkTime, TimeUnit.MINUTES);
            return new JsonObject();
        });
        // CANCEL by the sending room, REFUSE by the invited one; the other side is told.
        server.route("between-room/pk/cancel", false, ex -> {
            Pk pk = p.pk(ex.required("pkId"));
            if (!"WAIT".equals(p.settle(pk).status)) throw new ApiError(PK_ERROR, "This PK is no longer waiting");
            String sendOwner = owner(p.room(pk.sendRoomId));
            String acceptOwner = pk.acceptRoomId == null ? null : owner(p.room(pk.acceptRoomId));
            if (!ex.user.id.equals(sendOwner) && !ex.user.id.equals(acceptOwner)) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your PK");
            }
            pk.status = "REFUSE".equals(ex.text("operateType")) ? "REFUSE" : "CANCEL";
            String other = ex.user.id.equals(sendOwner) ? acceptOwner : sendOwner;
            if (other != null) p.command(other, "BETWEEN_ROOMS_PK_CANCEL_MSG", new JsonObject());
            return new JsonObject();
        });

        server.route("between-room/pk/details", false, ex -> {
            Pk pk = p.active(ex.required("roomId"));
            return pk == null ? null : p.details(pk);
        });
        server.route("between-room/pk/wait/rooms", false, ex -> {
            JsonArray records = new JsonArray();
            for (Pk pk : p.pks) {
                if (pk.acceptRoomId == null && "WAIT".equals(p.settle(pk).status) && !pk.sendRoomId.equals(ex.text("roomId"))) {
                    JsonObject send = p.room(pk.sendRoomId);
                    JsonObject item = new JsonObject();
                    item.addProperty("pkId", String.valueOf(pk.id));
                    item.addProperty("sendRoomId", pk.sendRoomId);
                    item.addProperty("sendRoomCode", text(send, "code"));
                    item.addProperty("sendRoomName", text(send, "name"));
                    item.addProperty("sendRoomCoverUrl", text(send, "coverUrl"));
                    records.add(item);
                }
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            return page;
        });
        server.route("between-room/pk/invite/rooms", false, ex -> {
            JsonArray list = new JsonArray();
            for (JsonObject room : p.state.rooms.values()) {
                JsonObject base = room.getAsJsonObject("base").deepCopy();
                String id = text(room, "id"), code = ex.text("roomCode");
                if (id.equals(ex.text("roomId")) || p.active(id) != null || (code != null && !code.equals(text(room, "code")))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("onlineCount", "0");
                item.addProperty("svipLevel", 0);
                base.addProperty("heat", String.valueOf(RoomListEndpoints.heat(room)));
                item.add("base", base);
                item.add("owner", p.state.account(owner(room)).profile());
                list.add(item);
            }
            return list;
        });
        server.route("between-room/pk/in-progress/rooms", false, ex -> {
            JsonArray list = new JsonArray();
            for (Pk pk : p.pks) {
                if (!"PK".equals(p.settle(pk).status)) continue;
                for (String id : new String[]{pk.sendRoomId, pk.acceptRoomId}) {
                    JsonObject room = p.room(id);
                    String code = ex.text("roomCode");
                    if (code != null && !code.isEmpty() && !code.equals(text(room, "code"))) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("roomId", id);
                    item.addProperty("roomCode", text(room, "code"));
                    item.addProperty("roomName", text(room, "name"));
                    item.addProperty("roomCoverUrl", text(room, "coverUrl"));
                    list.add(item);
                }
            }
            return list;
        });
        server.route("between-room/pk/records", false, ex -> {
            String roomId = ex.required("roomId");
            JsonArray records = new JsonArray();
            for (Pk pk : p.pks) {
                if (!"END".equals(p.settle(pk).status) || !(roomId.equals(pk.sendRoomId) || roomId.equals(pk.acceptRoomId))) continue;
                records.add(p.record(pk, roomId));
            }
            JsonObject page = new JsonObject();
            page.add("records", records);
            return page;
        });
        return p;
    }

    /**
     * A gift sent in roomId, worth each to each receiver, counts to that room's side of its running PK,
     * to its sender there, and to each receiver.
     */
    void addScore(String roomId, Account sender, List<Account> receivers, long each) {
        Pk pk = running(roomId);
        if (pk == null) return;
        long value = each * receivers.size();
        if (roomId.equals(pk.sendRoomId)) pk.sendScore += value;
        else pk.acceptScore += value;
        (roomId.equals(pk.sendRoomId) ? pk.sendUsers : pk.acceptUsers).merge(sender.id, value, Long::sum);
        for (Account receiver : receivers) {
            (roomId.equals(pk.sendRoomId) ? pk.sendReceivers : pk.acceptReceivers).merge(receiver.id, each, Long::sum);
        }
    }

    /** The value of the gifts userId received in roomId since its running PK started; 0 with no running PK. */
    long pkScore(String roomId, String userId) {
        Pk pk = running(roomId);
        return pk == null ? 0 : (roomId.equals(pk.sendRoomId) ? pk.sendReceivers : pk.acceptReceivers).getOrDefault(userId, 0L);
    }

    private static String text(JsonObject room, String field) {
        JsonObject base = room.has("base") ? room.getAsJsonObject("base") : room;
        return base.has(field) && !base.get(field).isJsonNull() ? base.get(field).getAsString() : "";
    }

    private static String owner(JsonObject room) {
        return text(room, "ownerId");
    }

    private Pk newPk(Exchange ex, String roomId) throws ApiError {
        if (active(roomId) != null) throw new ApiError(PK_ERROR, "Your room is in a PK");
        int pkTime = Integer.parseInt(ex.required("pkTime"));
        Pk pk = new Pk();
        pk.id = pks.size() + 1;
        pk.sendRoomId = roomId;
        pk.pkTime = pkTime;
        pk.createdAt = System.currentTimeMillis();
        pks.add(pk);
        return pk;
    }

    /** Ends a PK whose time is up and drops a wait that ran out. */
    private Pk settle(Pk pk) {
        long now = System.currentTimeMillis();
        if ("PK".equals(pk.status) && now >= pk.startedAt + pk.pkTime * 60_000L) pk.status = "END";
        if ("WAIT".equals(pk.status) && now >= pk.createdAt + WAIT_MINUTES * 60_000L) pk.status = "CANCEL";
        return pk;
    }

    /** The room's running PK (not one still waiting), or null. */
    private Pk running(String roomId) {
        Pk pk = roomId == null ? null : active(roomId);
        return pk != null && "PK".equals(pk.status) ? pk : null;
    }

    /** The room's PK that waits or runs, or null. */
    private Pk active(String roomId) {
        for (Pk pk : pks) {
            String status = settle(pk).status;
            if (("WAIT".equals(status) || "PK".equals(status)) && (roomId.equals(pk.sendRoomId) || roomId.equals(pk.acceptRoomId))) return pk;
        }
        return null;
    }

    private Pk pk(String id) throws ApiError {
        for (Pk pk : pks) {
            if (String.valueOf(pk.id).equals(id)) return pk;
        }
        throw new ApiError(StubServer.NOT_FOUND, "No such PK");
    }

    private JsonObject room(String id) throws ApiError {
        JsonObject room = id == null ? null : state.rooms.get(id);
        if (room == null) throw new ApiError(StubServer.NOT_FOUND, "No such room");
        return room;
    }

    /** The id of a room named by parameter that the caller owns. */
    private String owned(Exchange ex, String parameter) throws ApiError {
        String roomId = ex.required(parameter);
        if (!ex.user.id.equals(owner(room(roomId)))) throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your room");
        return roomId;
    }

    /** RoomPKRecordEntity as roomId's side sees it: winStatus 1 won, 2 lost, 0 a draw. */
    private JsonObject record(Pk pk, String roomId) throws ApiError {
        JsonObject send = room(pk.sendRoomId), accept = room(pk.acceptRoomId);
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(pk.id));
        item.addProperty("sendRoomId", pk.sendRoomId);
        item.addProperty("sendRoomCode", text(send, "code"));
        item.addProperty("sendRoomName", text(send, "name"));
        item.addProperty("sendRoomCoverUrl", text(send, "coverUrl"));
        item.addProperty("sendScore", String.valueOf(pk.sendScore));
        item.add("sendPkUsers", pkUsers(pk.sendRoomId, pk.sendUsers));
        item.addProperty("acceptRoomId", pk.acceptRoomId);
        item.addProperty("acceptRoomCode", text(accept, "code"));
        item.addProperty("acceptRoomName", text(accept, "name"));
        item.addProperty("acceptRoomCoverUrl", text(accept, "coverUrl"));
        item.addProperty("acceptScore", String.valueOf(pk.acceptScore));
        item.add("acceptPkUsers", pkUsers(pk.acceptRoomId, pk.acceptUsers));
        item.addProperty("winStatus", pk.sendScore == pk.acceptScore ? 0
                : (pk.sendScore > pk.acceptScore) == roomId.equals(pk.sendRoomId) ? 1 : 2);
        item.addProperty("createdTime", pk.createdAt);
        return item;
    }

    /** A side's senders by score, as PKUserDetailEntity reads them (position from 1). */
    private JsonArray pkUsers(String roomId, Map<String, Long> senders) {
        JsonArray list = new JsonArray();
        senders.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(sender -> {
            Account user = state.account(sender.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("id", roomId);
            item.addProperty("score", String.valueOf(sender.getValue()));
            item.addProperty("position", list.size() + 1);
            item.addProperty("userId", user.id);
            item.addProperty("userCode", user.code);
            item.addProperty("nickname", user.nickname == null ? "" : user.nickname);
            item.addProperty("avatar", user.avatar == null ? "" : user.avatar);
            list.add(item);
        });
        return list;
    }

    /** When a PK's time is up, each room's group gets BETWEEN_ROOMS_PK_END_MSG with its record. */
    private void end(Pk pk) throws ApiError {
        synchronized (state) {
            pk.status = "END";
            for (String roomId : new String[]{pk.sendRoomId, pk.acceptRoomId}) {
                V2TIMServer.sendGroupCustomMessage(SYSTEM_USER, roomId, envelope("BETWEEN_ROOMS_PK_END_MSG", record(pk, roomId)));
            }
            if (pk.sendScore != pk.acceptScore) {
                String winner = pk.sendScore > pk.acceptScore ? pk.sendRoomId : pk.acceptRoomId;
                JsonObject banner = new JsonObject();
                banner.addProperty("roomId", winner);
                banner.addProperty("roomCoverUrl", text(room(winner), "coverUrl"));
                tellWorld("BETWEEN_ROOMS_PK_END_BAY_WINDOW_MSG", winner, banner);
            }
        }
    }

    /** RoomPKDetailsEntity; waitTime and pkTime are the seconds left of the wait or the PK. */
    private JsonObject details(Pk pk) throws ApiError {
        long now = System.currentTimeMillis();
        JsonObject details = new JsonObject();
        details.addProperty("pkId", String.valueOf(pk.id));
        details.addProperty("status", pk.status);
        details.addProperty("waitTime", "WAIT".equals(pk.status) ? (pk.createdAt + WAIT_MINUTES * 60_000L - now) / 1000 : 0);
        details.addProperty("pkTime", "PK".equals(pk.status) ? (pk.startedAt + pk.pkTime * 60_000L - now) / 1000 : pk.pkTime * 60L);
        details.add("sendDetails", side(pk.sendRoomId, pk.sendScore));
        details.add("acceptDetails", pk.acceptRoomId == null ? null : side(pk.acceptRoomId, pk.acceptScore));
        return details;
    }

    private JsonObject side(String roomId, long score) throws ApiError {
        JsonObject room = room(roomId);
        JsonObject side = new JsonObject();
        side.addProperty("roomId", roomId);
        side.addProperty("roomCode", text(room, "code"));
        side.addProperty("roomName", text(room, "name"));
        side.addProperty("roomCoverUrl", text(room, "coverUrl"));
        side.addProperty("score", String.valueOf(score));
        side.add("pkUsers", new JsonArray());
        return side;
    }

    /** An IM system command (action 301) to a user, as TempUtils.handleSystemCustomMessage reads it. */
    private void command(String userId, String cmd, JsonObject message) {
        V2TIMServer.sendC2CCustomMessage(SYSTEM_USER, userId, envelope(cmd, message));
    }

    /** A PK's world banner: a system command to each member of the broadcast group, in roomId's owner's area. */
    private void tellWorld(String cmd, String roomId, JsonObject message) throws ApiError {
        String areaCode = state.account(owner(room(roomId))).areaCode;
        message.addProperty("areaCode", areaCode == null ? "" : areaCode);
        for (String member : V2TIMServer.members(RoomExtrasEndpoints.BROADCAST_GROUP)) command(member, cmd, message);
    }

    /** The custom message (action 301) carrying cmd and message. */
    private static byte[] envelope(String cmd, JsonObject message) {
        JsonObject data = new JsonObject();
        data.addProperty("cmd", cmd);
        data.addProperty("message", new Gson().toJson(message));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("action", 301);
        envelope.add("data", data);
        return envelope.toString().getBytes(StandardCharsets.UTF_8);
    }
}
