// The stand-in server's guild (agency) paths (see StubServer): a leader prepares a guild, invites
// hosts until it has MIN_HOSTS, then creates it (PREPARING -> VALID); users accept invitations or
// apply to a valid guild and the leader approves; the leader removes hosts. Also the BD-centre
// invitations sent from the friend list.
package com.quaberex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaberex.stubserver.StubServer.ApiError;
import com.quaberex.stubserver.StubServer.Exchange;

import java.util.ArrayList;
import java.util.List;

final class GuildEndpoints {

    static final int MIN_HOSTS = 2;
    static final int GUILD_ERROR = 104100;

    private static final class Guild {
        String id, code, leaderId, displayName, realName, whatsApp, country, status = "PREPARING";
        final List<String[]> hosts = new ArrayList<>(); // {member id, user id}
    }

    /** An invitation (leader to user) or an application (user to guild). */
    private static final class Request {
        String id, guildId, userId, status = "PENDING";
    }

    private final ServerState state;
    private final List<Guild> guilds = new ArrayList<>();
    private final List<Request> invitations = new ArrayList<>();
    private final List<Request> applications = new ArrayList<>();
    /** {inviter id, invitee user code, "bd" or "guild"} */
    final List<String[]> bdInvitations = new ArrayList<>();
    private int nextId = 1;

    private GuildEndpoints(ServerState state) {
        this.state = state;
    }

