// The stand-in server's paths for the privacy settings (see StubServer): the hidden-level
// subscription's state and its two switches, hiding the wealth and the charm level.
package com.quaberex.stubserver;

import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;

final class PrivacyEndpoints {

    private PrivacyEndpoints() {}

    static void register(StubServer server) {
        ServerState state = server.state;

        server.route("user-hide-level/detail", false, ex -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("amount", state.hiddenLevelPrice);
            detail.addProperty("expireTime", String.valueOf(ex.user.hiddenLevelExpiresAt));
            detail.addProperty("status", subscribed(ex.user));
            return detail;
        });
        // The switches of userId (default: the caller), as others see that user.
        server.route("user-hide-level/switch-info", false, ex -> {
            Account account = ex.text("userId") == null ? ex.user : state.account(ex.text("userId"));
            if (account == null) {
                throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
            }
            JsonObject info = new JsonObject();
            info.addProperty("wealthStatus", subscribed(account) && account.hideWealth);
            info.addProperty("charmStatus", subscribed(account) && account.hideCharm);
            return info;
        });
        server.route("user-hide-level/operate-switch", false, ex -> {
            if (!subscribed(ex.user)) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "Subscribe to hide your level");
            }
            boolean status = Boolean.parseBoolean(ex.required("status"));
            switch (ex.required("type")) {
                case "WEALTH":
                    ex.user.hideWealth = status;
                    break;
                case "CHARM":
                    ex.user.hideCharm = status;
                    break;
                default:
                    throw new ApiError(AccountEndpoints.BAD_PARAMETER, "Unknown switch " + ex.text("type"));
            }
            return true;
        });
    }

    private static boolean subscribed(Account account) {
        return account.hiddenLevelExpiresAt > System.currentTimeMillis();
    }
}
