// Stand-in backend (see StandInServer): the calls of the home screen and its side menu (job JH) -
// logging out, which ends the user's session; the badge's count of unread notifications; the products
// answer that carries the user's credit limit.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class HomeRoutes {
    private final BackendState state;

    HomeRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "user/logout", this::logout)
                .add("POST", "transaction/getAllNotifications", this::notificationCount)
                .add("GET", "thinlayer/products", this::products);
    }

    /**
     * Ends the session of user_id when pass_key is that user's live passkey. The old API's envelope:
     * {"raws":{"success_message", "status"}}, and on error raws.status.error_message, which the
     * Volley callers read.
     */
    Reply logout(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return rawsError(401, "Unauthorised");
        String userId = r.param("user_id");
        String passkey = r.param("pass_key");
        if (userId == null || userId.isBlank() || passkey == null || passkey.isBlank()) {
            return rawsError(400, "user_id and pass_key are required");
        }
        BackendState.User user = state.userById(userId);
        // A passkey that is not the user's, or no longer live, means the session has already ended.
        if (user == null || !user.passkey.equals(passkey) || state.credential(passkey) == null) {
            return rawsError(403, "Session Out please login again");
        }
        state.removePasskey(passkey);
        JsonObject raws = new JsonObject();
        raws.addProperty("success_message", "Logged out");
        raws.add("status", status(200, ""));
        return Reply.raws(200, raws);
    }

    /**
     * The counts of user_id's inbox (pass_key must be live): new_notifications = unread ones,
     * total_all_notifications = all. The old API's envelope {"raws":{"data", "status"}}.
     */
    Reply notificationCount(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return rawsError(401, "Unauthorised");
        BackendState.User user = state.userById(r.param("user_id"));
        String passkey = r.param("pass_key");
        if (user == null || passkey == null || !user.passkey.equals(passkey) || state.credential(passkey) == null) {
            return rawsError(403, "Session Out please login again");
        }
        List<NotificationRoutes.Notification> inbox = state.notificationsOf(user);
        List<NotificationRoutes.Notification> copy;
        synchronized (inbox) {
            copy = new ArrayList<>(inbox);
        }
        JsonObject data = new JsonObject();
        data.addProperty("new_notifications", copy.stream().filter(n -> !n.read).count());
        data.addProperty("total_all_notifications", copy.size());
        JsonObject raws = new JsonObject();
        raws.add("data", data);
        raws.add("status", status(200, ""));
        return Reply.raws(200, raws);
    }

    /**
     * The signed-in user's (Bearer passkey) loan products with the credit limit: the state holds no
     * loans or products, so the whole limit is available and the product lists are empty.
     */
    Reply products(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject data = new JsonObject();
        data.addProperty("available_credit_limit", user.creditLimit);
        data.addProperty("total_credit_limit", String.valueOf(user.creditLimit));
        data.add("products", new JsonArray());
        data.add("emi_products", new JsonArray());
        return Reply.data("Products", data);
    }

    private static JsonObject status(int code, String message) {
        JsonObject s = new JsonObject();
        s.addProperty("error_code", code);
        s.addProperty("error_message", message);
        return s;
    }

    private static Reply rawsError(int code, String message) {
        JsonObject raws = new JsonObject();
        raws.add("status", status(code, message));
        return Reply.raws(code, raws);
    }
}
