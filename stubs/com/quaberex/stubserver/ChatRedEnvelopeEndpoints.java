// The stand-in server's path for one-to-one red envelopes (see StubServer): the sender pays the
// amount in coins and the receiver is credited at once (the chat card only shows the envelope); an
// envelope is valid for a day.
package com.quaberex.stubserver;

import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class ChatRedEnvelopeEndpoints {

    private static final long VALID_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final AtomicLong lastId = new AtomicLong();

    private ChatRedEnvelopeEndpoints() {}

    static void register(StubServer server) {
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
            return envelope;
        });
    }
}
