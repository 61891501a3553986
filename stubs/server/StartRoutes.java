// Stand-in backend (see StandInServer): the calls the app makes at start - the
// client-credentials token, the app-version check, last-seen and the onboarding master data.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class StartRoutes {
    private final BackendState state;
    private final Gson gson = new Gson();

    StartRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "user/token", this::token)
                .add("GET", "thinlayer/version", this::version)
                .add("GET", "appdata/last-seen", this::lastSeen)
                .add("GET", "thinlayer/masterData", this::masterData);
    }

    /** OAuth client credentials, sent as a form (Volley, Retrofit) or as JSON (TokenFetchTask). */
    Reply token(RecordedRequest r) {
        String clientId = r.param("client_id");
        String clientSecret = r.param("client_secret");
        if (!"client_credentials".equals(r.param("grant_type"))) {
            return oauthError("unsupported_grant_type", "grant_type must be client_credentials");
        }
        if (isBlank(clientId) || isBlank(clientSecret)) {
            return oauthError("invalid_client", "client_id and client_secret are required");
        }
        BackendState.Token token = state.issueToken(clientId, clientSecret, r.param("scope"));
        if (token == null) return oauthError("invalid_client", "Client authentication failed");
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token.value);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", (token.expiresAtMillis - System.currentTimeMillis()) / 1000);
        if (token.scope != null) o.addProperty("scope", token.scope);
        return Reply.ok(o);
    }

    /** Tells the app whether it must update and whether its platform is under maintenance. */
    Reply version(RecordedRequest r) {
        String os = r.param("device_os");
        String name = r.param("version_name");
        String code = r.param("version_code");
        if (isBlank(os) || isBlank(name) || isBlank(code)) {
            return Reply.error(400, "device_os, version_name and version_code are required");
        }
        long versionCode;
        try {
            versionCode = Long.parseLong(code.trim());
        } catch (NumberFormatException e) {
            return Reply.error(400, "version_code must be a number");
        }
        state.recordVersion(versionCode, name);
        JsonObject data = new JsonObject();
        data.addProperty("device_maintainance", state.underMaintenance(os));
        data.addProperty("update_required", versionCode < state.minimumVersionCode() ? "Y" : "N");
        data.addProperty("version", state.newestVersionName());
        return Reply.data("Version checked", data);
    }

    /** Records that the caller (its device, else its credential) was seen now. */
    Reply lastSeen(RecordedRequest r) {
        String credential = state.credential(r.header("Authorization"));
        if (credential == null) return Reply.error(401, "Unauthorised");
        String device = r.param("device_uid");
        long now = System.currentTimeMillis();
        Long previous = state.markSeen(isBlank(device) ? credential : device, now);
        JsonObject data = new JsonObject();
        data.addProperty("last_seen", now);
        data.addProperty("previous_last_seen", previous);
        return Reply.data("Last seen updated", data);
    }

    /** The master-data lists by type; ?type= picks one. */
    Reply masterData(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        Map<String, List<BackendState.MasterItem>> all = state.masterData();
        String type = r.param("type");
        if (type != null && !all.containsKey(type)) return Reply.error(404, "Unknown master data type " + type);
        JsonObject data = new JsonObject();
        all.forEach((k, v) -> { if (type == null || type.equals(k)) data.add(k, gson.toJsonTree(v)); });
        return Reply.data("Master data", data);
    }

    private static Reply oauthError(String error, String description) {
        Reply reply = Reply.error(400, description);
        reply.body.getAsJsonObject().addProperty("error", error);
        return reply;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
