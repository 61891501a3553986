// Stand-in backend (see StandInServer): the side menu's My Profile and Refer & Earn -
// the personal data the server holds for the user (name, e-mail, mobile, alternate number), the e-mail
// change (an OTP to the registered mobile, then the new Google account's address), the mobile-number change
// (an OTP to the registered mobile, a check that no other account holds the new number, then an OTP to the
// new number, after which the account is the new number's), the e-mail verification (an address no other
// account holds becomes the user's and gets a link, which the user opens; the check of it), the user's
// referral link (the invite link the app makes and sends; "NA" until it has sent one) with the message
// to share, built from the user's referral code and link, and the record of each share; and the friends
// screen's connected tab (the screen a "CON-RQT" push opens): the user's connections, page by page; and
// its search screen's suggestions (connections of connections) and the requests to connect sent from it. Old
// API: user_id and pass_key in the body (the e-mail change's steps: pass_key alone), answers in {"raws": ...}.
// Also the profile's change password (settings/changeLoginPassword, UpdatePasswordActivity): an OTP to the
// registered mobile, the e-mail's verification link and its check, then the new password, which the server keeps.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ProfileRoutes {
    private final BackendState state;
    /** The new number each user's mobile-number change is verifying (step "3" sent it an OTP), by user id. */
    private final Map<Integer, String> newMobiles = new ConcurrentHashMap<>();
    /** The users whose password change verified the OTP sent to their mobile (step "2" with otp), by user id. */
    private final java.util.Set<Integer> passwordOtpVerified = ConcurrentHashMap.newKeySet();

    ProfileRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "profile/editPersonalInfo", this::personalInfo)
                .add("POST", "settings/userReferalLink", this::referralLink)
                .add("POST", "profile/referalShared", this::referralShared)
                .add("POST", "settings/changeEmail", this::changeEmail)
                .add("POST", "user/mobileUniqueChecking", this::mobileUniqueCheck)
                .add("POST", "settings/changeMobile", this::changeMobile)
                .add("POST", "user/emailUniqueChecking", this::emailUniqueCheck)
                .add("POST", "profile/verifyEmail", this::verifyEmail)
                .add("POST", "profile/fetchVerifiedEmail", this::fetchVerifiedEmail)
                .add("POST", "connection/getCurrentConnection", this::currentConnections)
                .add("POST", "connection/getSuggestion", this::suggestions)
                .add("POST", "connection/sendConnectionRequest", this::sendConnectionRequest);
        router.add("POST", "settings/changeLoginPassword", this::changePassword);
    }

    /**
     * The personal data of user_id (pass_key must be live): {"raws":{"data":{"dataset":{full_name,
     * email_id, mobile_number, alternate_number:{mobile_number, info, isVerify}}}, "success_message",
     * "status"}}; alternate_number is left out while the user has none (the server keeps no photo).
     */
    Reply personalInfo(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonObject dataset = new JsonObject();
        dataset.addProperty("full_name", user.fullName);
        dataset.addProperty("email_id", user.email);
        dataset.addProperty("mobile_number", user.mobile);
        if (user.alternateNumber != null) {
            JsonObject alternate = new JsonObject();
            alternate.addProperty("mobile_number", user.alternateNumber);
            alternate.addProperty("info", user.alternateNumberVerified ? null : "Verify " + user.alternateNumber + " to use it for your account");
            alternate.addProperty("isVerify", user.alternateNumberVerified);
            dataset.add("alternate_number", alternate);
        }
        return raws("Personal info", dataset);
    }

    /**
     * The referral link of user_id (pass_key must be live). A referal_link in the request is the
     * invite link the app made, which the server keeps as the user's link. The answer: {"raws":{"data":
     * {"dataset":{referal_link, status, referral_message}}, ...}}; status "NA" while the user has no
     * link, and then no link or message.
     */
    Reply referralLink(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String link = r.param("referal_link");
        if (link != null && !link.isBlank()) {
            if (!link.startsWith("https://")) return Reply.rawsError(422, "referal_link must be an https link");
            user.referralLink = link.trim();
        }
        JsonObject dataset = new JsonObject();
        if (user.referralLink == null) {
            dataset.addProperty("status", "NA");
        } else {
            dataset.addProperty("status", "A");
            dataset.addProperty("referal_link", user.referralLink);
            dataset.addProperty("referral_message", "Join me on Finora! Sign up with my referral code "
                    + user.referralCode + ": " + user.referralLink);
        }
        return raws("Referral link", dataset);
    }

    /** Records that user_id (pass_key must be live) shared their referral: {"raws":{"success_message", "status"}}. */
    Reply referralShared(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        user.referralShares++;
        return Reply.rawsOk("Referral shared", null);
    }

    /**
     * The e-mail change of the user whose live pass_key the body carries, in the app's steps: step "1"
     * sends an OTP to the registered mobile (kept in the state, as the SMS would carry it); step "2"
     * checks the otp, and with new_email_address (the picked Google account's) uses the OTP up and
     * makes that address the user's. Answers {"raws":{"success_message", "status"}}; a wrong OTP or an
     * address another account holds is a 422 with raws.error_message; 401 without a live credential,
     * 403 when pass_key is not live (the app then logs out).
     */
    Reply changeEmail(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        BackendState.User user = state.userByPasskey(r.param("pass_key"));
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        String step = r.param("step");
        String email = r.param("new_email_address");
        if ("1".equals(step)) {
            state.sendOtp(user.mobile);
            return Reply.rawsOk("OTP sent to " + user.mobile, null);
        }
        if (!"2".equals(step)) return Reply.rawsError(400, "step must be 1 or 2");
        if (email == null) {
            return state.otpMatches(user.mobile, r.param("otp")) ? Reply.rawsOk("OTP verified", null) : Reply.rawsError(422, "Invalid OTP");
        }
        if (email.isBlank()) return Reply.rawsError(422, "new_email_address is required");
        BackendState.User holder = state.userByEmail(email.trim());
        if (holder != null && holder != user) return Reply.rawsError(422, "This email is already in use");
        if (!state.checkOtp(user.mobile, r.param("otp"))) return Reply.rawsError(422, "Invalid OTP");
        user.email = email.trim();
        return Reply.rawsOk("Email updated", null);
    }

    /**
     * Whether mobile_number is free for a mobile-number change: {"raws":{"status":{action_status
     * "true", or "false" with error_message when another account holds it}}}; 422 for a number that
     * is not ten digits, 401 without a live credential.
     */
    Reply mobileUniqueCheck(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        String mobile = r.param("mobile_number");
        if (mobile == null || !mobile.matches("[0-9]{10}")) return Reply.rawsError(422, "mobile_number must be ten digits");
        boolean held = state.user(mobile) != null;
        JsonObject status = new JsonObject();
        status.addProperty("action_status", held ? "false" : "true");
        status.addProperty("error_message", held ? "This mobile number is already registered with another account" : "");
        status.addProperty("success_message", held ? "" : "Mobile number available");
        JsonObject raws = new JsonObject();
        raws.add("status", status);
        return Reply.raws(200, raws);
    }

    /**
     * The mobile-number change of the user whose live pass_key the body carries, in the app's steps:
     * "1" sends an OTP to the registered mobile; "2" checks it (otp); "3" takes new_mobile_number with
     * that OTP again and, unless another account holds the number, sends the new number an OTP; "4"
     * checks that one (new_otp) with the change_reason and makes the new number the account's. Answers
     * {"raws":{"success_message", "status"}}; a wrong OTP or a held number is a 422 with
     * raws.error_message; 401 without a live credential, 403 when pass_key is not live.
     */
    Reply changeMobile(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        BackendState.User user = state.userByPasskey(r.param("pass_key"));
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        String step = r.param("step");
        if ("1".equals(step)) {
            state.sendOtp(user.mobile);
            return Reply.rawsOk("OTP sent to " + user.mobile, null);
        }
        if ("2".equals(step)) {
            return state.otpMatches(user.mobile, r.param("otp")) ? Reply.rawsOk("OTP verified", null) : Reply.rawsError(422, "Invalid OTP");
        }
        if ("3".equals(step)) {
            String mobile = r.param("new_mobile_number");
            if (mobile == null || !mobile.matches("[0-9]{10}")) return Reply.rawsError(422, "new_mobile_number must be ten digits");
            if (!state.otpMatches(user.mobile, r.param("otp"))) return Reply.rawsError(422, "Verify your current mobile number first");
            BackendState.User holder = state.user(mobile);
            if (holder != null && holder != user) return Reply.rawsError(422, "This mobile number is already registered with another account");
            newMobiles.put(user.id, mobile);
            state.sendOtp(mobile);
            return Reply.rawsOk("OTP sent to " + mobile, null);
        }
        if (!"4".equals(step)) return Reply.rawsError(400, "step must be 1 to 4");
        String mobile = newMobiles.get(user.id);
        if (mobile == null) return Reply.rawsError(422, "Verify your current mobile number first");
        String reason = r.param("change_reason");
        if (reason == null || reason.isBlank()) return Reply.rawsError(422, "change_reason is required");
        if (!state.checkOtp(mobile, r.param("new_otp"))) return Reply.rawsError(422, "Invalid OTP");
        BackendState.User holder = state.user(mobile);
        if (holder != null && holder != user) return Reply.rawsError(422, "This mobile number is already registered with another account");
        newMobiles.remove(user.id);
        state.checkOtp(user.mobile, state.otpFor(user.mobile));
        state.changeMobile(user, mobile);
        return Reply.rawsOk("Mobile number updated", null);
    }

    /**
     * Whether email_id is free for user_id: {"error":false,"raws":{"status":{...}}}; a 422 with
     * raws.status.error_message when another account holds it or it is not an address; 401 without a
     * live credential.
     */
    Reply emailUniqueCheck(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        String email = r.param("email_id");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.rawsError(422, "Please enter a valid email id");
        BackendState.User holder = state.userByEmail(email.trim());
        if (holder != null && holder != state.userById(r.param("user_id"))) return Reply.rawsError(422, "This email is already in use");
        JsonObject raws = new JsonObject();
        raws.add("status", Reply.rawsStatus(200, ""));
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        o.add("raws", raws);
        return Reply.ok(o);
    }

    /**
     * Sends the verification link to email_id, which becomes the address of user_id (the app sends no
     * pass_key here) until the user opens the link: {"raws":{"success_message", "status"}}; a 422 when
     * another account holds the address, 401 without a live credential, 403 for an unknown user.
     */
    Reply verifyEmail(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        BackendState.User user = state.userById(r.param("user_id"));
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        String email = r.param("email_id");
        if (email == null || email.isBlank()) return Reply.rawsError(422, "email_id is required");
        BackendState.User holder = state.userByEmail(email.trim());
        if (holder != null && holder != user) return Reply.rawsError(422, "This email is already in use");
        if (!email.trim().equalsIgnoreCase(user.email)) user.emailVerified = false;
        user.email = email.trim();
        return Reply.rawsOk("Verification link sent to " + user.email, null);
    }

    /**
     * The verified e-mail of user_id (pass_key must be live): {"raws":{"data":{"dataset":{email}},
     * "success_message", "status"}}; a 422 while the user has not opened the link.
     */
    Reply fetchVerifiedEmail(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        if (user.emailCheckDown) return Reply.html(502, "<html><body><h1>502 Bad Gateway</h1></body></html>");
        if (user.email == null || !user.emailVerified) return Reply.rawsError(422, "Please verify your email id first");
        JsonObject dataset = new JsonObject();
        dataset.addProperty("email", user.email);
        return raws("Email verified", dataset);
    }

    /**
     * One page of the connections of user_id (pass_key must be live); page is 1-based, page_size the
     * page's length. The answer: {"raws":{"dataset":{connection_list:[{id, display_name, f_name}],
     * current_page, page_size, total_pages, no_connection}, "success_message",
     * "status"}}; a page past the end has an empty list.
     */
    Reply currentConnections(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        List<BackendState.User> connections = copy(user.connections);
        JsonObject dataset = connectionPage(r, connections, (friend, row) -> { });
        if (dataset == null) return Reply.rawsError(400, "page and page_size must be numbers from 1");
        dataset.addProperty("no_connection", String.valueOf(connections.size()));
        return connectionReply("Connections", dataset);
    }

    /**
     * One page of the suggestions for user_id (pass_key must be live): the connections of the user's
     * connections whom the user is not connected with, in order; selectedStatus once the user asked to
     * connect. The answer as currentConnections', {"raws":{"dataset":{connection_list:[{id,
     * display_name, f_name, selectedStatus}], current_page, page_size, total_pages}, ...}}.
     */
    Reply suggestions(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        List<BackendState.User> suggested = new ArrayList<>();
        for (BackendState.User friend : copy(user.connections)) {
            for (BackendState.User other : copy(friend.connections)) {
                if (other != user && !user.connections.contains(other) && !suggested.contains(other)) suggested.add(other);
            }
        }
        JsonObject dataset = connectionPage(r, suggested,
                (other, row) -> row.addProperty("selectedStatus", user.connectionRequests.contains(other.id)));
        if (dataset == null) return Reply.rawsError(400, "page and page_size must be numbers from 1");
        return connectionReply("Suggestions", dataset);
    }

    /**
     * The page (page, 1-based, and page_size, from the request) of users as the friends screens list them:
     * {connection_list:[{id, display_name, f_name, what row adds}], current_page, page_size, total_pages};
     * null when page or page_size is not a number from 1.
     */
    private static JsonObject connectionPage(RecordedRequest r, List<BackendState.User> users,
                                             java.util.function.BiConsumer<BackendState.User, JsonObject> row) {
        String page = r.param("page"), size = r.param("page_size");
        if (page == null || !page.matches("[1-9][0-9]{0,3}") || size == null || !size.matches("[1-9][0-9]{0,3}")) return null;
        int pageSize = Integer.parseInt(size), from = (Integer.parseInt(page) - 1) * pageSize;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(users.size(), from + pageSize); i++) {
            BackendState.User other = users.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(other.id));
            o.addProperty("display_name", other.fullName);
            o.addProperty("f_name", other.fullName);
            row.accept(other, o);
            list.add(o);
        }
        JsonObject dataset = new JsonObject();
        dataset.add("connection_list", list);
        dataset.addProperty("current_page", page);
        dataset.addProperty("page_size", size);
        dataset.addProperty("total_pages", String.valueOf((users.size() + pageSize - 1) / pageSize));
        return dataset;
    }

    /** The friends screens' envelope: {"raws":{"dataset":..., "success_message", "status"}}. */
    private static Reply connectionReply(String message, JsonObject dataset) {
        JsonObject raws = new JsonObject();
        raws.add("dataset", dataset);
        raws.addProperty("success_message", message);
        raws.add("status", Reply.rawsStatus(200, ""));
        return Reply.raws(200, raws);
    }

    /** user_id (pass_key must be live) asks to connect with connection_id, which the server keeps; 404 for no such user. */
    Reply sendConnectionRequest(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        BackendState.User other = state.userById(r.param("connection_id"));
        if (other == null || other == user) return Reply.rawsError(404, "No such user");
        user.connectionRequests.add(other.id);
        return Reply.rawsOk("Request sent", null);
    }

    /**
     * The password change of the user whose live pass_key the body carries, in the app's steps: "2"
     * sends an OTP to the registered mobile (so does the OTP screen's resend, "1" with a hash_key), and
     * with otp checks it; "3" sends the verification link to
     * the user's e-mail; "1" checks that the e-mail is verified (the user opened the link); "4" takes
     * password and confirm_password, which must match, once the OTP was checked and the e-mail is
     * verified, and keeps the password. Answers {"raws":{"message", "success_message", "status"}}; a
     * refusal is a 422 with raws.status.error_message; 401 without a live credential, 403 when
     * pass_key is not live.
     */
    Reply changePassword(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        BackendState.User user = state.userByPasskey(r.param("pass_key"));
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        String step = r.param("step");
        // The OTP screen's resend sends step "1" (Constant.RESEND_OTP_STEP) with its hash_key; the e-mail check carries none.
        if (("2".equals(step) || "1".equals(step) && r.param("hash_key") != null) && r.param("otp") == null) {
            state.sendOtp(user.mobile);
            return rawsMessage("OTP sent to " + user.mobile);
        }
        if ("2".equals(step)) {
            if (!state.checkOtp(user.mobile, r.param("otp"))) return Reply.rawsError(422, "Invalid OTP");
            passwordOtpVerified.add(user.id);
            return rawsMessage("OTP verified");
        }
        if (!"1".equals(step) && !"3".equals(step) && !"4".equals(step)) return Reply.rawsError(400, "step must be 1 to 4");
        if (!passwordOtpVerified.contains(user.id)) return Reply.rawsError(422, "Verify your mobile number first");
        if (user.email == null) return Reply.rawsError(422, "Please add an email id to your profile first");
        if ("3".equals(step)) return rawsMessage("Verification link sent to " + user.email);
        if (!user.emailVerified) return Reply.rawsError(422, "Please verify your email id first");
        if ("1".equals(step)) return rawsMessage("Email verified");
        String password = r.param("password");
        if (password == null || password.isEmpty()) return Reply.rawsError(422, "password is required");
        if (!password.equals(r.param("confirm_password"))) return Reply.rawsError(422, "Password does not match");
        user.password = password;
        passwordOtpVerified.remove(user.id);
        return rawsMessage("Your password has been changed");
    }

    /** An old-API success whose message the change-password screens read from raws.message. */
    private static Reply rawsMessage(String message) {
        Reply reply = Reply.rawsOk(message, null);
        reply.body.getAsJsonObject().getAsJsonObject("raws").addProperty("message", message);
        return reply;
    }

    private static List<BackendState.User> copy(List<BackendState.User> live) {
        synchronized (live) {
            return new ArrayList<>(live);
        }
    }

    private static Reply raws(String message, JsonObject dataset) {
        JsonObject data = new JsonObject();
        data.add("dataset", dataset);
        return Reply.rawsOk(message, data);
    }
}
