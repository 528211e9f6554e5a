// The stand-in server's paths for the wallet, the store and the backpack (see StubServer): wallet
// balances, the mall catalogue, buying and giving items with gold, the backpack (list, wear, take
// off, send), the VIP backpack (the VIPs bought or given in the store: list, use, send; the VIP in
// use is the user's VIP level), the hidden-level subscription, exchanging diamonds for gold (one
// for one), and recharge orders. A recharge order stays unpaid until something marks it paid
// (markPaid: there is no payment provider here); only a paid order credits the wallet, once. The
// wallet log (wallet/log) lists the movements of these paths; gold spent or received elsewhere
// (gifts, red envelopes, rooms) is not logged.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class StoreEndpoints {

    static final int INSUFFICIENT_BALANCE = 104001;
    static final int NO_SUCH_ITEM = 104002;
    static final int NOT_PAID = 104003;

    private static final long HOUR = 3600_000L;

    /** One item of the mall: level2 is its category ("frame", "ride", "theme", "bubble", "vip"). */
    private static final class Merchandise {
        final String id, level1, level2, level3, name;
        final long price;
        final int days;

        Merchandise(String id, String level1, String level2, String level3, String name, long price, int days) {
            this.id = id;
            this.level1 = level1;
            this.level2 = level2;
            this.level3 = level3;
            this.name = name;
            this.price = price;
            this.days = days;
        }
    }

    /** One owned item (BackpackBean). */
    private static final class Item {
        final String id, ownerId, giverId;
        final Merchandise merchandise;
        final long effectiveTime, expireTime;
        boolean wearing;

        Item(String id, String ownerId, String giverId, Merchandise merchandise, long now) {
            this.id = id;
            this.ownerId = ownerId;
            this.giverId = giverId;
            this.merchandise = merchandise;
            this.effectiveTime = now;
            this.expireTime = now + merchandise.days * 24 * HOUR;
        }
    }

    /** A recharge order (wallet/apply): unpaid until markPaid. */
    private static final class Order {
        final String ownerId;
        final long coins;
        boolean paid, credited;

        Order(String ownerId, long coins) {
            this.ownerId = ownerId;
            this.coins = coins;
        }
    }

    /** One wallet movement (CurrentBean): DEPOSIT or WITHDRAW of amount, at time (ms). */
    private static final class LogEntry {
        final String ownerId, walletType, operation, purpose;
        final long amount, time = System.currentTimeMillis();

        LogEntry(String ownerId, String walletType, String operation, String purpose, long amount) {
            this.ownerId = ownerId;
            this.walletType = walletType;
            this.operation = operation;
            this.purpose = purpose;
            this.amount = amount;
        }
    }

    /** The recharge packages: id, name, price (USD), gold. */
    private static final String[][] SKUS = {
            {"sku-1", "6000 gold", "0.99", "6000"}, {"sku-2", "30000 gold", "4.99", "30000"},
            {"sku-3", "60000 gold", "9.99", "60000"}};

    private final ServerState state;
    private final List<Merchandise> catalogue = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();
    private final Map<String, Order> orders = new java.util.LinkedHashMap<>();
    private final List<LogEntry> log = new ArrayList<>();
    private long nextId = 1;

    private StoreEndpoints(ServerState state) {
        this.state = state;
        String[][] mall = {{"frame", "mall_frame"}, {"ride", "vehicle"}, {"theme", "mall_theme"}, {"bubble", "mall_bubble"}};
        for (String[] category : mall) {
            catalogue.add(new Merchandise(category[0] + "-1", "decoration", category[0], category[1], "Golden " + category[0], 300, 7));
            catalogue.add(new Merchandise(category[0] + "-2", "decoration", category[0], category[1], "Royal " + category[0], 1000, 30));
        }
        for (int level = 1; level <= 3; level++) {
            catalogue.add(new Merchandise("vip-" + level, "package", "vip", "vip", "VIP" + level, 1000L * level, 30));
        }
    }

    static StoreEndpoints register(StubServer server) {
        StoreEndpoints s = new StoreEndpoints(server.state);
        server.route("wallet/list", false, ex -> s.wallets(ex.user));
        server.route("merchandise/list", false, s::merchandiseList);
        server.route("order/purchase", false, ex -> {
            Merchandise m = s.merchandise(ex.required("merchandiseId"));
            int quantity = Integer.parseInt(ex.required("quantity"));
            s.pay(ex.user, ex, m, quantity);
            for (int i = 0; i < quantity; i++) {
                s.items.add(new Item(String.valueOf(s.nextId++), ex.user.id, ex.user.id, m, System.currentTimeMillis()));
            }
            return true;
        });
        // Store items given to friends (shelf place "MALL"): each receiver gets the quantity.
        server.route("order/present", false, ex -> {
            Merchandise m = s.merchandise(ex.required("merchandiseId"));
            int quantity = Integer.parseInt(ex.required("quantity"));
            List<Account> receivers = new ArrayList<>();
            for (JsonElement id : ex.params.getAsJsonArray("receiverIds")) {
                Account receiver = s.state.account(id.getAsString());
                if (receiver == null) {
                    throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
                }
                receivers.add(receiver);
            }
            s.pay(ex.user, ex, m, quantity * receivers.size());
            for (Account receiver : receivers) {
                for (int i = 0; i < quantity; i++) {
                    s.items.add(new Item(String.valueOf(s.nextId++), receiver.id, ex.user.id, m, System.currentTimeMillis()));
                }
            }
            return true;
        });
        server.route("backpack/list", false, ex -> {
            String owner = ex.text("userId") == null ? ex.user.id : ex.text("userId");
            JsonArray list = new JsonArray();
            for (Item item : s.items) {
                if (item.ownerId.equals(owner) && item.merchandise.level2.equals(ex.text("categoryName"))
                        && item.expireTime > System.currentTimeMillis()) {
                    list.add(s.bean(item));
                }
            }
            return list;
        });
        // Wears toWearId; the item worn so far in that category comes off.
        server.route("backpack/wear", false, ex -> {
            Item item = s.own(ex.user, ex.required("toWearId"));
            for (Item other : s.items) {
                if (other.ownerId.equals(item.ownerId) && other.merchandise.level2.equals(item.merchandise.level2)) {
                    other.wearing = false;
                }
            }
            item.wearing = true;
            return true;
        });
        server.route("backpack/off", false, ex -> {
            // The older backpack names the item "id", the Me tab's backpack "wearingId".
            s.own(ex.user, ex.text("id") != null ? ex.text("id") : ex.required("wearingId")).wearing = false;
            return true;
        });
        // The profile's wearings: the worn items, each under its narrowest category name ("mall_frame",
        // "vehicle": what the profile and the room match); and the expiry of the VIP in use.
        server.state.profileParts.add((account, p) -> {
            JsonArray wearings = new JsonArray();
            for (Item item : s.items) {
                if (!item.ownerId.equals(account.id) || !item.wearing) continue;
                if (item.merchandise.level2.equals("vip")) {
                    p.addProperty("vipExpireTime", item.expireTime);
                } else if (item.expireTime > System.currentTimeMillis()) {
                    JsonObject worn = s.bean(item);
                    worn.addProperty("categoryName", item.merchandise.level3);
                    wearings.add(worn);
                }
            }
            p.add("wearings", wearings);
        });
        StubServer.Endpoint send = ex -> {
            Item item = s.own(ex.user, ex.required("id"));
            Account receiver = s.state.account(ex.required("userId"));
            if (receiver == null) {
                throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
            }
            s.items.remove(item);
            s.items.add(new Item(item.id, receiver.id, ex.user.id, item.merchandise, item.effectiveTime));
            return true;
        };
        server.route("backpack/send", false, send);
        server.route("vip/backpack/send", false, send);
        // The caller's VIPs (BackpackVipBean); isUse: the one in use.
        server.route("vip/backpack/list", false, ex -> {
            JsonArray list = new JsonArray();
            for (Item item : s.items) {
                if (item.ownerId.equals(ex.user.id) && item.merchandise.level2.equals("vip")
                        && item.expireTime > System.currentTimeMillis()) {
                    JsonObject vip = new JsonObject();
                    vip.addProperty("id", item.id);
                    vip.addProperty("merchandiseId", item.merchandise.id);
                    vip.addProperty("vipLevel", vipLevel(item.merchandise));
                    vip.addProperty("image", s.state.mediaUrl + "store/" + item.merchandise.id + ".png");
                    vip.addProperty("expireTime", item.expireTime);
                    vip.addProperty("isUse", item.wearing);
                    vip.addProperty("allowSend", true);
                    list.add(vip);
                }
            }
            return list;
        });
        // operation true: the caller's VIP of merchandiseId comes into use (the one used so far
        // stops); false: none is in use. The user's VIP level follows.
        server.route("vip/backpack/use", false, ex -> {
            boolean use = Boolean.parseBoolean(ex.required("operation"));
            Item vip = null;
            for (Item item : s.items) {
                if (item.ownerId.equals(ex.user.id) && item.merchandise.level2.equals("vip")) {
                    item.wearing = false;
                    if (vip == null && item.merchandise.id.equals(ex.text("merchandiseId"))
                            && item.expireTime > System.currentTimeMillis()) vip = item;
                }
            }
            if (vip == null) {
                throw new ApiError(NO_SUCH_ITEM, "No such VIP in your backpack");
            }
            vip.wearing = use;
            ex.user.vipLevel = use ? vipLevel(vip.merchandise) : 0;
            return true;
        });
        server.route("user-hide-level/purchase", false, ex -> {
            long price = Long.parseLong(s.state.hiddenLevelPrice);
            if (ex.user.coins < price) {
                throw new ApiError(INSUFFICIENT_BALANCE, "Insufficient balance");
            }
            ex.user.coins -= price;
            s.log.add(new LogEntry(ex.user.id, "COIN", "WITHDRAW", "Hidden level", price));
            long from = Math.max(ex.user.hiddenLevelExpiresAt, System.currentTimeMillis());
            ex.user.hiddenLevelExpiresAt = from + 30 * 24 * HOUR;
            return true;
        });
        // Diamonds for gold, one for one.
        server.route("wallet/diamond-exchange-to-coin", false, ex -> {
            long amount = Long.parseLong(ex.required("amount"));
            if (amount <= 0) {
                throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Wrong amount");
            }
            if (ex.user.diamonds < amount) {
                throw new ApiError(INSUFFICIENT_BALANCE, "Insufficient balance");
            }
            ex.user.diamonds -= amount;
            ex.user.coins += amount;
            s.log.add(new LogEntry(ex.user.id, "DIAMOND", "WITHDRAW", "Exchanged for gold", amount));
            s.log.add(new LogEntry(ex.user.id, "COIN", "DEPOSIT", "Exchanged from diamonds", amount));
            return true;
        });
        // The caller's log of walletType (COIN if not given), newest first: on the days from
        // startDate to endDate ("yyyy-MM-dd HH:mm:ss", of which only the day counts), of the
        // operation asked for, if any. The game log (isGame) is empty: nothing here is a game.
        server.route("wallet/log", false, ex -> {
            String type = ex.text("walletType") == null ? "COIN" : ex.text("walletType");
            String from = day(ex.text("startDate")), to = day(ex.text("endDate")), operation = ex.text("operation");
            boolean game = Boolean.parseBoolean(ex.text("isGame"));
            List<JsonObject> records = new ArrayList<>();
            for (int i = s.log.size() - 1; i >= 0; i--) {
                LogEntry entry = s.log.get(i);
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(entry.time));
                if (!game && entry.ownerId.equals(ex.user.id) && entry.walletType.equals(type)
                        && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)
                        && (operation == null || operation.isEmpty() || operation.equals(entry.operation))) {
                    JsonObject record = new JsonObject();
                    record.addProperty("operation", entry.operation);
                    record.addProperty("purpose", entry.purpose);
                    record.addProperty("amount", String.valueOf(entry.amount));
                    record.addProperty("operationTime", String.valueOf(entry.time));
                    records.add(record);
                }
            }
            return SocialEndpoints.page(records, ex);
        });
        server.route("sku/list", false, ex -> {
            JsonArray list = new JsonArray();
            for (String[] sku : SKUS) {
                JsonObject item = new JsonObject();
                item.addProperty("id", sku[0]);
                item.addProperty("name", sku[1]);
                item.addProperty("price", sku[2]);
                item.addProperty("value", sku[3]);
                item.addProperty("description", sku[1]);
                list.add(item);
            }
            return list;
        });
        server.route("wallet/apply", false, ex -> {
            String skuId = ex.required("skuId");
            String[] sku = null;
            for (String[] candidate : SKUS) {
                if (candidate[0].equals(skuId)) {
                    sku = candidate;
                }
            }
            if (sku == null) {
                throw new ApiError(NO_SUCH_ITEM, "No such package");
            }
            String owner = ex.text("toUserId") == null || ex.text("toUserId").isEmpty() ? ex.user.id : ex.text("toUserId");
            if (s.state.account(owner) == null) {
                throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
            }
            String paymentId = s.id("pay");
            s.orders.put(paymentId, new Order(owner, Long.parseLong(sku[3])));
            JsonObject order = new JsonObject();
            order.addProperty("paymentId", paymentId);
            return order;
        });
        // Credits a paid order's gold once; an unpaid order is refused.
        server.route("wallet/recharge", false, ex -> {
            Order order = s.orders.get(ex.required("paymentId"));
            if (order == null) {
                throw new ApiError(NO_SUCH_ITEM, "No such order");
            }
            if (!order.paid) {
                throw new ApiError(NOT_PAID, "The payment has not been verified");
            }
            Account owner = s.state.account(order.ownerId);
            if (!order.credited) {
                order.credited = true;
                owner.coins += order.coins;
                s.log.add(new LogEntry(owner.id, "COIN", "DEPOSIT", "Recharge", order.coins));
            }
            return s.wallets(owner).get(0);
        });
        return s;
    }

    /** Marks a recharge order paid, as the payment provider would; false if there is no such order. */
    public boolean markPaid(String paymentId) {
        synchronized (state) {
            Order order = orders.get(paymentId);
            if (order != null) {
                order.paid = true;
            }
            return order != null;
        }
    }

    /** The ids of the recharge orders made so far, oldest first. */
    public List<String> orderIds() {
        synchronized (state) {
            return new ArrayList<>(orders.keySet());
        }
    }

    /** The merchandise ids of the items userId owns, oldest first. */
    public List<String> itemsOf(String userId) {
        synchronized (state) {
            List<String> ids = new ArrayList<>();
            for (Item item : items) {
                if (item.ownerId.equals(userId)) ids.add(item.merchandise.id);
            }
            return ids;
        }
    }

    /** The product (ProductBean) of id in the catalogue's category level2 ("theme"), or null. */
    JsonObject product(String level2, String id) {
        for (Merchandise m : catalogue) {
            if (m.level2.equals(level2) && productId(m).equals(id)) {
                return product(m);
            }
        }
        return null;
    }

    /** The day ("yyyy-MM-dd") of a "yyyy-MM-dd HH:mm:ss" time; null for none. */
    private static String day(String time) {
        return time == null || time.length() < 10 ? null : time.substring(0, 10);
    }

    /** The level of a VIP of the store ("vip-2": 2). */
    private static int vipLevel(Merchandise m) {
        return Integer.parseInt(m.id.substring("vip-".length()));
    }

    private String id(String prefix) {
        return prefix + "-" + nextId++;
    }

    private JsonArray wallets(Account user) {
        JsonArray list = new JsonArray();
        list.add(wallet("coin-" + user.id, user.coins, "COIN"));
        list.add(wallet("diamond-" + user.id, user.diamonds, "DIAMOND"));
        return list;
    }

    private static JsonObject wallet(String id, long balance, String type) {
        JsonObject wallet = new JsonObject();
        wallet.addProperty("id", id);
        wallet.addProperty("balance", String.valueOf(balance));
        wallet.addProperty("walletType", type);
        return wallet;
    }

    /** Takes price x quantity gold from user's COIN wallet, at one of the item's listed prices. */
    private void pay(Account user, Exchange ex, Merchandise m, int quantity) throws ApiError {
        if (!("coin-" + user.id).equals(ex.text("coinWalletId"))) {
            throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your wallet");
        }
        if (quantity <= 0 || !String.valueOf(m.price).equals(ex.text("price"))) {
            throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Wrong price or quantity");
        }
        long cost = m.price * quantity;
        if (user.coins < cost) {
            throw new ApiError(INSUFFICIENT_BALANCE, "Insufficient balance");
        }
        user.coins -= cost;
        log.add(new LogEntry(user.id, "COIN", "WITHDRAW", m.name, cost));
    }

    private Merchandise merchandise(String id) throws ApiError {
        for (Merchandise m : catalogue) {
            if (m.id.equals(id)) {
                return m;
            }
        }
        throw new ApiError(NO_SUCH_ITEM, "No such item");
    }

    private Item own(Account user, String id) throws ApiError {
        for (Item item : items) {
            if (item.id.equals(id) && item.ownerId.equals(user.id)) {
                return item;
            }
        }
        throw new ApiError(NO_SUCH_ITEM, "No such item in your backpack");
    }

    /** The one shelf of the category asked for (MerchandiseRespone), empty if none matches. */
    private JsonArray merchandiseList(Exchange ex) {
        JsonObject category = ex.params.has("category") ? ex.params.getAsJsonObject("category") : new JsonObject();
        String level1 = text(category, "level1Name"), level2 = text(category, "level2Name");
        JsonArray merchandises = new JsonArray();
        for (Merchandise m : catalogue) {
            if (m.level1.equals(level1) && m.level2.equals(level2)) {
                merchandises.add(full(m));
            }
        }
        JsonArray answer = new JsonArray();
        if (merchandises.size() > 0) {
            JsonObject shelf = new JsonObject();
            shelf.addProperty("id", "shelf-" + level2);
            shelf.addProperty("shelfPlace", "MALL");
            shelf.addProperty("categoryName", level2);
            JsonObject group = new JsonObject();
            group.add("shelf", shelf);
            group.add("merchandises", merchandises);
            answer.add(group);
        }
        return answer;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** MerchandiseFullBean. */
    private JsonObject full(Merchandise m) {
        JsonObject base = new JsonObject();
        base.addProperty("id", m.id);
        base.addProperty("name", m.name);
        base.addProperty("categoryName", m.level3);
        base.addProperty("merchandiseStatus", "ON_SALE");
        base.addProperty("validHours", String.valueOf(m.days * 24));
        JsonObject price = new JsonObject();
        price.addProperty("id", m.id + "-price");
        price.addProperty("merchandiseId", m.id);
        price.addProperty("origPrice", String.valueOf(m.price));
        price.addProperty("realPrice", String.valueOf(m.price));
        price.addProperty("quantity", String.valueOf(m.days));
        price.addProperty("unitString", "days");
        JsonArray prices = new JsonArray();
        prices.add(price);
        JsonObject product = new JsonObject();
        product.add("base", product(m));
        product.add("effects", new JsonArray());
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject full = new JsonObject();
        full.add("base", base);
        full.add("tags", new JsonArray());
        full.add("prices", prices);
        full.add("products", products);
        return full;
    }

    /** A product's id: its place in the catalogue, a number as the app's PropsItem reads it. */
    private String productId(Merchandise m) {
        return String.valueOf(catalogue.indexOf(m) + 1);
    }

    /** ProductBean. */
    private JsonObject product(Merchandise m) {
        JsonObject p = new JsonObject();
        p.addProperty("id", productId(m));
        p.addProperty("categoryName", m.level2);
        p.addProperty("productId", productId(m));
        p.addProperty("productName", m.name);
        // A theme's one picture carries its name (MediaEndpoints) and is also its content, the room's
        // background picture; the others' content is an animation.
        String picture = m.level2.equals("theme") ? "theme/" + m.name.replace(" ", "%20") : "store/" + m.id;
        p.addProperty("coverUrl", state.mediaUrl + picture + ".png");
        p.addProperty("contentUrl", state.mediaUrl + picture + (m.level2.equals("theme") ? ".png" : ".svga"));
        p.addProperty("previewUrl", state.mediaUrl + picture + ".png");
        return p;
    }

    /** BackpackBean. */
    private JsonObject bean(Item item) {
        JsonObject b = product(item.merchandise);
        b.addProperty("id", item.id);
        b.addProperty("ownerId", item.ownerId);
        b.addProperty("giverId", item.giverId);
        b.addProperty("origPrice", String.valueOf(item.merchandise.price));
        b.addProperty("realPrice", String.valueOf(item.merchandise.price));
        b.addProperty("quantity", 1);
        b.addProperty("validHours", item.merchandise.days * 24);
        b.addProperty("effectiveTime", item.effectiveTime);
        b.addProperty("expireTime", item.expireTime);
        b.addProperty("giftStatus", item.wearing ? "WEARING" : "VALID");
        b.addProperty("allowSend", true);
        return b;
    }
}
