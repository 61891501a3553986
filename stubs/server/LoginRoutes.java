// Stand-in backend (see StandInServer): sign-up and log-in by mobile number and OTP (job J01) - the
// account check, the OTP, sign-up and sign-in with their passkey, and the new user's profession,
// language and referral code.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class LoginRoutes {
    private static final String[] PROFESSIONS = {"Student", "Salaried", "", "Self-employed"};
    private static final String[] LANGUAGES = {"English", "Hindi"};
    private final BackendState state;

    LoginRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "thinlayer/user/check-account-exist", this::checkAccountExist)
                .add("POST", "thinlayer/user/send-app-otp", this::sendOtp)
                .add("POST", "thinlayer/user/sign-up", r -> signInOrUp(r, true))
                .add("POST", "thinlayer/user/sign-in", r -> signInOrUp(r, false))
                .add("GET", "thinlayer/profile/v2/profession-type", this::professionTypes)
                .add("GET", "thinlayer/profile/v2/language", this::languages)
                .add("POST", "thinlayer/user/language", this::language)
                .add("POST", "thinlayer/user/referal", this::referral)
                .add("POST", "thinlayer/user/profession-change", this::professionChange)
                .add("POST", "thinlayer/user/device-token-capture", this::deviceToken);
    }

    /** Whether a number has an account: "signin" for a known one, "signup" for a new one. */
    Reply checkAccountExist(RecordedRequest r) {
        String mobile = r.param("mobile_no");
        if (!validMobile(mobile)) return Reply.error(400, "A valid mobile_no is required");
        BackendState.User user = state.user(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("action_type", user == null ? "signup" : "signin");
        data.addProperty("is_exists", user != null);
        data.addProperty("is_block", user != null && user.blocked ? 1 : 0);
        if (user != null) {
            data.addProperty("external_user_id", user.externalUserId);
            data.addProperty("profession_type_id", user.professionTypeId);
        }
        return Reply.data("Account checked", data);
    }

    /** Sends a new six-digit code to the number (kept in the state, where the test's "SMS" reads it). */
    Reply sendOtp(RecordedRequest r) {
        String mobile = r.param("mobile_no");
        if (!validMobile(mobile)) return Reply.error(400, "A valid mobile_no is required");
        state.sendOtp(mobile);
        return Reply.data("OTP sent", new JsonObject());
    }

    /** Checks the OTP; sign-up creates the account, sign-in needs one. Both answer the user and passkey. */
    Reply signInOrUp(RecordedRequest r, boolean signUp) {
        String mobile = r.param("mobile_no");
        if (!validMobile(mobile)) return Reply.error(400, "A valid mobile_no is required");
        if (!state.checkOtp(mobile, r.param("otp_code"))) return Reply.error(422, "Invalid OTP");
        BackendState.User user = signUp ? state.signUp(mobile) : state.user(mobile);
        if (user != null) state.addPasskey(user.passkey);
        if (user == null) return Reply.error(404, "No account for this mobile number");
        if (user.blocked) return Reply.error(403, "Account blocked");
        return Reply.data(signUp ? "Signed up" : "Signed in", userData(user));
    }

    Reply professionTypes(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        for (int i = 0; i < PROFESSIONS.length; i++) {
            if (PROFESSIONS[i].isEmpty()) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", i + 1);
            p.addProperty("title", PROFESSIONS[i]);
            p.addProperty("value", PROFESSIONS[i]);
            p.addProperty("is_active", true);
            list.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("profession", list);
        data.add("sub_profession", new JsonArray());
        return Reply.data("Profession types", data);
    }

    Reply languages(RecordedRequest r) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < LANGUAGES.length; i++) {
            JsonObject l = new JsonObject();
            l.addProperty("id", i + 1);
            l.addProperty("name", LANGUAGES[i]);
            l.addProperty("label", LANGUAGES[i]);
            list.add(l);
        }
        JsonObject data = new JsonObject();
        data.add("language", list);
        return Reply.data("Languages", data);
    }

    /** Saves the signed-in user's language. */
    Reply language(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String id = r.param("language_id");
        if (id == null || id.isBlank()) return Reply.error(400, "language_id is required");
        user.languageId = id;
        return Reply.data("Language saved", new JsonObject());
    }

    /** Saves the referral code a new user typed; a user can't refer themself. */
    Reply referral(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String code = r.param("referral_code");
        BackendState.User referrer = code == null ? null : state.userByReferralCode(code);
        if (referrer == null || referrer == user) return Reply.error(422, "Invalid referral code");
        user.referredBy = referrer.referralCode;
        JsonObject data = new JsonObject();
        data.addProperty("title", "Referral code applied");
        data.addProperty("is_mcoin_visible", true);
        return Reply.data("Referral saved", data);
    }

    /** Saves the signed-in user's profession. */
    Reply professionChange(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String param = r.param("profession_type_id");
        int id = param != null && param.matches("[1-9][0-9]{0,2}") ? Integer.parseInt(param) : 0;
        if (id == 0 || id > PROFESSIONS.length || PROFESSIONS[id - 1].isEmpty()) return Reply.error(422, "Unknown profession_type_id");
        user.professionTypeId = id;
        JsonObject details = new JsonObject();
        details.addProperty("id", user.id);
        details.addProperty("external_user_id", user.externalUserId);
        details.addProperty("mobile_number", user.mobile);
        details.addProperty("profession_type_id", user.professionTypeId);
        JsonObject data = new JsonObject();
        data.addProperty("token", user.passkey);
        data.add("user_details", details);
        return Reply.data("Profession saved", data);
    }

    /** Keeps the push token of the device. */
    Reply deviceToken(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        state.deviceTokens.put(String.valueOf(r.param("device_uid")), String.valueOf(r.param("mobile_device_token")));
        return Reply.data("Token saved", new JsonObject());
    }

    private static JsonObject userData(BackendState.User user) {
        JsonObject d = new JsonObject();
        d.addProperty("user_id", user.id);
        d.addProperty("external_user_id", user.externalUserId);
        d.addProperty("passkey", user.passkey);
        d.addProperty("reg_mob_no", user.mobile);
        d.addProperty("fk_profession_type_id", user.professionTypeId);
        d.addProperty("language_id", user.languageId);
        d.addProperty("referal_code", user.referralCode);
        d.addProperty("is_block", user.blocked ? 1 : 0);
        d.addProperty("is_mobile_number_verified", 1);
        return d;
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("[6-9][0-9]{9}");
    }
}
