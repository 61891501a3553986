// Stand-in backend (see StandInServer): sign-up and log-in by mobile number and OTP - the
// account check (by number, or by Google e-mail), the OTP and its check before a Google account is linked,
// sign-up and sign-in with their passkey, and the new user's profession (a salaried user's cash mode),
// language and referral code; a self-employed user's change to another profession with uploaded proof documents.
// It also serves the legal pages (legal/{document}) that the login screen's terms link opens in a web view
// (remote config terms_conditions_url): a small HTML page for the document named in the path.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LoginRoutes {
    private static final String[] PROFESSIONS = {"Student", "Salaried", "", "Self-employed"};
    private static final String[] LANGUAGES = {"English", "Hindi"};
    /** How a salaried user is paid, by id: the app's cash mode (0 salary in bank, 1 in cash). */
    private static final String[] CASH_MODES = {"Salary in bank", "Salary in cash"};
    /** The proof documents a self-employed user sends to change to a profession, by profession id (1 student, 2 salaried). */
    private static final String[][] PROOF_DOCS = {{"College ID card", "Fee receipt"}, {"Salary slip", "Offer letter"}};
    /** Why a self-employed user changes profession, by id from 1. */
    private static final String[] CHANGE_REASONS = {"I picked self-employed by mistake", "I have a new job"};
    private final BackendState state;

    LoginRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "thinlayer/user/check-account-exist", this::checkAccountExist)
                .add("POST", "thinlayer/user/send-app-otp", this::sendOtp)
                .add("POST", "thinlayer/user/verify-account", this::verifyAccount)
                .add("POST", "thinlayer/user/sign-up", r -> signInOrUp(r, true))
                .add("POST", "thinlayer/user/sign-in", r -> signInOrUp(r, false))
                .add("GET", "thinlayer/profile/v2/profession-type", this::professionTypes)
                .add("GET", "thinlayer/profile/v2/language", this::languages)
                .add("POST", "thinlayer/user/language", this::language)
                .add("POST", "thinlayer/user/referal", this::referral)
                .add("POST", "thinlayer/user/profession-change", this::professionChange)
                .add("GET", "thinlayer/profile/v2/account-change-data", this::accountChangeData)
                .add("POST", "thinlayer/document/upload", this::uploadDocument)
                .add("POST", "thinlayer/user/profession-type-change", this::professionTypeChange)
                .add("POST", "thinlayer/user/device-token-capture", this::deviceToken);
        router.add("GET", "legal/{document}", this::legalPage);
    }

    /** The legal document named in the path (e.g. terms-and-conditions: "Terms and conditions"); 404 for a name that is not a slug. */
    Reply legalPage(RecordedRequest r) {
        String name = r.pathParam("document");
        if (!name.matches("[a-z0-9]+(-[a-z0-9]+)*")) return Reply.error(404, "No document " + name);
        String title = name.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + name.substring(1).replace('-', ' ');
        return Reply.html(200, "<html><body><h1>" + title + "</h1><p>The " + title.toLowerCase(java.util.Locale.ROOT)
                + " that apply to your Nordavex account.</p></body></html>");
    }

    /**
     * Whether a number has an account: "signin" for a known one, "signup" for a new one, or
     * "verify_account" where new users link a Google account. A Google account (social_type "G")
     * is looked up by its e-mail; a known one names the account it is linked to.
     */
    Reply checkAccountExist(RecordedRequest r) {
        if ("G".equals(r.param("social_type"))) return checkGoogleAccount(r);
        String mobile = r.param("mobile_no");
        if (!validMobile(mobile)) return Reply.error(400, "A valid mobile_no is required");
        BackendState.User user = state.user(mobile);
        JsonObject data = new JsonObject();
        data.addProperty("action_type", user != null ? "signin" : state.linkGoogleOnSignUp ? "verify_account" : "signup");
        data.addProperty("is_exists", user != null);
        data.addProperty("is_block", user != null && user.blocked ? 1 : 0);
        if (user != null) {
            data.addProperty("external_user_id", user.externalUserId);
            data.addProperty("profession_type_id", user.professionTypeId);
        }
        return Reply.data("Account checked", data);
    }

    private Reply checkGoogleAccount(RecordedRequest r) {
        String email = r.param("email");
        if (email == null || email.isBlank()) return Reply.error(400, "email is required");
        BackendState.User user = state.userByEmail(email);
        JsonObject data = new JsonObject();
        data.addProperty("action_type", user == null ? "signup" : "signin");
        data.addProperty("is_exists", user != null);
        data.addProperty("is_block", user != null && user.blocked ? 1 : 0);
        if (user != null) {
            data.addProperty("linked_email", user.email);
            data.addProperty("linked_mobile_number", user.mobile);
            data.addProperty("external_user_id", user.externalUserId);
            data.addProperty("profession_type_id", user.professionTypeId);
        }
        return Reply.data("Account checked", data);
    }

    /** Checks a new number's OTP before its user links a Google account; the sign-up that follows uses the same code. */
    Reply verifyAccount(RecordedRequest r) {
        String mobile = r.param("mobile_no");
        if (!validMobile(mobile)) return Reply.error(400, "A valid mobile_no is required");
        if (!state.otpMatches(mobile, r.param("otp_code"))) return Reply.error(422, "Invalid OTP");
        JsonObject data = new JsonObject();
        data.addProperty("is_account_verified", true);
        data.addProperty("register_type", "mobile");
        return Reply.data("Account verified", data);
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
        // A sign-up that linked a Google account keeps its e-mail, which the account check reads back.
        String email = r.param("email");
        if (signUp && user.email == null && email != null && !email.isBlank()) user.email = email;
        // A blocked account is answered like any other, with is_block set: the app opens its blocked screen.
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
        JsonArray modes = new JsonArray();
        for (int i = 0; i < CASH_MODES.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", i);
            m.addProperty("value", CASH_MODES[i]);
            modes.add(m);
        }
        JsonObject data = new JsonObject();
        data.add("profession", list);
        data.add("sub_profession", modes);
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
        if (referrer == null || referrer == user) return Reply.error(400, "Invalid referral code");
        user.referredBy = referrer.referralCode;
        JsonObject data = new JsonObject();
        data.addProperty("title", "Referral code applied");
        data.addProperty("sub_title", "Referred by " + referrer.referralCode);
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
        String cashMode = r.param("is_cash_mode");
        if (cashMode != null && !cashMode.matches("[0-" + (CASH_MODES.length - 1) + "]")) return Reply.error(422, "Unknown is_cash_mode");
        user.professionTypeId = id;
        user.cashMode = cashMode;
        JsonObject details = new JsonObject();
        details.addProperty("id", user.id);
        details.addProperty("external_user_id", user.externalUserId);
        details.addProperty("mobile_number", user.mobile);
        details.addProperty("profession_type_id", user.professionTypeId);
        details.addProperty("is_cash_mode", user.cashMode);
        details.addProperty("allowed_profession_change", true);
        details.addProperty("allowed_se_onboarding", state.selfEmployedOnboarding);
        JsonObject data = new JsonObject();
        data.addProperty("token", user.passkey);
        data.add("user_details", details);
        return Reply.data("Profession saved", data);
    }

    /** What a self-employed user sends to change to another profession: the proof documents to pick from, and the reasons. */
    Reply accountChangeData(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        int target = id(r.param("profession_id"), PROOF_DOCS.length);
        if (target == 0) return Reply.error(422, "Unknown profession_id");
        JsonArray proofs = new JsonArray();
        JsonArray reasons = new JsonArray();
        for (int i = 0; i < PROOF_DOCS[target - 1].length; i++) proofs.add(entry(i + 1, "name", PROOF_DOCS[target - 1][i]));
        for (int i = 0; i < CHANGE_REASONS.length; i++) reasons.add(entry(i + 1, "value", CHANGE_REASONS[i]));
        JsonObject data = new JsonObject();
        data.add("proof_doc", proofs);
        data.add("change_reason", reasons);
        return Reply.data("Account change data", data);
    }

    /** Keeps a file the signed-in user uploads (multipart: file, doc_type, file_type, optional password) and answers its media path. */
    Reply uploadDocument(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String mediaPath = user.keepUpload(r);
        if (mediaPath == null) return Reply.error(422, "A file and its doc_type are required");
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "Document uploaded");
        o.addProperty("media_path", mediaPath);
        return Reply.ok(o);
    }

    /**
     * A self-employed user's change to another profession, with a reason and proofs whose documents
     * the user uploaded before (read back by media path); the user then has that profession.
     */
    Reply professionTypeChange(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        int target = id(r.param("profession_id"), PROOF_DOCS.length);
        int reason = id(r.param("change_reason"), CHANGE_REASONS.length);
        String incomeMode = r.param("income_mode");
        JsonObject body = r.json();
        JsonArray proofs = body != null && body.has("proof_doc") ? body.getAsJsonArray("proof_doc") : new JsonArray();
        if (target == 0 || reason == 0 || proofs.isEmpty()) return Reply.error(422, "profession_id, change_reason and proof_doc are required");
        if (incomeMode != null && !incomeMode.matches("[0-" + (CASH_MODES.length - 1) + "]")) return Reply.error(422, "Unknown income_mode");
        int proofType = 0;
        for (JsonElement p : proofs) {
            JsonObject proof = p.getAsJsonObject();
            proofType = proof.has("id") ? id(proof.get("id").getAsString(), PROOF_DOCS[target - 1].length) : 0;
            JsonArray docs = proof.has("docs") ? proof.getAsJsonArray("docs") : new JsonArray();
            if (proofType == 0 || docs.isEmpty()) return Reply.error(422, "Each proof needs a known id and its documents");
            for (JsonElement d : docs) {
                JsonElement path = d.getAsJsonObject().get("media_path");
                if (path == null || !user.documents.containsKey(path.getAsString())) return Reply.error(422, "Unknown document " + path);
            }
        }
        user.professionTypeId = target;
        user.cashMode = incomeMode;
        user.proofTypeId = proofType;
        user.changeReasonId = reason;
        return Reply.data("Profession changed", userData(user));
    }

    private static JsonObject entry(int id, String label, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty(label, text);
        return o;
    }

    /** A 1-based id from 1 to max, or 0 when the value is none of them. */
    private static int id(String value, int max) {
        int id = value != null && value.matches("[1-9][0-9]{0,2}") ? Integer.parseInt(value) : 0;
        return id <= max ? id : 0;
    }

    /**
     * Keeps the push token of the device. The login screen sends it before anyone signs in, so a
     * call without credentials is taken; a credential that is sent must be live.
     */
    Reply deviceToken(RecordedRequest r) {
        String authorization = r.header("Authorization");
        if (authorization != null && state.credential(authorization) == null) return Reply.error(401, "Unauthorised");
        String device = r.param("device_uid");
        String token = r.param("mobile_device_token");
        if (device == null || device.isBlank() || token == null || token.isBlank()) {
            return Reply.error(400, "device_uid and mobile_device_token are required");
        }
        state.deviceTokens.put(device, token);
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
        d.addProperty("is_cash_mode", user.cashMode);
        d.addProperty("is_mobile_number_verified", 1);
        return d;
    }

    private static boolean validMobile(String mobile) {
        return mobile != null && mobile.matches("[6-9][0-9]{9}");
    }
}
