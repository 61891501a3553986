// Stand-in backend (see StandInServer): the calls of the loan request and details screens that
// GetCashActivity hosts (jobs J08/J09) beside those GetCashRoutes serves: the approved user's plan
// versions and product switches (thinlayer/user/approved-profile), whether a device other than the
// primary one may stand in for it (settings/isPrimaryIntermediate), the household income consent
// sheet and the user's answer (transaction/getIncomeConsent, updateIncomeConsent) and the user's
// risk segment for risk-based insurance (nlb/api/v1/user/rbp-segment). The answers and the risk
// segments live in BackendState (loanRequest), the primary device on BackendState.User.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoanRequestRoutes {
    /** The users' income consent answers and risk segments, by user id. */
    public static final class Store {
        /** "1" consent given, "0" refused; absent while the user never answered. */
        public final Map<Integer, String> incomeConsent = new ConcurrentHashMap<>();
        /** The user's risk segment for risk-based insurance (e.g. "LOW"); absent: no segment. */
        public final Map<Integer, String> riskType = new ConcurrentHashMap<>();
        /** The plan version of each product tab the approved profile names (EMI, BLT, VIP, quick pay). */
        public volatile String emiVersion = "v1", bltVersion = "v1", vipVersion = "v1", qpVersion = "v1";
        /** The product types approved users may take, as one comma-joined entry. */
        public volatile String productTypes = "BLT,EMI";
    }

    private final BackendState state;

    LoanRequestRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/user/approved-profile", this::approvedProfile)
                .add("POST", "settings/isPrimaryIntermediate", this::primaryIntermediate)
                .add("POST", "transaction/getIncomeConsent", this::incomeConsent)
                .add("POST", "transaction/updateIncomeConsent", this::updateIncomeConsent)
                .add("GET", "nlb/api/v1/user/rbp-segment", this::riskSegment);
    }

    /**
     * The signed-in user's (Bearer passkey) plan versions and switches: {code, message, data:{emi_version,
     * blt_loan_version, vip_loan_version, qp_version, qp:{is_gif_enabled}, product_variant:{product_types},
     * coupon_enabled, is_coupon_enabled_for_quick_pay, is_annual_interest_rate_enable, tab_to_be_selected}};
     * 403 while the user has no credit limit (not approved).
     */
    Reply approvedProfile(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (user.creditLimit <= 0) return Reply.error(403, "Your profile is not approved yet");
        Store s = state.loanRequest;
        JsonObject qp = new JsonObject();
        qp.addProperty("is_gif_enabled", false);
        JsonArray types = new JsonArray();
        types.add(s.productTypes);
        JsonObject variant = new JsonObject();
        variant.add("product_types", types);
        JsonObject data = new JsonObject();
        data.addProperty("emi_version", s.emiVersion);
        data.addProperty("blt_loan_version", s.bltVersion);
        data.addProperty("vip_loan_version", s.vipVersion);
        data.addProperty("qp_version", s.qpVersion);
        data.add("qp", qp);
        data.add("product_variant", variant);
        data.addProperty("coupon_enabled", true);
        data.addProperty("is_coupon_enabled_for_quick_pay", false);
        data.addProperty("is_annual_interest_rate_enable", true);
        data.addProperty("tab_to_be_selected", s.productTypes.split(",")[0]);
        return Reply.data("Approved profile", data);
    }

    /**
     * Whether device_uid may stand in for user_id's primary device (pass_key live): 200 when it is the
     * primary device or the user has none yet; else 422 {code, message, error_message, errors:[{title,
     * description}]} naming the primary device, and the app asks the user to change it.
     */
    Reply primaryIntermediate(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String primary = user.primaryDeviceUid;
        String uid = r.param("device_uid");
        if (primary == null || primary.equalsIgnoreCase(uid)) {
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("message", "Primary device");
            return Reply.ok(o);
        }
        String name = user.devices.stream().filter(d -> d.uid.equalsIgnoreCase(primary)).map(d -> d.name)
                .findFirst().orElse("another device");
        String text = "Your primary device is " + name + ". Loans can be taken only from it.";
        Reply refusal = Reply.error(422, text);
        JsonObject error = new JsonObject();
        error.addProperty("title", "Not your primary device");
        error.addProperty("description", text);
        JsonArray errors = new JsonArray();
        errors.add(error);
        refusal.body.getAsJsonObject().add("errors", errors);
        return refusal;
    }

    /**
     * The household income consent sheet for user_id (pass_key live): {"raws":{"data":{heading,
     * sub_heading, description, income_criteria, consent_status, language_consent}, success_message}};
     * consent_status is true once the user gave consent.
     */
    Reply incomeConsent(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonObject data = new JsonObject();
        data.addProperty("heading", "Household income");
        data.addProperty("sub_heading", "Confirm your household income");
        data.addProperty("description", "Loans are given to households whose annual income is above the limit below.");
        data.addProperty("income_criteria", "Annual household income above Rs 3,00,000");
        data.addProperty("consent_status", "1".equals(state.loanRequest.incomeConsent.get(user.id)));
        data.addProperty("language_consent", "I confirm my household's annual income is above Rs 3,00,000");
        return Reply.rawsOk("Income consent", data);
    }

    /** The user's (pass_key) answer, consent_status "1" or "0", from source; 422 for any other answer. */
    Reply updateIncomeConsent(RecordedRequest r) {
        String passkey = r.param("pass_key");
        BackendState.User user = passkey == null ? null : state.userByPasskey("Bearer " + passkey);
        if (user == null) return Reply.rawsError(403, "Session Out please login again");
        String answer = r.param("consent_status");
        if (!"1".equals(answer) && !"0".equals(answer)) return Reply.rawsError(422, "consent_status must be 1 or 0");
        state.loanRequest.incomeConsent.put(user.id, answer);
        return Reply.rawsOk("1".equals(answer) ? "Thank you for your consent" : "Consent withdrawn", null);
    }

    /** The signed-in user's (Bearer passkey) risk segment: {data:{risk_type}}; risk_type null without one. */
    Reply riskSegment(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject data = new JsonObject();
        data.addProperty("risk_type", state.loanRequest.riskType.get(user.id));
        return Reply.data("Risk segment", data);
    }
}
