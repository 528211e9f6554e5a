// The stand-in server's room rocket launches (see StubServer): every gift sent in a room
// (order/send-and-draw, gift-backpack/send-gift: what it adds to the sender's contribution there)
// fills the room's rocket (RoomExtrasEndpoints.rocketScores, which task/rocket/list shows); when
// the score reaches a level's, that level launches and the room is told through IM (the custom
// message "rocketGiftReward", its content the level), and so is the area of the sender whose gift
// launched it (ROCKET_REWARD_MSG, RoomExtrasEndpoints.tellArea). Each user claims a launched level's
// prize (the COIN reward task/rocket/list shows: a tenth of the level's score) once, with
// task/rocket/reward.
package com.quaberex.stubserver;

import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.tencent.imsdk.v2.V2TIMServer;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

final class RocketEndpoints {

    private final RoomExtrasEndpoints extras;
    /** Claimed prizes: "roomId:level:userId". */
    private final Set<String> claims = new HashSet<>();

    private RocketEndpoints(RoomExtrasEndpoints extras) {
        this.extras = extras;
    }

    static void register(StubServer server, RoomExtrasEndpoints extras) {
        RocketEndpoints r = new RocketEndpoints(extras);
        r.fillOnGifts(server, "order/send-and-draw");
        r.fillOnGifts(server, "gift-backpack/send-gift");
        server.route("task/rocket/reward", false, ex -> {
            String roomId = ex.required("roomId");
            int level = Integer.parseInt(ex.required("level"));
            long[] scores = RoomExtrasEndpoints.ROCKET_LEVEL_SCORES;
            if (level < 1 || level > scores.length || r.extras.rocketScores.getOrDefault(roomId, 0L) < scores[level - 1]) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "This rocket level has not launched");
            }
            if (!r.claims.add(roomId + ":" + level + ":" + ex.user.id)) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "You have claimed this reward");
            }
            long value = scores[level - 1] / 10;
            ex.user.coins += value;
            JsonObject reward = new JsonObject();
            reward.addProperty("type", "COIN");
            reward.addProperty("value", String.valueOf(value));
            reward.addProperty("userId", ex.user.id);
            return reward;
        });
    }

    /** Answers path as before (the gift endpoint), then adds what the gift counted to the room's rocket. */
    private void fillOnGifts(StubServer server, String path) {
        StubServer.Endpoint[] gift = new StubServer.Endpoint[1];
        gift[0] = server.route(path, false, ex -> {
            String roomId = ex.required("roomId");
            long before = ex.user.roomContributions.getOrDefault(roomId, 0L);
            Object answer = gift[0].answer(ex);
            long was = extras.rocketScores.getOrDefault(roomId, 0L);
            long now = was + ex.user.roomContributions.getOrDefault(roomId, 0L) - before;
            extras.rocketScores.put(roomId, now);
            for (int i = 0; i < RoomExtrasEndpoints.ROCKET_LEVEL_SCORES.length; i++) {
                // What the gift added to this level's score counts to its sender there.
                if (was < RoomExtrasEndpoints.ROCKET_LEVEL_SCORES[i]) {
                    extras.rocketSenders.computeIfAbsent(roomId + ":" + (i + 1), k -> new HashMap<>())
                            .merge(ex.user.id, Math.min(now, RoomExtrasEndpoints.ROCKET_LEVEL_SCORES[i]) - was, Long::sum);
                }
                if (was < RoomExtrasEndpoints.ROCKET_LEVEL_SCORES[i] && now >= RoomExtrasEndpoints.ROCKET_LEVEL_SCORES[i]) {
                    tellLaunch(roomId, i + 1);
                    JsonObject rocket = new JsonObject();
                    rocket.addProperty("giftType", "rocket");
                    rocket.addProperty("roomId", roomId);
                    rocket.addProperty("giftGiveUserId", ex.user.id);
                    rocket.addProperty("giftGiveUserName", ex.user.nickname);
                    rocket.addProperty("giftGiveUserAvatar", java.util.Objects.toString(ex.user.avatar, ""));
                    RoomExtrasEndpoints.tellArea(ex.user, "ROCKET_REWARD_MSG", rocket);
                }
            }
            return answer;
        });
    }

    private static void tellLaunch(String roomId, int level) {
        JsonObject data = new JsonObject();
        data.addProperty("cmd", "rocketGiftReward");
        data.addProperty("message", String.valueOf(level));
        JsonObject envelope = new JsonObject();
        envelope.addProperty("action", 301);
        envelope.add("data", data);
        V2TIMServer.sendGroupCustomMessage(PkEndpoints.SYSTEM_USER, roomId, envelope.toString().getBytes(StandardCharsets.UTF_8));
    }
}
