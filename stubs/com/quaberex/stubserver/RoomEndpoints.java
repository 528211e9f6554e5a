// The stand-in server's paths for being in a voice room (see StubServer): entering a room (a locked
// room asks everyone but its owner for the password, code 103201; a blocked user is turned away)
// answers RoomEnterApi.Bean, counts the caller as online and notes the visit (the room's visitors,
// user id to time, for room/visited); exiting takes the caller out again; the online list answers
// who is in one room, chat-together/list who is in any room now (the caller left out).
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class RoomEndpoints {

    static final int PASSWORD_REQUIRED = 103201;

    private RoomEndpoints() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        Map<String, Set<String>> online = new HashMap<>();
        // The profile's room the user is in now (its id as a number), with its owner and cover.
        state.profileParts.add((account, p) -> online.forEach((roomId, users) -> {
            if (!users.contains(account.id)) return;
            JsonObject base = state.rooms.get(roomId).getAsJsonObject("base");
            p.addProperty("inRoom", Integer.parseInt(roomId));
            p.add("roomOwnerId", base.get("ownerId"));
            p.add("inRoomCoverUrl", base.get("coverUrl"));
        }));
        server.route("room/enter", false, ex -> {
            String roomId = ex.required("roomId");
            JsonObject room = state.rooms.get(roomId);
            if (room == null) throw new ApiError(RoomManageEndpoints.ROOM_ERROR, "No such room");
            boolean owner = ex.user.id.equals(room.getAsJsonObject("base").get("ownerId").getAsString());
            if (room.getAsJsonObject("blocked").has(ex.user.id)) {
                throw new ApiError(RoomManageEndpoints.ROOM_ERROR, "You are blocked in this room");
            }
            if (!owner && room.has("passwordMd5")
                    && !room.get("passwordMd5").getAsString().equalsIgnoreCase(String.valueOf(ex.text("password")))) {
                throw new ApiError(PASSWORD_REQUIRED, "Room password required");
            }
            Set<String> users = online.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
            users.add(ex.user.id);
            room.getAsJsonObject("visitors").addProperty(ex.user.id, System.currentTimeMillis());
            JsonObject info = RoomManageEndpoints.info(room);
            JsonArray roles = new JsonArray();
            for (JsonElement admin : room.getAsJsonArray("admins")) {
                JsonObject role = new JsonObject();
                role.addProperty("roomId", roomId);
                role.addProperty("userId", admin.getAsString());
                role.addProperty("role", RoomManageEndpoints.ADMIN);
                roles.add(role);
            }
            JsonObject answer = new JsonObject();
            answer.add("room", info);
            answer.addProperty("onlineCount", users.size());
            answer.add("roles", roles);
            // The caller with their role in this room (as user/info with roomId).
            JsonObject user = ex.user.profile();
            user.add("roles", RoomManageEndpoints.roles(room, ex.user.id));
            answer.add("user", user);
            answer.add("top3Users", new JsonArray());
            return answer;
        });
        server.route("room/exit", false, ex -> {
            Set<String> users = online.get(ex.required("roomId"));
            if (users != null) users.remove(ex.user.id);
            return true;
        });
        server.route("room/online-user", false, ex -> {
            JsonArray records = new JsonArray();
            for (String id : online.getOrDefault(ex.required("roomId"), Set.of())) {
                records.add(state.account(id).profile());
            }
            JsonObject answer = new JsonObject();
            answer.add("records", records);
            return answer;
        });
        // RoomOnlineEntity: each user in a room, with the room and its owner (roomUserId).
        server.route("chat-together/list", false, ex -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Set<String>> room : online.entrySet()) {
                for (String id : room.getValue()) {
                    if (id.equals(ex.user.id)) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("roomId", room.getKey());
                    item.add("roomUserId", state.rooms.get(room.getKey()).getAsJsonObject("base").get("ownerId"));
                    item.add("userBase", state.account(id).profile());
                    list.add(item);
                }
            }
            return list;
        });
    }
}
