// Stand-in backend (see StandInServer): the calls of the home screen and its side menu (job JH) -
// logging out, which ends the user's session.
package server;

import com.google.gson.JsonObject;

final class HomeRoutes {
    private final BackendState state;

    HomeRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "user/logout", this::logout);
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
