// The stand-in server's paths for the settings screens (see StubServer): feedback and user reports
// (user/feedback, a report being feedback of type "appeal" naming the reported userId).
package com.quaberex.stubserver;

import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;

final class SettingsEndpoints {

    private SettingsEndpoints() {}

    static void register(StubServer server) {
        ServerState state = server.state;
        server.route("user/feedback", false, ex -> {
            String userId = ex.text("userId");
            if (userId != null && state.account(userId) == null) {
                throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
            }
            JsonObject item = new JsonObject();
            item.addProperty("from", ex.user.id);
            item.addProperty("type", ex.required("type"));
            item.addProperty("text", ex.required("text"));
            item.addProperty("contact", ex.text("contact"));
            item.addProperty("userId", userId);
            item.addProperty("reason", ex.text("reason"));
            state.feedback.add(item);
            return true;
        });
    }
}
