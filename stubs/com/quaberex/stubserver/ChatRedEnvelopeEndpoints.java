// The stand-in server's paths for one-to-one red envelopes (see StubServer): the sender pays the
// amount in coins and the receiver is credited at once (the chat card only shows the envelope); an
// envelope is valid for a day. The record lists the envelopes a user received or sent, all of them
// received, as they are credited when sent.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class ChatRedEnvelopeEndpoints {

    private static final long VALID_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final AtomicLong lastId = new AtomicLong();

    /** A sent envelope. */
    private static final class Envelope {
        final String id, senderId, receiverId;
        final long amount, time = System.currentTimeMillis();

        Envelope(String id, String senderId, String receiverId, long amount) {
            this.id = id;
            this.senderId = senderId;
            this.receiverId = receiverId;
            this.amount = amount;
        }
    }

    private ChatRedEnvelopeEndpoints() {}

    static void register(StubServer server) {
        List<Envelope> envelopes = new ArrayList<>();
        server.route("user/red-envelope/send", false, ex -> {
            Account receiver = server.state.account(ex.required("acceptUserId"));
            if (receiver == null) {
                throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
            }
            long amount = Long.parseLong(ex.required("amount"));
            synchronized (server.state) {
                if (ex.user.coins < amount) {
                    throw new ApiError(StoreEndpoints.INSUFFICIENT_BALANCE, "Insufficient balance");
                }
                ex.user.coins -= amount;
                receiver.coins += amount;
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("id", "re-" + lastId.incrementAndGet());
            envelope.addProperty("amount", String.valueOf(amount));
            envelope.addProperty("actualAmount", String.valueOf(amount));
            envelope.addProperty("acceptUserId", receiver.id);
            envelope.addProperty("expireTime", VALID_MILLIS);
            envelope.addProperty("updatedTime", System.currentTimeMillis());
            envelopes.add(new Envelope(envelope.get("id").getAsString(), ex.user.id, receiver.id, amount));
            return envelope;
        });
        // "record/1": the envelopes the caller received, "record/0": those sent, newest first
        // (RedPacketRecordEntity; status 1: received).
        server.route("user/red-envelope/record/", false, ex -> {
            boolean received = ex.path.endsWith("/1");
            JsonArray list = new JsonArray();
            for (int i = envelopes.size() - 1; i >= 0; i--) {
                Envelope e = envelopes.get(i);
                if ((received ? e.receiverId : e.senderId).equals(ex.user.id)) {
                    JsonObject record = new JsonObject();
                    record.addProperty("id", e.id);
                    record.add("userInfo", userInfo(server.state.account(e.senderId)));
                    record.add("acceptUserInfo", userInfo(server.state.account(e.receiverId)));
                    record.addProperty("amount", e.amount);
                    record.addProperty("status", 1);
                    record.addProperty("createdTime", e.time);
                    record.addProperty("updatedTime", e.time);
                    record.addProperty("expireTime", String.valueOf(e.time + VALID_MILLIS));
                    list.add(record);
                }
            }
            return list;
        });
    }

    /** SimpleDynamicUserInfo of user: the profile, with an avatar ("" for none). */
    private static JsonObject userInfo(Account user) {
        JsonObject info = user.profile();
        info.addProperty("avatar", Objects.toString(user.avatar, ""));
        return info;
    }
}
