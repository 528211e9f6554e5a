// The stand-in server's paths for the main screen (see StubServer): the daily check-in (a 7-day
// cycle of rewards, one check-in a day; a missed day starts the cycle again), the super-VIP
// levels, the user's merchant tag (this server has no coin merchants) and deleting a friend
// (friends are users who follow each other: both stop following).
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;

import java.time.LocalDate;

final class MainEndpoints {

    /** The reward of each day of the cycle: wallet type and amount. */
    static final String[] REWARD_TYPES = {"COIN", "COIN", "COIN", "COIN", "COIN", "COIN", "DIAMOND"};
    static final int[] REWARD_VALUES = {50, 100, 150, 200, 250, 300, 20};
    static final String[] SVIP_POINTS = {"10000", "50000", "200000"};

    private MainEndpoints() {}

    /** Days of the current cycle the user has checked in (0 once a day was missed or the cycle ended). */
    static int checkInDays(Account user) {
        LocalDate today = LocalDate.now();
        if (today.toString().equals(user.lastCheckInDate)) return user.checkInDays;
        boolean continues = today.minusDays(1).toString().equals(user.lastCheckInDate);
        return continues && user.checkInDays < REWARD_TYPES.length ? user.checkInDays : 0;
    }

    static void register(StubServer server) {
        ServerState state = server.state;
        server.route("task/check-in/reward", false, ex -> {
            JsonArray list = new JsonArray();
            for (int day = 0; day < REWARD_TYPES.length; day++) {
                JsonObject reward = new JsonObject(), item = new JsonObject();
                reward.addProperty("id", day + 1);
                reward.addProperty("stage", day + 1);
                reward.addProperty("type", REWARD_TYPES[day]);
                reward.addProperty("value", REWARD_VALUES[day]);
                item.add("reward", reward);
                list.add(item);
            }
            return list;
        });
        server.route("task/check-in/count", false, ex -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("count", checkInDays(ex.user));
            if (ex.user.lastCheckInDate != null) answer.addProperty("lastCheckInDate", ex.user.lastCheckInDate);
            return answer;
        });
        // Pays the reward of the next day of the cycle; answers the days checked in.
        server.route("task/check-in", false, ex -> {
            String today = LocalDate.now().toString();
            if (today.equals(ex.user.lastCheckInDate)) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "Already checked in today");
            }
            int day = checkInDays(ex.user);
            if (REWARD_TYPES[day].equals("COIN")) ex.user.coins += REWARD_VALUES[day];
            else ex.user.diamonds += REWARD_VALUES[day];
            ex.user.checkInDays = day + 1;
            ex.user.lastCheckInDate = today;
            return ex.user.checkInDays;
        });
        server.route("svip/configs", false, ex -> {
            JsonArray list = new JsonArray();
            for (int level = 1; level <= SVIP_POINTS.length; level++) {
                JsonObject item = new JsonObject();
                item.add("extensions", new JsonArray());
                item.addProperty("level", level);
                item.addProperty("levelPoints", SVIP_POINTS[level - 1]);
                list.add(item);
            }
            return list;
        });
        server.route("user-tag", false, ex -> new JsonObject());
        server.route("friend/delete", false, ex -> {
            Account friend = state.account(ex.required("friendId"));
            if (friend == null || !ex.user.follows.contains(friend.id) || !friend.follows.contains(ex.user.id)) {
                throw new ApiError(AccountEndpoints.NO_SUCH_USER, "Not your friend");
            }
            ex.user.follows.remove(friend.id);
            friend.follows.remove(ex.user.id);
            return true;
        });
    }
}
