// The stand-in server's profile paths (see StubServer): following users (user/info answers
// "followed" from the same state), the album, and the app admins' moderation: their roles
// (permissions and the area codes they hold them for), bans and deleting a user's avatar or
// nickname; the profile's honour tab: its supporters (the senders of the gifts a user received,
// most gold first) and backpack summary (the user's store items by category; the gifts, from the
// gift backpack, GiftEndpoints answers); a user's short profile (user/simple), as the relationship
// cards show it.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProfileEndpoints {

    /** The admin permission each moderation action (actionType / violationType) needs. */
    private static final Map<String, String> PERMISSIONS = Map.of(
            "BANNED", "BAN_ACCOUNT", "UNBANNED", "UNBAN_ACCOUNT",
            "DELETE_USER_AVATAR_VIOLATION", "DELETE_USER_AVATAR",
            "DELETE_USER_NAME_VIOLATION", "DELETE_USER_NICKNAME");

    private static int nextAlbumId = 1;

    private ProfileEndpoints() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        server.route("user/follow", false, ex -> {
            Account target = state.account(ex.required("id"));
            if (target == null) {
                throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
            }
            if (target == ex.user) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, "You cannot follow yourself");
            }
            ex.user.follows.add(target.id);
            return true;
        });
        server.route("user/unfollow", false, ex -> {
            ex.user.follows.remove(ex.required("id"));
            return true;
        });

        server.route("user/album/list", false, ex -> {
            Account owner = user(state, ex.text("userId") == null ? ex.user.id : ex.text("userId"));
            JsonArray records = new JsonArray();
            for (String[] photo : owner.album) {
                JsonObject item = new JsonObject();
                item.addProperty("id", photo[0]);
                item.addProperty("imgUrl", photo[1]);
                item.addProperty("userId", owner.id);
                records.add(item);
            }
            JsonObject page = new JsonObject();
            page.addProperty("current", 1);
            page.addProperty("pages", 1);
            page.addProperty("total", records.size());
            page.add("records", records);
            return page;
        });
        server.route("user/album/add", false, ex -> ex.user.album.add(new String[]{String.valueOf(nextAlbumId++), ex.required("imgUrl")}));
        server.route("user/album/delete", false, ex -> ex.user.album.removeIf(photo -> photo[0].equals(ex.text("id"))));

        // A blank userId (the main screen's before it knows its user): the caller.
        server.route("user/app/admin/role", false, ex -> adminRole(blank(ex.text("userId")) ? ex.user : user(state, ex.text("userId"))));
        server.route("user/simple", false, ex -> (blank(ex.text("userId")) ? ex.user : user(state, ex.text("userId"))).profile());
        server.route("user/guardians", false, ex -> {
            Account owner = blank(ex.text("userId")) ? ex.user : user(state, ex.text("userId"));
            List<Map.Entry<String, Long>> senders = new ArrayList<>(owner.giftsFrom.entrySet());
            senders.sort(Map.Entry.<String, Long>comparingByValue().reversed());
            JsonArray supporters = new JsonArray();
            for (Map.Entry<String, Long> sender : senders) {
                JsonObject info = new JsonObject();
                info.add("base", state.account(sender.getKey()).profile());
                supporters.add(info);
            }
            return supporters;
        });
        // Each category asked for ({level1Name, level2Name}) is answered under its narrowest name
        // with what the store's backpack/list holds for the user under that name (the store's
        // endpoint is taken by registering a pass-through to it).
        StubServer.Endpoint[] backpackList = new StubServer.Endpoint[1];
        backpackList[0] = server.route("backpack/list", false, ex -> backpackList[0].answer(ex));
        server.route("backpack/summary", false, ex -> {
            String owner = blank(ex.text("userId")) ? ex.user.id : user(state, ex.text("userId")).id;
            JsonObject summary = new JsonObject();
            for (JsonElement element : ex.params.getAsJsonArray("categories")) {
                JsonObject category = element.getAsJsonObject();
                String name = category.has("level2Name") ? category.get("level2Name").getAsString() : category.get("level1Name").getAsString();
                JsonObject params = new JsonObject();
                params.addProperty("userId", owner);
                params.addProperty("categoryName", name);
                summary.add(name, (JsonArray) backpackList[0].answer(new Exchange("backpack/list", params, ex.user, ex.token)));
            }
            return summary;
        });
        server.route("user/ban/app", false, ex -> {
            String action = ex.required("actionType");
            Account target = moderated(state, ex, ex.required("userId"), action);
            target.bannedUntil = action.equals("BANNED")
                    ? System.currentTimeMillis() + Long.parseLong(ex.required("banDays")) * 24 * 60 * 60 * 1000 : 0;
            return null;
        });
        server.route("violation/action/handle", false, ex -> {
            if (!"USER".equals(ex.text("targetType"))) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Only users can be moderated here");
            }
            String action = ex.required("violationType");
            Account target = moderated(state, ex, ex.required("targetId"), action);
            if (action.equals("DELETE_USER_AVATAR_VIOLATION")) target.avatar = state.defaultAvatar();
            if (action.equals("DELETE_USER_NAME_VIOLATION")) target.nickname = "User" + target.code;
            target.toIm();
            return null;
        });
    }

    /** The account's app admin roles as AppManagerEntity reads them (user/app/admin/role, user/info's appAdmin). */
    static JsonObject adminRole(Account account) {
        JsonObject role = new JsonObject();
        role.addProperty("userId", account.id);
        role.addProperty("admin", account.adminRoles != null);
        JsonArray roles = new JsonArray();
        if (account.adminRoles != null) account.adminRoles.forEach(roles::add);
        role.add("roles", roles);
        return role;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Account user(ServerState state, String id) throws ApiError {
        Account account = state.account(id);
        if (account == null) {
            throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
        }
        return account;
    }

    /** The target of a moderation action the caller must be an admin for, in the target's area. */
    private static Account moderated(ServerState state, Exchange ex, String targetId, String action) throws ApiError {
        Account target = user(state, targetId);
        String permission = PERMISSIONS.get(action);
        if (permission == null) {
            throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Unknown action " + action);
        }
        if (ex.user.adminRoles == null || !ex.user.adminRoles.contains(permission)
                || target.areaCode == null || !ex.user.adminRoles.contains(target.areaCode)) {
            throw new ApiError(AccountEndpoints.FORBIDDEN, "Not allowed");
        }
        return target;
    }
}
