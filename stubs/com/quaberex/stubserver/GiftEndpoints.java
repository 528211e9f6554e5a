// The stand-in server's paths for room gifts (see StubServer): the gift shelf of merchandise/list
// (category gift/room_gift; every other category stays with the store), sending paid gifts
// (order/send-and-draw: the sender's gold pays price x quantity for each receiver and raises the
// sender's wealth, each receiver gains that value in diamonds and charm) and gifts from the gift
// backpack (gift-backpack/list, send-gift). Every gift sent in a room counts its value to the
// sender's contribution there (the room's USER_CONTRIBUTION ranking, SocialEndpoints) and to the
// room's score in its running PK (PkEndpoints). Lucky gifts (on the same shelf) draw a win multiple
// on each order: the sender wins that many times the cost back.
// Each send is told to the room as the IM group custom message "receiveGift" (action 301), a lucky
// win as "luckyGiftReward", sent by the system user so that every member, the sender too, receives it.
// A valuable gift (VALUABLE_PRICE gold or more each) and a lucky win are also told to the sender's
// area (VALUABLES_SERVER_MSG, LUCKY_GIFT_MSG; RoomExtrasEndpoints.tellArea).
// A gift between the partners of a relationship adds its value to their points
// (RelationshipEndpoints); a family member's, to the member's contribution and the family's
// experience (FamilyEndpoints).
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;
import com.tencent.imsdk.v2.V2TIMServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GiftEndpoints {

    /** One gift of the room shelf; id is the product id the room's gift messages carry (numeric). */
    private static final class Gift {
        final String id, name;
        final long price;
        final boolean lucky;

        Gift(String id, String name, long price, boolean lucky) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.lucky = lucky;
        }
    }

    /** The win multiples a lucky gift's draw picks from, each equally likely (0: no win). */
    private static final int[] MULTIPLES = {0, 0, 0, 0, 0, 0, 1, 2, 5, 10};
    /** The price (gold, each) from which a gift is valuable: the Sports car. */
    static final long VALUABLE_PRICE = 1000;
    /** The draw of lucky gifts; tests may set a fixed one. */
    public static java.util.Random luck = new java.util.Random();

    private final StubServer server;
    private final ServerState state;
    private final PkEndpoints pk;
    private final List<Gift> catalogue = new ArrayList<>(List.of(
            new Gift("1001", "Rose", 10, false), new Gift("1002", "Heart", 100, false),
            new Gift("1003", "Sports car", 1000, false), new Gift("1004", "Clover", 10, true)));
    /** The store's answer to merchandise/list, for every category but the gift shelf. */
    private StubServer.Endpoint storeList;

    private GiftEndpoints(StubServer server) {
        this.server = server;
        this.state = server.state;
        this.pk = server.pk;
    }

    static GiftEndpoints register(StubServer server) {
        GiftEndpoints g = new GiftEndpoints(server);
        g.storeList = server.route("merchandise/list", false, ex -> {
            JsonObject category = ex.params.has("category") ? ex.params.getAsJsonObject("category") : new JsonObject();
            boolean gifts = category.has("level2Name") && "room_gift".equals(category.get("level2Name").getAsString());
            return gifts ? g.shelf() : g.storeList.answer(ex);
        });
        server.route("order/send-and-draw", false, ex -> {
            Gift gift = g.gift(ex.required("merchandiseId"));
            int quantity = Integer.parseInt(ex.required("quantity"));
            List<Account> receivers = g.receivers(ex);
            if (!("coin-" + ex.user.id).equals(ex.text("coinWalletId"))) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your wallet");
            }
            if (quantity <= 0 || !String.valueOf(gift.price).equals(ex.text("price"))) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Wrong price or quantity");
            }
            long cost = gift.price * quantity * receivers.size();
            if (ex.user.coins < cost) {
                throw new ApiError(StoreEndpoints.INSUFFICIENT_BALANCE, "Insufficient balance");
            }
            ex.user.coins -= cost;
            ex.user.wealth += cost;
            JsonObject bean = g.deliver(ex, gift, quantity, receivers);
            int multiple = gift.lucky ? MULTIPLES[luck.nextInt(MULTIPLES.length)] : 0;
            if (multiple > 0) {
                ex.user.coins += cost * multiple;
                bean.addProperty("wonCoins", String.valueOf(cost * multiple));
                tell(bean.get("roomId").getAsString(), "luckyGiftReward", bean);
                RoomExtrasEndpoints.tellArea(ex.user, "LUCKY_GIFT_MSG", bean);
            }
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("multiple", multiple);
            return result;
        });
        StubServer.Endpoint giftBackpack = ex -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> stack : ex.user.giftBackpack.entrySet()) {
                if (stack.getValue() > 0) {
                    list.add(g.stack(ex.user.id + ":" + stack.getKey(), stack.getValue()));
                }
            }
            return list;
        };
        server.route("gift-backpack/list", false, giftBackpack);
        // The profile's backpack summary (ProfileEndpoints) answers category gift with its user's gift backpack.
        StubServer.Endpoint[] summary = new StubServer.Endpoint[1];
        summary[0] = server.route("backpack/summary", false, ex -> {
            JsonObject answer = (JsonObject) summary[0].answer(ex);
            String userId = ex.text("userId");
            Account owner = userId == null || userId.trim().isEmpty() ? ex.user : g.state.account(userId);
            if (answer.has("gift")) answer.add("gift", (JsonArray) giftBackpack.answer(new Exchange(ex.path, ex.params, owner, ex.token)));
            return answer;
        });
        // Takes quantity for each receiver from the sender's stack ("userId:giftId"); receivers gain its value.
        server.route("gift-backpack/send-gift", false, ex -> {
            String id = ex.required("id");
            String giftId = id.substring(id.indexOf(':') + 1);
            Integer held = ex.user.giftBackpack.get(giftId);
            if (held == null || !id.startsWith(ex.user.id + ":")) {
                throw new ApiError(StoreEndpoints.NO_SUCH_ITEM, "No such gift in your backpack");
            }
            int quantity = Integer.parseInt(ex.required("quantity"));
            List<Account> receivers = g.receivers(ex);
            if (quantity <= 0 || quantity * receivers.size() > held) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Not enough gifts");
            }
            ex.user.giftBackpack.put(giftId, held - quantity * receivers.size());
            g.deliver(ex, g.gift(giftId), quantity, receivers);
            return true;
        });
        return g;
    }

    private Gift gift(String id) throws ApiError {
        for (Gift gift : catalogue) {
            if (gift.id.equals(id)) {
                return gift;
            }
        }
        throw new ApiError(StoreEndpoints.NO_SUCH_ITEM, "No such gift");
    }

    private List<Account> receivers(Exchange ex) throws ApiError {
        List<Account> receivers = new ArrayList<>();
        for (JsonElement id : ex.params.getAsJsonArray("receiverIds")) {
            Account receiver = state.account(id.getAsString());
            if (receiver == null) {
                throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
            }
            receivers.add(receiver);
        }
        if (receivers.isEmpty()) {
            throw new ApiError(AccountEndpoints.BAD_PARAMETER, "receiverIds is required");
        }
        return receivers;
    }

    /**
     * Credits the receivers and the sender's contribution in the room and tells the room; answers
     * the VoiceRoomGiftDataBean sent as the "receiveGift" message.
     */
    private JsonObject deliver(Exchange ex, Gift gift, int quantity, List<Account> receivers) throws ApiError {
        String roomId = ex.required("roomId");
        long total = gift.price * quantity * receivers.size();
        ex.user.roomContributions.merge(roomId, total, Long::sum);
        pk.addScore(roomId, ex.user, receivers, gift.price * quantity);
        server.families.addExp(ex.user, total);
        server.relationships.addPoints(ex.user, receivers, gift.price * quantity);
        JsonArray infos = new JsonArray();
        for (Account receiver : receivers) {
            receiver.diamonds += gift.price * quantity;
            receiver.charm += gift.price * quantity;
            receiver.giftsFrom.merge(ex.user.id, gift.price * quantity, Long::sum);
            receiver.roomGiftsReceived.merge(roomId, gift.price * quantity, Long::sum);
            JsonObject info = new JsonObject();
            info.addProperty("giftReceiveUserId", receiver.id);
            info.addProperty("giftReceiveUserName", receiver.nickname);
            info.addProperty("giftReceiveUserAvatar", java.util.Objects.toString(receiver.avatar, ""));
            infos.add(info);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("giftId", Long.parseLong(gift.id));
        bean.addProperty("giftName", gift.name);
        bean.addProperty("giftNum", quantity);
        bean.addProperty("giftImg", cover(gift));
        bean.addProperty("giftAnimation", animation(gift));
        bean.addProperty("price", gift.price);
        bean.addProperty("createTime", System.currentTimeMillis());
        bean.add("receiveGiftUserInfos", infos);
        bean.addProperty("giftGiveUserId", ex.user.id);
        bean.addProperty("giftGiveUserName", ex.user.nickname);
        bean.addProperty("giftGiveUserAvatar", java.util.Objects.toString(ex.user.avatar, ""));
        bean.addProperty("roomId", roomId);
        if (gift.lucky) {
            bean.addProperty("giftType", "lucky");
        }
        tell(roomId, "receiveGift", bean);
        if (gift.price >= VALUABLE_PRICE) {
            RoomExtrasEndpoints.tellArea(ex.user, "VALUABLES_SERVER_MSG", bean);
        }
        return bean;
    }

    /** Sends bean to the room (or another IM group) as the custom message cmd. */
    static void tell(String roomId, String cmd, JsonObject bean) {
        JsonObject data = new JsonObject();
        data.addProperty("cmd", cmd);
        data.addProperty("message", bean.toString());
        JsonObject envelope = new JsonObject();
        envelope.addProperty("action", 301);
        envelope.add("data", data);
        V2TIMServer.sendGroupCustomMessage(PkEndpoints.SYSTEM_USER, roomId, envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private String cover(Gift gift) {
        return server.mediaUrl("gift/" + gift.id + ".png");
    }

    private String animation(Gift gift) {
        return server.mediaUrl("gift/" + gift.id + ".svga");
    }

    /** The room gift shelf (MerchandiseRespone): merchandise id = product id = the gift's id. */
    private JsonArray shelf() {
        JsonArray merchandises = new JsonArray();
        for (Gift gift : catalogue) {
            JsonObject base = new JsonObject();
            base.addProperty("id", gift.id);
            base.addProperty("name", gift.name);
            base.addProperty("categoryName", "room_gift");
            base.addProperty("merchandiseStatus", "ON_SALE");
            JsonObject price = new JsonObject();
            price.addProperty("id", gift.id + "-price");
            price.addProperty("merchandiseId", gift.id);
            price.addProperty("origPrice", String.valueOf(gift.price));
            price.addProperty("realPrice", String.valueOf(gift.price));
            price.addProperty("quantity", "1");
            JsonArray prices = new JsonArray();
            prices.add(price);
            JsonObject product = new JsonObject();
            product.addProperty("id", gift.id);
            product.addProperty("categoryName", "room_gift");
            product.addProperty("productId", gift.id);
            product.addProperty("productName", gift.name);
            product.addProperty("coverUrl", cover(gift));
            product.addProperty("contentUrl", animation(gift));
            product.addProperty("previewUrl", cover(gift));
            JsonObject productFull = new JsonObject();
            productFull.add("base", product);
            productFull.add("effects", new JsonArray());
            JsonArray products = new JsonArray();
            products.add(productFull);
            JsonObject full = new JsonObject();
            full.add("base", base);
            full.add("tags", new JsonArray());
            full.add("prices", prices);
            full.add("products", products);
            merchandises.add(full);
        }
        JsonObject shelf = new JsonObject();
        shelf.addProperty("id", "shelf-room_gift");
        shelf.addProperty("shelfPlace", "ROOM");
        shelf.addProperty("categoryName", "Gifts");
        JsonObject group = new JsonObject();
        group.add("shelf", shelf);
        group.add("merchandises", merchandises);
        JsonArray answer = new JsonArray();
        answer.add(group);
        return answer;
    }

    /** GiftbackpackBean. */
    private JsonObject stack(String id, int quantity) throws ApiError {
        Gift gift = gift(id.substring(id.indexOf(':') + 1));
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("ownerId", id.substring(0, id.indexOf(':')));
        b.addProperty("categoryName", "room_gift");
        b.addProperty("merchandiseId", gift.id);
        b.addProperty("merchandiseName", gift.name);
        b.addProperty("price", String.valueOf(gift.price));
        b.addProperty("coverUrl", cover(gift));
        b.addProperty("contentUrl", animation(gift));
        b.addProperty("previewUrl", cover(gift));
        b.addProperty("quantity", quantity);
        b.addProperty("giftStatus", "VALID");
        return b;
    }
}