    static void register(StubServer server) {
        GuildEndpoints g = new GuildEndpoints(server.state);
        // The profile's extraRoles: GUILD_LEADER for the leader of a valid guild, GUILD_HOST for its hosts.
        server.state.profileParts.add((account, p) -> {
            Guild guild = g.guildOf(account.id);
            if (guild != null && "VALID".equals(guild.status)) {
                p.getAsJsonArray("extraRoles").add(guild.leaderId.equals(account.id) ? "GUILD_LEADER" : "GUILD_HOST");
            }
        });

        server.route("guild/prepare", false, ex -> {
            Guild guild = g.guildOf(ex.user.id);
            if (guild == null) {
                guild = new Guild();
                guild.id = g.newId();
                guild.code = "G" + guild.id;
                guild.leaderId = ex.user.id;
                g.guilds.add(guild);
            } else if (!guild.leaderId.equals(ex.user.id)) {
                throw new ApiError(GUILD_ERROR, "You are a host of another guild");
            }
            guild.displayName = ex.required("displayName");
            guild.realName = ex.text("realName");
            guild.whatsApp = ex.text("whatsApp");
            guild.country = ex.text("country");
            return g.bean(guild, ex.user.id);
        });
        server.route("guild/info", false, ex -> {
            Guild guild = g.guildOf(ex.user.id);
            return guild == null ? null : g.bean(guild, ex.user.id);
        });
        server.route("guild/profile", false, ex -> g.bean(g.guild(ex.required("id")), ex.user.id));
        server.route("guild/create", false, ex -> {
            Guild guild = g.ledBy(ex.required("id"), ex.user);
            if (!"PREPARING".equals(guild.status) || guild.hosts.size() < MIN_HOSTS) {
                throw new ApiError(GUILD_ERROR, "A guild needs " + MIN_HOSTS + " hosts to be created");
            }
            guild.status = "VALID";
            return g.bean(guild, ex.user.id);
        });
        server.route("guild/list", false, ex -> {
            JsonArray list = new JsonArray();
            for (Guild guild : g.guilds) {
                if ("VALID".equals(guild.status)) list.add(g.profile(guild));
            }
            return list;
        });

        server.route("guild/invitation/send", false, ex -> {
            Guild guild = g.ledBy(ex.required("guildId"), ex.user);
            Account receiver = g.state.account(ex.required("receiverId"));
            if (receiver == null) throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
            if (g.guildOf(receiver.id) != null) throw new ApiError(GUILD_ERROR, "This user is already in a guild");
            if (g.pending(g.invitations, guild.id, receiver.id) == null) {
                g.invitations.add(g.request(guild.id, receiver.id));
            }
            return g.bean(guild, ex.user.id);
        });
        server.route("guild/my-invitations", false, ex -> {
            JsonArray list = new JsonArray();
            for (Request invitation : g.invitations) {
                if (invitation.userId.equals(ex.user.id) && "PENDING".equals(invitation.status)) {
                    Guild guild = g.guild(invitation.guildId);
                    JsonObject item = new JsonObject();
                    item.add("invitation", g.invitation(invitation));
                    item.add("guild", g.profile(guild));
                    item.add("leader", g.member(guild, guild.leaderId, guild.leaderId, "GUILD_LEADER"));
                    list.add(item);
                }
            }
            return list;
        });
        server.route("guild/invitation/reply", false, ex -> {
            Request invitation = g.find(g.invitations, ex.required("id"));
            if (!invitation.userId.equals(ex.user.id) || !"PENDING".equals(invitation.status)) {
                throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your invitation");
            }
            g.settle(invitation, "ACCEPTED".equals(ex.required("status")) ? "ACCEPTED" : "REJECTED");
            return true;
        });

        server.route("guild/application/apply", false, ex -> {
            Guild guild = g.guild(ex.required("guildId"));
            if (!"VALID".equals(guild.status)) throw new ApiError(GUILD_ERROR, "This guild takes no applications");
            if (g.guildOf(ex.user.id) != null) throw new ApiError(GUILD_ERROR, "You are already in a guild");
            if (g.pending(g.applications, guild.id, ex.user.id) != null) {
                throw new ApiError(GUILD_ERROR, "You have applied already");
            }
            g.applications.add(g.request(guild.id, ex.user.id));
            return true;
        });
        server.route("guild/application/list", false, ex -> {
            Guild guild = g.guildOf(ex.user.id);
            JsonArray list = new JsonArray();
            for (Request application : g.applications) {
                if (guild != null && guild.leaderId.equals(ex.user.id) && application.guildId.equals(guild.id)) {
                    Account applicant = g.state.account(application.userId);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", application.id);
                    item.addProperty("guildId", application.guildId);
                    item.addProperty("status", application.status);
                    item.addProperty("applicantId", applicant.id);
                    item.addProperty("applicantCode", applicant.code);
                    item.addProperty("applicantNickname", applicant.nickname);
                    item.addProperty("applicantAvatar", applicant.avatar);
                    list.add(item);
                }
            }
            return list;
        });
        server.route("guild/application/review", false, ex -> {
            Request application = g.find(g.applications, ex.required("id"));
            g.ledBy(application.guildId, ex.user);
            if (!"PENDING".equals(application.status)) throw new ApiError(GUILD_ERROR, "Already reviewed");
            g.settle(application, "APPROVED".equals(ex.required("status")) ? "APPROVED" : "REJECTED");
            return true;
        });
        server.route("guild/host/delete", false, ex -> {
            Guild guild = g.ledBy(ex.required("guildId"), ex.user);
            JsonElement ids = ex.params.get("hostIds");
            List<String> hostIds = new ArrayList<>();
            if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(id -> hostIds.add(id.getAsString()));
            guild.hosts.removeIf(host -> hostIds.contains(host[0]));
            return g.bean(guild, ex.user.id);
        });

        server.route("bd-center/invite/bd", false, ex -> g.bdInvite(ex, "bd"));
        server.route("bd-center/invite/guild", false, ex -> g.bdInvite(ex, "guild"));
    }

