// The stand-in server's room management paths (see StubServer): a user creates a room (one each,
// named after its owner) and looks rooms up by id or owner code; the owner edits a room's name and
// cover, its settings (notice, permissions, password lock) and its admins, uploads custom themes
// (paid in coins) and puts one of them, or one of the store's themes, on as the room's theme;
// owner and admins block and unblock users in the room; users follow and join rooms and keep their
// own block list. Rooms live in ServerState.rooms as RoomFullInfoBean reads them.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;

import java.util.Map;

public final class RoomManageEndpoints {

    static final int ROOM_ERROR = 105100;
    static final String ADMIN = "ROLE_ADMIN";
    /** RoomSettingUpdateApi's fields the owner may change, as sent. */
    private static final String[] SETTINGS = {"announcement", "micCount", "micRole", "allowMessage",
            "allowAdminMusic", "allowAdminLudo", "allowAdminYoutube", "allowAdminBetweenRoomPk"};

    private RoomManageEndpoints() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        server.route("room/create", false, ex -> {
            if (ownRoom(state, ex.user) != null) throw new ApiError(ROOM_ERROR, "You already have a room");
            String name = ex.user.nickname == null || ex.user.nickname.isEmpty() ? ex.user.code : ex.user.nickname;
            return info(createRoom(state, ex.user, name));
        });
        // By roomId, else by the owner's user code (ownerCode).
        server.route("room/info", false, ex -> {
            String code = ex.text("ownerCode");
            Account owner = state.find(a -> a.code.equals(code));
            JsonObject room = ex.text("roomId") != null ? state.rooms.get(ex.text("roomId")) : owner == null ? null : ownRoom(state, owner);
            if (room == null) throw new ApiError(ROOM_ERROR, "Room not found");
            return info(room);
        });
        server.route("room/update", false, ex -> {
            JsonObject base = owned(state, ex, "id").getAsJsonObject("base");
            for (String field : new String[]{"name", "coverUrl", "icon", "description"}) {
                if (ex.text(field) != null) base.addProperty(field, ex.text(field));
            }
            return true;
        });
        server.route("room/settings/update", false, ex -> {
            JsonObject room = owned(state, ex, "roomId");
            JsonObject settings = room.getAsJsonObject("settings");
            for (String field : SETTINGS) {
                if (ex.params.has(field) && !ex.params.get(field).isJsonNull()) settings.add(field, ex.params.get(field));
            }
            String password = ex.text("passwordMd5");
            if (password != null && !password.isEmpty()) {
                room.addProperty("passwordMd5", password);
                room.getAsJsonObject("base").addProperty("status", "LOCKED");
            }
            return true;
        });
        server.route("room/password/delete", false, ex -> {
            JsonObject room = owned(state, ex, "roomId");
            room.remove("passwordMd5");
            room.getAsJsonObject("base").addProperty("status", "NORMAL");
            return true;
        });
        server.route("room/role/admin-list", false, ex -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : room(state, ex.required("roomId")).getAsJsonArray("admins")) {
                JsonObject item = new JsonObject();
                item.addProperty("role", ADMIN);
                item.add("user", state.account(id.getAsString()).profile());
                list.add(item);
            }
            return list;
        });
        // A user has one role in a room: an admin, a member (who joins the members), or a guest (no role).
        server.route("room/role/assign", false, ex -> {
            JsonObject room = owned(state, ex, "roomId");
            JsonArray admins = room.getAsJsonArray("admins"), members = room.getAsJsonArray("members");
            Account user = user(state, ex);
            String role = ex.required("role");
            if (ADMIN.equals(role)) return add(admins, user.id);
            if (!"ROLE_MEMBER".equals(role) && !"ROLE_GUEST".equals(role)) throw new ApiError(ROOM_ERROR, "Unknown role");
            admins.remove(new JsonPrimitive(user.id));
            if ("ROLE_MEMBER".equals(role)) return add(members, user.id);
            members.remove(new JsonPrimitive(user.id));
            return true;
        });
        server.route("room/role/remove", false, ex -> {
            JsonArray admins = owned(state, ex, "roomId").getAsJsonArray("admins");
            admins.remove(new JsonPrimitive(ex.required("userId")));
            return true;
        });
        server.route("room/block", false, ex -> {
            JsonObject blocked = managed(state, ex).getAsJsonObject("blocked");
            Account user = user(state, ex);
            JsonObject row = new JsonObject();
            row.addProperty("id", user.id);
            row.addProperty("userId", user.id);
            row.addProperty("nickname", user.nickname);
            row.addProperty("code", user.code);
            row.addProperty("avatar", user.avatar);
            row.addProperty("operatorUserId", ex.user.id);
            row.addProperty("operatorNickname", ex.user.nickname);
            row.addProperty("operatorCode", ex.user.code);
            row.addProperty("operatorAvatar", ex.user.avatar);
            blocked.add(user.id, row);
            return true;
        });
        server.route("room/unblock", false, ex -> {
            managed(state, ex).getAsJsonObject("blocked").remove(ex.required("userId"));
            return true;
        });
        server.route("room/blacklist", false, ex -> {
            JsonArray records = new JsonArray();
            for (Map.Entry<String, JsonElement> row : room(state, ex.required("roomId")).getAsJsonObject("blocked").entrySet()) {
                records.add(row.getValue());
            }
            JsonObject page = new JsonObject();
            page.addProperty("current", 1);
            page.addProperty("pages", 1);
            page.addProperty("size", records.size());
            page.addProperty("total", records.size());
            page.add("records", records);
            return page;
        });
        server.route("room/theme/customize", false, ex -> {
            JsonObject room = owned(state, ex, "roomId");
            long price = state.config.get("customizeThemePrice").getAsLong();
            if (ex.user.coins < price) throw new ApiError(ROOM_ERROR, "Not enough coins");
            JsonObject theme = new JsonObject();
            theme.addProperty("id", room.getAsJsonObject("base").get("id").getAsString() + "-" + (room.getAsJsonArray("customThemes").size() + 1));
            // The upload screen sends no title (it has no field for one); a title sent is kept.
            theme.addProperty("title", ex.text("themeTitle"));
            theme.addProperty("url", ex.required("themeUrl"));
            ex.user.coins -= price;
            room.getAsJsonArray("customThemes").add(theme);
            return true;
        });
        // The room's custom themes as ThemeMineBean; the one on is "WEARING".
        server.route("room/theme/mine", false, ex -> {
            JsonObject room = owned(state, ex, "roomId");
            JsonArray list = new JsonArray();
            for (JsonElement element : room.getAsJsonArray("customThemes")) {
                JsonObject theme = element.getAsJsonObject();
                boolean on = theme.get("id").equals(room.get("themeId"));
                JsonObject item = new JsonObject();
                item.add("id", theme.get("id"));
                item.add("roomId", room.getAsJsonObject("base").get("id"));
                item.add("productId", theme.get("id"));
                item.add("name", theme.get("title"));
                item.add("roomBgImgUrl", theme.get("url"));
                item.addProperty("isUse", on);
                item.addProperty("giftStatus", on ? "WEARING" : "VALID");
                list.add(item);
            }
            return list;
        });
        // One of the room's custom themes, or a theme of the store's catalogue (its product id, as merchandise/list gives it).
        server.route("room/theme/set", false, ex -> {
            JsonObject room = owned(state, ex, "roomId");
            String id = ex.required("themeId");
            JsonObject product = server.store.product("theme", id);
            JsonObject on = new JsonObject();
            if (product != null) {
                on.add("name", product.get("productName"));
                on.add("roomBgImgUrl", product.get("contentUrl"));
            }
            for (JsonElement element : room.getAsJsonArray("customThemes")) {
                JsonObject theme = element.getAsJsonObject();
                if (theme.get("id").getAsString().equals(id)) {
                    on.add("name", theme.get("title"));
                    on.add("roomBgImgUrl", theme.get("url"));
                }
            }
            if (on.size() == 0) throw new ApiError(StubServer.NOT_FOUND, "No such theme");
            room.add("theme", on);
            room.addProperty("themeId", id);
            return true;
        });
        registerUserBlocks(server);
        registerMembers(server);
    }

    /** Following a room, and its members (joined users; owner and admins listed first). */
    private static void registerMembers(StubServer server) {
        ServerState state = server.state;
        server.route("room/follow", false, ex -> add(room(state, ex.required("roomId")).getAsJsonArray("followers"), ex.user.id));
        server.route("room/unfollow", false, ex -> room(state, ex.required("roomId")).getAsJsonArray("followers").remove(new JsonPrimitive(ex.user.id)));
        server.route("room/member/join", false, ex -> {
            JsonObject room = room(state, ex.required("roomId"));
            JsonArray members = room.getAsJsonArray("members");
            if (members.size() >= room.getAsJsonObject("settings").get("maxMember").getAsInt()) {
                throw new ApiError(ROOM_ERROR, "The room is full");
            }
            return add(members, user(state, ex).id);
        });
        server.route("room/member/quit", false, ex -> room(state, ex.required("roomId")).getAsJsonArray("members").remove(new JsonPrimitive(ex.required("userId"))));
        server.route("room/room-capacity", false, ex -> {
            JsonObject room = room(state, ex.required("roomId"));
            JsonObject settings = room.getAsJsonObject("settings");
            JsonObject capacity = new JsonObject();
            capacity.addProperty("currentAdmins", room.getAsJsonArray("admins").size());
            capacity.addProperty("currentMembers", room.getAsJsonArray("members").size());
            capacity.add("maxAdmins", settings.get("maxAdmin"));
            capacity.add("maxMembers", settings.get("maxMember"));
            return capacity;
        });
        server.route("room/room-members-page", false, ex -> {
            JsonObject room = room(state, ex.required("roomId"));
            JsonArray records = new JsonArray();
            JsonElement ownerId = room.getAsJsonObject("base").get("ownerId");
            records.add(member(state, room, ownerId.getAsString(), "ROLE_OWNER"));
            for (JsonElement id : room.getAsJsonArray("admins")) records.add(member(state, room, id.getAsString(), ADMIN));
            for (JsonElement id : room.getAsJsonArray("members")) {
                if (!id.equals(ownerId) && !room.getAsJsonArray("admins").contains(id)) {
                    records.add(member(state, room, id.getAsString(), "ROLE_MEMBER"));
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("current", 1);
            page.addProperty("pages", 1);
            page.addProperty("size", records.size());
            page.addProperty("total", records.size());
            page.add("records", records);
            return page;
        });
    }

    private static boolean add(JsonArray ids, String id) {
        if (!ids.contains(new JsonPrimitive(id))) ids.add(id);
        return true;
    }

    /** A row of room/room-members-page (RoomMemberListApi.MemberBean). */
    private static JsonObject member(ServerState state, JsonObject room, String userId, String role) {
        Account user = state.account(userId);
        JsonObject row = new JsonObject();
        row.addProperty("userId", user.id);
        row.addProperty("userCode", user.code);
        row.addProperty("nickname", user.nickname);
        row.addProperty("avatar", user.avatar);
        row.addProperty("gender", user.gender);
        row.addProperty("role", role);
        row.add("roomId", room.getAsJsonObject("base").get("id"));
        row.add("userInfo", user.profile());
        return row;
    }

    /** The caller's own block list: block, unblock (by userId or userCode) and list. */
    private static void registerUserBlocks(StubServer server) {
        ServerState state = server.state;
        server.route("user/block", false, ex -> {
            ex.user.blocks.add(target(state, ex).id);
            return true;
        });
        server.route("user/unblock", false, ex -> {
            ex.user.blocks.remove(target(state, ex).id);
            return true;
        });
        server.route("user/blacklist", false, ex -> {
            JsonArray records = new JsonArray();
            for (String id : ex.user.blocks) records.add(state.account(id).profile());
            JsonObject page = new JsonObject();
            page.addProperty("current", 1);
            page.addProperty("pages", 1);
            page.addProperty("size", records.size());
            page.addProperty("total", records.size());
            page.add("records", records);
            return page;
        });
    }

    private static Account target(ServerState state, Exchange ex) throws ApiError {
        String code = ex.text("userCode");
        Account user = ex.text("userId") != null ? state.account(ex.text("userId"))
                : state.find(a -> a.code.equals(code));
        if (user == null) throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
        return user;
    }

    /** A new room of owner, unlocked, with a served cover, default settings and nobody else in any of its lists. */
    public static JsonObject createRoom(ServerState state, Account owner, String name) {
        String id = String.valueOf(state.rooms.size() + 1);
        JsonObject base = new JsonObject();
        base.addProperty("id", id);
        base.addProperty("code", String.valueOf(800000 + state.rooms.size() + 1));
        base.addProperty("ownerId", owner.id);
        base.addProperty("name", name);
        base.addProperty("coverUrl", state.mediaUrl + "room/" + id + ".png");
        base.addProperty("status", "NORMAL");
        JsonObject settings = new JsonObject();
        settings.addProperty("id", "S" + id);
        settings.addProperty("micCount", 10);
        settings.addProperty("micRole", "ALL");
        // Everyone may message and admins may do all (RoomSettingsBean's defaults, which Gson does not apply).
        for (String flag : new String[]{"allowMessage", "allowAdminMusic", "allowAdminLudo", "allowAdminYoutube", "allowAdminBetweenRoomPk"}) {
            settings.addProperty(flag, true);
        }
        settings.addProperty("maxMember", "100");
        settings.addProperty("maxAdmin", "10");
        JsonObject room = new JsonObject();
        room.add("base", base);
        room.add("settings", settings);
        room.add("admins", new JsonArray());
        room.add("blocked", new JsonObject());
        room.add("customThemes", new JsonArray());
        room.add("followers", new JsonArray());
        room.add("members", new JsonArray());
        room.add("visitors", new JsonObject());
        state.rooms.put(id, room);
        return room;
    }

    /** The room as room/info and room/enter hand it out (RoomFullInfoBean, RoomInfoBean). */
    static JsonObject info(JsonObject room) {
        JsonObject info = new JsonObject();
        info.add("base", room.get("base"));
        info.add("settings", room.get("settings"));
        if (room.has("theme")) info.add("theme", room.get("theme"));
        return info;
    }

    /** userId's role in room as RoomRoleInfoBean (owner, admin or member), or none. */
    static JsonArray roles(JsonObject room, String userId) {
        JsonArray roles = new JsonArray();
        String role = userId.equals(room.getAsJsonObject("base").get("ownerId").getAsString()) ? "ROLE_OWNER"
                : room.getAsJsonArray("admins").contains(new JsonPrimitive(userId)) ? ADMIN
                : room.getAsJsonArray("members").contains(new JsonPrimitive(userId)) ? "ROLE_MEMBER" : null;
        if (role != null) {
            JsonObject item = new JsonObject();
            item.add("roomId", room.getAsJsonObject("base").get("id"));
            item.addProperty("userId", userId);
            item.addProperty("role", role);
            roles.add(item);
        }
        return roles;
    }

    /** The room owner owns, or null. */
    static JsonObject ownRoom(ServerState state, Account owner) {
        for (JsonObject room : state.rooms.values()) {
            if (room.getAsJsonObject("base").get("ownerId").getAsString().equals(owner.id)) return room;
        }
        return null;
    }

    private static JsonObject room(ServerState state, String id) throws ApiError {
        JsonObject room = state.rooms.get(id);
        if (room == null) throw new ApiError(ROOM_ERROR, "No such room");
        return room;
    }

    /** The room named by the parameter idParam, which the caller must own. */
    private static JsonObject owned(ServerState state, Exchange ex, String idParam) throws ApiError {
        JsonObject room = room(state, ex.required(idParam));
        if (!ex.user.id.equals(room.getAsJsonObject("base").get("ownerId").getAsString())) {
            throw new ApiError(ROOM_ERROR, "Only the room owner can do this");
        }
        return room;
    }

    /** The room "roomId", which the caller must own or be an admin of. */
    private static JsonObject managed(ServerState state, Exchange ex) throws ApiError {
        JsonObject room = room(state, ex.required("roomId"));
        if (!ex.user.id.equals(room.getAsJsonObject("base").get("ownerId").getAsString())
                && !room.getAsJsonArray("admins").contains(new JsonPrimitive(ex.user.id))) {
            throw new ApiError(ROOM_ERROR, "Only the owner or an admin can do this");
        }
        return room;
    }

    private static Account user(ServerState state, Exchange ex) throws ApiError {
        Account user = state.account(ex.required("userId"));
        if (user == null) throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
        return user;
    }
}
