// Stand-in backend (see StandInServer): the side menu's My Profile (job J16) and Refer & Earn (job J17) -
// the personal data the server holds for the user (name, e-mail, mobile, alternate number), the user's
// referral link (the invite link the app makes and sends; "NA" until it has sent one) with the message
// to share, built from the user's referral code and link, and the record of each share. Old API: user_id
// and pass_key in the body, answers in {"raws": ...}.
package server;

import com.google.gson.JsonObject;

final class ProfileRoutes {
    private final BackendState state;

    ProfileRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "profile/editPersonalInfo", this::personalInfo)
                .add("POST", "settings/userReferalLink", this::referralLink)
                .add("POST", "profile/referalShared", this::referralShared);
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
        JsonObject raws = new JsonObject();
        raws.addProperty("success_message", "Referral shared");
        raws.add("status", Reply.rawsStatus(200, ""));
        return Reply.raws(200, raws);
    }

    private static Reply raws(String message, JsonObject dataset) {
        JsonObject data = new JsonObject();
        data.add("dataset", dataset);
        JsonObject raws = new JsonObject();
        raws.add("data", data);
        raws.addProperty("success_message", message);
        raws.add("status", Reply.rawsStatus(200, ""));
        return Reply.raws(200, raws);
    }
}