    private Object bdInvite(Exchange ex, String kind) throws ApiError {
        String code = ex.required("userCode");
        if (state.find(a -> code.equals(a.code)) == null) {
            throw new ApiError(AccountEndpoints.NO_SUCH_USER, "No such user");
        }
        bdInvitations.add(new String[]{ex.user.id, code, kind});
        return true;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private Request request(String guildId, String userId) {
        Request request = new Request();
        request.id = newId();
        request.guildId = guildId;
        request.userId = userId;
        return request;
    }

    /** Settles a pending request; accepted or approved, the user becomes a host (if in no guild yet). */
    private void settle(Request request, String status) throws ApiError {
        boolean accept = !"REJECTED".equals(status);
        if (accept && guildOf(request.userId) != null) {
            throw new ApiError(GUILD_ERROR, "Already in a guild");
        }
        request.status = status;
        if (accept) guild(request.guildId).hosts.add(new String[]{newId(), request.userId});
    }

    private Request pending(List<Request> list, String guildId, String userId) {
        for (Request r : list) {
            if (r.guildId.equals(guildId) && r.userId.equals(userId) && "PENDING".equals(r.status)) return r;
        }
        return null;
    }

    private Request find(List<Request> list, String id) throws ApiError {
        for (Request r : list) {
            if (r.id.equals(id)) return r;
        }
        throw new ApiError(StubServer.NOT_FOUND, "No such request");
    }

    private Guild guild(String id) throws ApiError {
        for (Guild guild : guilds) {
            if (guild.id.equals(id)) return guild;
        }
        throw new ApiError(StubServer.NOT_FOUND, "No such guild");
    }

    private Guild ledBy(String id, Account user) throws ApiError {
        Guild guild = guild(id);
        if (!guild.leaderId.equals(user.id)) throw new ApiError(AccountEndpoints.FORBIDDEN, "Not your guild");
        return guild;
    }

    /** The guild the user leads or hosts in (not an INVALID one), or null. */
    private Guild guildOf(String userId) {
        for (Guild guild : guilds) {
            if ("INVALID".equals(guild.status)) continue;
            if (guild.leaderId.equals(userId)) return guild;
            for (String[] host : guild.hosts) {
                if (host[1].equals(userId)) return guild;
            }
        }
        return null;
    }

    /** GuildPrepareApi.Bean as the viewer sees it. */
    private JsonObject bean(Guild guild, String viewerId) {
        JsonObject bean = new JsonObject();
        bean.add("profile", profile(guild));
        bean.addProperty("minHosts", MIN_HOSTS);
        bean.addProperty("creatable", guild.leaderId.equals(viewerId) && "PREPARING".equals(guild.status)
                && guild.hosts.size() >= MIN_HOSTS);
        JsonArray hosts = new JsonArray();
        for (String[] host : guild.hosts) hosts.add(member(guild, host[0], host[1], "HOST"));
        bean.add("hosts", hosts);
        JsonArray sent = new JsonArray();
        for (Request invitation : invitations) {
            if (invitation.guildId.equals(guild.id)) sent.add(invitation(invitation));
        }
        bean.add("invitations", sent);
        return bean;
    }

    private JsonObject profile(Guild guild) {
        Account leader = state.account(guild.leaderId);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", guild.id);
        profile.addProperty("code", guild.code);
        profile.addProperty("displayName", guild.displayName);
        profile.addProperty("realName", guild.realName);
        profile.addProperty("whatsApp", guild.whatsApp);
        profile.addProperty("country", guild.country);
        profile.addProperty("status", guild.status);
        profile.addProperty("leaderId", guild.leaderId);
        profile.addProperty("memberCount", guild.hosts.size() + 1);
        profile.addProperty("userAvatar", leader.avatar);
        profile.addProperty("userCode", leader.code);
        profile.addProperty("userNickname", leader.nickname);
        return profile;
    }

    private JsonObject member(Guild guild, String memberId, String userId, String role) {
        Account user = state.account(userId);
        JsonObject member = new JsonObject();
        member.addProperty("id", memberId);
        member.addProperty("guildId", guild.id);
        member.addProperty("role", role);
        member.addProperty("status", "VALID");
        member.addProperty("userId", user.id);
        member.addProperty("userCode", user.code);
        member.addProperty("userNickname", user.nickname);
        member.addProperty("userAvatar", user.avatar);
        return member;
    }

    private JsonObject invitation(Request invitation) {
        Account receiver = state.account(invitation.userId);
        JsonObject item = new JsonObject();
        item.addProperty("id", invitation.id);
        item.addProperty("guildId", invitation.guildId);
        item.addProperty("status", invitation.status);
        item.addProperty("receiverId", receiver.id);
        item.addProperty("receiverCode", receiver.code);
        item.addProperty("receiverNickname", receiver.nickname);
        item.addProperty("receiverAvatar", receiver.avatar);
        return item;
    }
}
