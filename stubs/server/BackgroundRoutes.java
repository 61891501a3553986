// Stand-in backend (see StandInServer): the device-data sync of the background workers - the
// SMS inbox that the daily SMS sync worker uploads (analytics/api/v1/user/appdata/sms). The server
// holds the signed-in user's latest upload in BackendState (User.sms).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class BackgroundRoutes {
    private final BackendState state;

    BackgroundRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "analytics/api/v1/user/appdata/sms", this::smsSync);
    }

    /**
     * The inbox of the user (Bearer passkey), {count, messages:[{address, body, date}]}, newest first:
     * it replaces the one held before; the answer is {status, count} with the count held. 400 when
     * count and messages disagree.
     */
    Reply smsSync(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        JsonElement messages = body == null ? null : body.get("messages");
        if (messages == null || !messages.isJsonArray() || !body.has("count")
                || body.get("count").getAsInt() != messages.getAsJsonArray().size()) {
            return Reply.error(400, "count and messages disagree");
        }
        JsonArray inbox = messages.getAsJsonArray();
        synchronized (user.sms) {
            user.sms.clear();
            inbox.forEach(m -> user.sms.add(m.getAsJsonObject()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("count", inbox.size());
        return Reply.ok(o);
    }
}
