// The stand-in server's paths for following users (see StubServer): follow and unfollow; user/info
// answers "followed" from the same state.
package com.quaberex.stubserver;

import com.quaberex.stubserver.StubServer.ApiError;

final class ProfileEndpoints {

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
    }
}
