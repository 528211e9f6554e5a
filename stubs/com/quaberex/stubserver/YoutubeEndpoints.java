// The stand-in server's YouTube-in-the-room paths (see StubServer): the paid unlock (UNLOCK_PRICE
// gold, once per user), the room's video list (newest first, paged from 1), the video playing in
// each room with the progress and state its player reports, and deleting a video from the list.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class YoutubeEndpoints {

    static final long UNLOCK_PRICE = 5000;
    static final int UNLOCK_WEALTH_LEVEL = 10;

    private final ServerState state;
    private final Set<String> unlocked = new HashSet<>();
    /** Each room's videos, newest first. */
    private final Map<String, List<JsonObject>> videos = new HashMap<>();
    /** Each room's current video. */
    private final Map<String, JsonObject> current = new HashMap<>();
    private long nextId = 1;

    private YoutubeEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server) {
        YoutubeEndpoints y = new YoutubeEndpoints(server.state);

        server.route("youtube/check-play", false, ex -> {
            JsonObject check = new JsonObject();
            check.addProperty("unlock", y.unlocked.contains(ex.user.id));
            check.addProperty("unlockAmount", String.valueOf(UNLOCK_PRICE));
            check.addProperty("unlockLevel", String.valueOf(UNLOCK_WEALTH_LEVEL));
            check.addProperty("wealthLevel", SocialEndpoints.level(ex.user.wealth));
            check.addProperty("charmLevel", SocialEndpoints.level(ex.user.charm));
            return check;
        });
        server.route("youtube/unlock-play", false, ex -> {
            if (y.unlocked.contains(ex.user.id)) return new JsonObject();
            if (ex.user.coins < UNLOCK_PRICE) {
                throw new ApiError(StoreEndpoints.INSUFFICIENT_BALANCE, "Not enough gold");
            }
            ex.user.coins -= UNLOCK_PRICE;
            y.unlocked.add(ex.user.id);
            return new JsonObject();
        });

        // Plays a video in the room: it goes to the top of the room's list and becomes current.
        server.route("youtube/video/switch", false, ex -> {
            String roomId = y.room(ex);
            if (!y.unlocked.contains(ex.user.id)) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "Unlock YouTube first");
            }
            JsonObject video = new JsonObject();
            video.addProperty("id", y.nextId++);
            video.addProperty("roomId", roomId);
            video.addProperty("userId", ex.user.id);
            for (String field : new String[]{"videoId", "title", "thumbnailUrl", "videoUrl", "duration"}) {
                video.addProperty(field, ex.text(field));
            }
            video.addProperty("progress", Integer.parseInt(or(ex.text("progress"), "0")));
            video.addProperty("playerState", "PLAYING");
            y.videos.computeIfAbsent(roomId, k -> new ArrayList<>()).add(0, video);
            y.current.put(roomId, video);
            return new JsonObject();
        });
        // The player's report on the current video: progress, duration, state; once ENDED (the
        // player closed) no video plays in the room.
        server.route("youtube/video/upload", false, ex -> {
            String roomId = y.room(ex);
            JsonObject video = y.current.get(roomId);
            if (video == null || !video.get("videoId").getAsString().equals(ex.text("videoId"))) {
                throw new ApiError(StubServer.NOT_FOUND, "This video is not playing in the room");
            }
            video.addProperty("progress", Integer.parseInt(or(ex.text("progress"), "0")));
            if (ex.text("duration") != null) video.addProperty("duration", ex.text("duration"));
            if (ex.text("playerState") != null) video.addProperty("playerState", ex.text("playerState"));
            if ("ENDED".equals(ex.text("playerState"))) y.current.remove(roomId);
            return new JsonObject();
        });
        // null when no video plays in the room (YoutubeVM.currentVideoEntity holds null then).
        server.route("youtube/video/current/", false, ex -> y.current.get(ex.path.substring(ex.path.lastIndexOf('/') + 1)));
        server.route("youtube/page", false, ex -> {
            List<JsonObject> list = y.videos.getOrDefault(y.room(ex), new ArrayList<>());
            int pageNo = Math.max(1, Integer.parseInt(or(ex.text("pageNo"), "1")));
            int pageSize = Integer.parseInt(or(ex.text("pageSize"), "20"));
            JsonArray records = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(list.size(), pageNo * pageSize); i++) {
                records.add(list.get(i));
            }
            JsonObject page = new JsonObject();
            page.addProperty("current", pageNo);
            page.addProperty("size", pageSize);
            page.addProperty("total", list.size());
            page.addProperty("pages", (list.size() + pageSize - 1) / pageSize);
            page.add("records", records);
            return page;
        });
        // Whoever added the video, or the room's owner, may delete it.
        server.route("youtube/video/delete/", false, ex -> {
            String id = ex.path.substring(ex.path.lastIndexOf('/') + 1);
            for (Map.Entry<String, List<JsonObject>> room : y.videos.entrySet()) {
                for (JsonObject video : room.getValue()) {
                    if (!video.get("id").getAsString().equals(id)) continue;
                    JsonObject base = y.state.rooms.get(room.getKey()).getAsJsonObject("base");
                    if (!ex.user.id.equals(video.get("userId").getAsString())
                            && !ex.user.id.equals(base.get("ownerId").getAsString())) {
                        throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your video");
                    }
                    room.getValue().remove(video);
                    if (video == y.current.get(room.getKey())) y.current.remove(room.getKey());
                    return new JsonObject();
                }
            }
            throw new ApiError(StubServer.NOT_FOUND, "No such video");
        });
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private String room(Exchange ex) throws ApiError {
        String roomId = ex.required("roomId");
        if (!state.rooms.containsKey(roomId)) throw new ApiError(StubServer.NOT_FOUND, "No such room");
        return roomId;
    }
}
