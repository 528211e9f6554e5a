// The stand-in server's room lists on the home screen (see StubServer): the recommended (hot)
// rooms, most followed and joined first; the newest rooms; the rooms the caller follows or has
// joined (RoomManageEndpoints keeps those lists); the rooms the caller has entered, last visited
// first (RoomEndpoints notes the visits), each one page of RoomListItemBean, each room with its
// heat; and the banners of a place (ServerState.banners).
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class RoomListEndpoints {

    private RoomListEndpoints() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        server.route("room/recommend", false, ex -> {
            List<JsonObject> rooms = new ArrayList<>(state.rooms.values());
            rooms.sort(Comparator.comparingInt(RoomListEndpoints::heat).reversed());
            return page(state, rooms, ex);
        });
        server.route("room/new-comer", false, ex -> {
            List<JsonObject> rooms = new ArrayList<>(state.rooms.values());
            Collections.reverse(rooms);
            return page(state, rooms, ex);
        });
        server.route("room/followed", false, ex -> page(state, having(state, "followers", ex.user.id), ex));
        server.route("room/joined", false, ex -> page(state, having(state, "members", ex.user.id), ex));
        server.route("room/visited", false, ex -> {
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject room : state.rooms.values()) {
                if (room.getAsJsonObject("visitors").has(ex.user.id)) rooms.add(room);
            }
            rooms.sort(Comparator.comparingLong((JsonObject room) -> room.getAsJsonObject("visitors").get(ex.user.id).getAsLong()).reversed());
            return page(state, rooms, ex);
        });
        server.route("banner-new/info", false, ex -> {
            JsonObject answer = new JsonObject();
            answer.add("items", state.banners.getOrDefault(ex.required("type"), new JsonArray()));
            return answer;
        });
    }

    static int heat(JsonObject room) {
        return room.getAsJsonArray("followers").size() + room.getAsJsonArray("members").size();
    }

    /** The rooms whose list (followers, members) holds the user. */
    private static List<JsonObject> having(ServerState state, String list, String userId) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject room : state.rooms.values()) {
            if (room.getAsJsonArray(list).contains(new JsonPrimitive(userId))) rooms.add(room);
        }
        return rooms;
    }

    /** Page pageNo (from 1) of pageSize rooms, as PageData reads it. */
    private static JsonObject page(ServerState state, List<JsonObject> rooms, StubServer.Exchange ex) {
        int pageNo = Math.max(1, Integer.parseInt(ex.text("pageNo") == null ? "1" : ex.text("pageNo")));
        int pageSize = Integer.parseInt(ex.text("pageSize") == null ? "20" : ex.text("pageSize"));
        JsonArray records = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rooms.size(), pageNo * pageSize); i++) {
            JsonObject base = rooms.get(i).getAsJsonObject("base").deepCopy();
            base.addProperty("heat", String.valueOf(heat(rooms.get(i))));
            JsonObject item = new JsonObject();
            JsonObject owner = state.account(base.get("ownerId").getAsString()).profile();
            item.add("base", base);
            item.add("owner", owner);
            item.add("svipLevel", owner.get("svipLevel"));
            records.add(item);
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", pageNo);
        page.addProperty("pages", (rooms.size() + pageSize - 1) / pageSize);
        page.add("records", records);
        page.addProperty("size", pageSize);
        page.addProperty("total", rooms.size());
        return page;
    }
}
