// Stand-in backend (see StandInServer): the calls of the home screen and its side menu -
// logging out, which ends the user's session; the badge's count of unread notifications; the products
// answer that carries the user's credit limit; the Get Cash banner carousel (the user's banners from
// BackendState.bannersOf, tests fill it with addBanner) and the action a banner's tap asks for; the
// credit limit details that tell where the user's credit check stands (User.creditCheckStatus/Step).
// The products answer also carries the user's career accelerator (the home's Discover banners): the AI
// mock interview's and career guidance's attempts left.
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
                .add("GET", "thinlayer/products", this::products)
                .add("POST", "settings/app_carousel", this::carousel)
                .add("POST", "settings/app_carousal/action", this::bannerAction)
                .add("POST", "transaction/getCreditLimitDetails", this::creditLimitDetails);
    }

    /**
     * Ends the session of user_id when pass_key is that user's live passkey. The old API's envelope:
     * {"raws":{"success_message", "status"}}, and on error raws.status.error_message, which the
     * Volley callers read.
     */
    Reply logout(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        // A passkey that is not the user's, or no longer live, means the session has already ended (403).
        if (user == null) return state.sessionRefusal(r);
        state.removePasskey(user.passkey);
        return Reply.rawsOk("Logged out", null);
    }

    /**
     * The counts of user_id's inbox (pass_key must be live): new_notifications = unread ones,
     * total_all_notifications = all. The old API's envelope {"raws":{"data", "status"}}.
     */
    Reply notificationCount(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        BackendState.User user = state.liveUser(r.param("user_id"), r.param("pass_key"));
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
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
        raws.add("status", Reply.rawsStatus(200, ""));
        return Reply.raws(200, raws);
    }

    /**
     * The signed-in user's (Bearer passkey) loan products with the credit limit: what the user's loans
     * leave of the limit is available, and the products are those it covers (GetCashRoutes.products).
     */
    Reply products(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject data = new JsonObject();
        data.addProperty("available_credit_limit", GetCashRoutes.available(state, user));
        data.addProperty("total_credit_limit", String.valueOf(user.creditLimit));
        data.add("products", GetCashRoutes.products(state, user));
        data.add("emi_products", new JsonArray());
        // The career accelerator the user has (the home's Discover banners): the AI mock interview and career
        // guidance (the home's "Talk to a career guide" banner), each with the attempts the user has left.
        JsonObject accelerator = new JsonObject();
        accelerator.add("gpt_interview_details", state.career.withoutInterview.contains(user.id) ? new JsonArray()
                : attempts("is_interview_enabled", CareerRoutes.attemptsLeft(state, user, false)));
        accelerator.add("career_guidance_details", attempts("is_career_guidance_enabled", CareerRoutes.attemptsLeft(state, user, true)));
        data.add("career_accelerator_activated", accelerator);
        return Reply.data("Products", data);
    }

    /** [{enabledKey: whether attempts are left, expiry_on, available_attempts}]; available_attempts is text, as the app reads it. */
    private static JsonArray attempts(String enabledKey, int left) {
        JsonObject details = new JsonObject();
        details.addProperty(enabledKey, left > 0);
        details.addProperty("expiry_on", java.time.LocalDate.now().plusMonths(3).toString());
        details.addProperty("available_attempts", " " + left + " ");
        JsonArray list = new JsonArray();
        list.add(details);
        return list;
    }

    /**
     * The carousel banners of the user whose live pass_key the body carries, in order:
     * {code, status, message, data:[{banner_id, quiz_id, alternate_number, ui:{desc_text, icon_url,
     * action_text, is_clickable when the banner has it}}]}; a pass_key that is not live is a 403 (the app then logs out).
     */
    Reply carousel(RecordedRequest r) {
        Reply refused = carouselSessionRefused(r);
        if (refused != null) return refused;
        BackendState.User user = state.userByPasskey(r.param("pass_key"));
        List<BackendState.Banner> banners = state.bannersOf(user);
        JsonArray list = new JsonArray();
        synchronized (banners) {
            for (BackendState.Banner b : banners) {
                JsonObject ui = new JsonObject();
                ui.addProperty("desc_text", b.descText);
                ui.addProperty("icon_url", b.iconUrl);
                ui.addProperty("action_text", b.actionText);
                if (b.clickable != null) ui.addProperty("is_clickable", b.clickable);
                JsonObject item = new JsonObject();
                item.addProperty("banner_id", b.bannerId);
                item.addProperty("quiz_id", b.quizId);
                item.addProperty("alternate_number", b.alternateNumber);
                item.add("ui", ui);
                list.add(item);
            }
        }
        return Reply.data("Banners", list);
    }

    /**
     * Records that the user (live pass_key) acted on banner_id, one of their carousel banners, and
     * answers what the server shows for it: {code, status, message, data:{banner_id, ui:{title,
     * description, image_url}}}. An id the user's carousel lacks is a 404.
     */
    Reply bannerAction(RecordedRequest r) {
        Reply refused = carouselSessionRefused(r);
        if (refused != null) return refused;
        BackendState.User user = state.userByPasskey(r.param("pass_key"));
        String id = r.param("banner_id");
        if (id == null || id.isBlank()) return Reply.error(400, "banner_id is required");
        List<BackendState.Banner> banners = state.bannersOf(user);
        BackendState.Banner banner;
        synchronized (banners) {
            banner = banners.stream().filter(b -> String.valueOf(b.bannerId).equals(id.trim())).findFirst().orElse(null);
        }
        if (banner == null) return Reply.error(404, "No such banner");
        state.bannerActionsOf(user).add(banner.bannerId);
        JsonObject ui = new JsonObject();
        ui.addProperty("title", banner.actionTitle);
        ui.addProperty("description", banner.actionDescription);
        ui.addProperty("image_url", banner.actionImageUrl);
        JsonObject data = new JsonObject();
        data.addProperty("banner_id", banner.bannerId);
        data.add("ui", ui);
        return Reply.data("Banner action recorded", data);
    }

    /**
     * Where the credit check of user_id (pass_key must be live) stands, and whether the user is approved
     * (is_approve 1 once granted a credit limit): {"raws":{"data":{ic_status, is_approve,
     * ic_step}, "success_message", "status"}}; ic_status and ic_step are left out until the check has started. Errors
     * carry raws.error_message too, which is where the app's RawsHolder reads it.
     */
    Reply creditLimitDetails(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonObject data = new JsonObject();
        data.addProperty("ic_status", user.creditCheckStatus);
        data.addProperty("ic_step", user.creditCheckStep);
        data.addProperty("is_approve", user.creditLimit > 0 ? 1 : 0);
        return Reply.rawsOk("Credit limit details", data);
    }

    /** The carousel calls' refusal: 401 without a live credential, 403 when pass_key is not live; else null. */
    private Reply carouselSessionRefused(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        String passkey = r.param("pass_key");
        return passkey == null || state.userByPasskey(passkey) == null ? Reply.error(403, "Session Out please login again") : null;
    }
}
