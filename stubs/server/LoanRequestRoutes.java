// Stand-in backend (see StandInServer): the calls of the loan request and details screens that
// GetCashActivity hosts beside those GetCashRoutes serves: the approved user's plan
// versions and product switches (thinlayer/user/approved-profile), whether a device other than the
// primary one may stand in for it (settings/isPrimaryIntermediate), the household income consent
// sheet and the user's answer (transaction/getIncomeConsent, updateIncomeConsent) and the user's
// risk segment for risk-based insurance (nlb/api/v1/user/rbp-segment); the products the user may take
// (disbursement-external-bff/list-products, GetCashRoutes' amounts and tenures), the repayment details of
// a pick (loan-disbursement-details) and a requested loan's documents (thinlayer/loans/{loanId}/document).
// The answers and the risk segments live in BackendState (loanRequest), the primary device on
// BackendState.User, the loans in BackendState (loansOf).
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
                .add("GET", "nlb/api/v1/user/rbp-segment", this::riskSegment)
                .add("GET", "disbursement-external-bff/list-products", this::products)
                .add("GET", "disbursement-external-bff/loan-disbursement-details", this::repaymentDetails)
                .add("GET", "thinlayer/loans/{loanId}/document", this::document);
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

    /** The product variant a tenure of a product type is requested under ("BLT-2" for two months of BLT). */
    static String variantId(String type, int tenure) {
        return type + "-" + tenure;
    }

    /**
     * The signed-in user's (Bearer passkey) products: {code, message, data:{available_credit_limit,
     * total_credit_limit, products (BLT, "One Payment"), emi_products (EMI, when product_types asks for
     * EMI), vip_products [], is_quick_payment_completed, three_month}}, one product per amount the
     * available limit covers (GetCashRoutes.AMOUNTS), each with the tenures [{display_name, tenure,
     * emi_name, product_variant_id}] (GetCashRoutes.TENURES).
     */
    Reply products(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String types = r.param("product_types") == null ? state.loanRequest.productTypes : r.param("product_types");
        JsonObject data = new JsonObject();
        data.addProperty("available_credit_limit", GetCashRoutes.available(state, user));
        data.addProperty("total_credit_limit", String.valueOf(user.creditLimit));
        data.add("products", products(user, "BLT", "One Payment"));
        data.add("emi_products", types.contains("EMI") ? products(user, "EMI", "EMI") : new JsonArray());
        data.add("vip_products", new JsonArray());
        data.addProperty("is_quick_payment_completed", false);
        data.addProperty("three_month", "Y");
        return Reply.data("Products", data);
    }

    private JsonArray products(BackendState.User user, String type, String name) {
        int available = GetCashRoutes.available(state, user);
        JsonArray products = new JsonArray();
        for (int amount : GetCashRoutes.AMOUNTS) {
            if (amount > available) break;
            JsonArray tenures = new JsonArray();
            for (int t : GetCashRoutes.TENURES) {
                JsonObject o = new JsonObject();
                o.addProperty("display_name", t + (t == 1 ? " Month" : " Months"));
                o.addProperty("tenure", t);
                o.addProperty("emi_name", t + "M");
                o.addProperty("product_variant_id", variantId(type, t));
                tenures.add(o);
            }
            JsonObject p = new JsonObject();
            p.addProperty("amount", amount);
            p.addProperty("repayment_type", type);
            p.addProperty("product_name", name);
            p.add("tenure", tenures);
            products.add(p);
        }
        return products;
    }

    /**
     * The repayment of amount over tenure months of the product variant picked (Bearer passkey; query
     * amount, tenure, product_variant_id, loan_version, is_insurance_selected, ...): {code, message,
     * data:{repayment_schedule:{principle, interest, roi, annual_interest_rate, fees:{amount, tax, total,
     * insurance:{preference}}, total_deduction, disburment_amount, total_amount_payable, fine_description,
     * couponFlag}}}, the interest and fee as GetCashRoutes prices them; a user holding mCoins (BackendState.rewards)
     * also gets total_mcoins, mcoin_discount (up to the fee) and new_mcoin_balance. Refused (400) without an amount,
     * tenure or plan version, or for an amount or variant the user is not offered ("Product with amount and
     * tenure not found", errors [{key:"amount", value: the available limit}]).
     */
    Reply repaymentDetails(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        int amount = number(r.param("amount")), tenure = number(r.param("tenure"));
        if (amount <= 0) return Reply.error(400, "Select the loan amount");
        if (tenure <= 0) return Reply.error(400, "Select the tenure");
        String version = r.param("loan_version");
        if (version == null || version.isBlank()) return Reply.error(400, "loan_version is required");
        String variant = r.param("product_variant_id");
        int available = GetCashRoutes.available(state, user);
        boolean offered = variant != null && java.util.Arrays.stream(GetCashRoutes.TENURES).anyMatch(t -> t == tenure)
                && (variant.equals(variantId("BLT", tenure)) || variant.equals(variantId("EMI", tenure)));
        if (amount > available || !offered) {
            Reply refusal = Reply.error(400, "Product with amount and tenure not found");
            JsonObject error = new JsonObject();
            error.addProperty("key", "amount");
            error.addProperty("value", String.valueOf(available));
            JsonArray errors = new JsonArray();
            errors.add(error);
            refusal.body.getAsJsonObject().add("errors", errors);
            return refusal;
        }
        int interest = amount * GetCashRoutes.INTEREST_PERCENT_A_MONTH * tenure / 100;
        int fee = amount * GetCashRoutes.FEE_PERCENT / 100, tax = fee * 18 / 100;
        JsonObject insurance = new JsonObject();
        insurance.addProperty("preference", r.param("preference"));
        JsonObject fees = new JsonObject();
        fees.addProperty("amount", String.valueOf(fee));
        fees.addProperty("tax", String.valueOf(tax));
        fees.addProperty("total", String.valueOf(fee + tax));
        fees.add("insurance", insurance);
        JsonObject s = new JsonObject();
        s.addProperty("principle", String.valueOf(amount));
        s.addProperty("interest", String.valueOf(interest));
        s.addProperty("roi", String.valueOf(GetCashRoutes.INTEREST_PERCENT_A_MONTH));
        s.addProperty("annual_interest_rate", String.valueOf(GetCashRoutes.INTEREST_PERCENT_A_MONTH * 12));
        s.add("fees", fees);
        s.addProperty("total_deduction", String.valueOf(fee + tax));
        s.addProperty("disburment_amount", String.valueOf(amount - fee - tax));
        s.addProperty("total_amount_payable", amount + interest);
        s.addProperty("fine_description", "A late payment adds a fine of 1% of the amount a day");
        s.addProperty("couponFlag", true);
        int mcoins;
        synchronized (state.rewards.of(user)) {
            mcoins = RewardsRoutes.balance(state.rewards.of(user));
        }
        if (mcoins > 0) {
            int used = Math.min(mcoins, fee);
            s.addProperty("total_mcoins", String.valueOf(mcoins));
            s.addProperty("mcoin_discount", String.valueOf(used));
            s.addProperty("new_mcoin_balance", String.valueOf(mcoins - used));
        }
        JsonObject data = new JsonObject();
        data.add("repayment_schedule", s);
        return Reply.data("Repayment details", data);
    }

    /**
     * The address of a document (query type: sanction, kfs or contract) of the signed-in user's (Bearer
     * passkey) loan loanId: {code, message, data:{link}}; 404 for a loan the user doesn't have, 400 for
     * another type.
     */
    Reply document(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String type = r.param("type");
        if (!"sanction".equals(type) && !"kfs".equals(type) && !"contract".equals(type)) return Reply.error(400, "Unknown document");
        String loanId = r.pathParam("loanId");
        boolean mine;
        java.util.List<LoanRoutes.Loan> loans = state.loansOf(user);
        synchronized (loans) {
            mine = loans.stream().anyMatch(l -> l.id.equals(loanId));
        }
        if (!mine) return Reply.error(404, "No such loan");
        JsonObject data = new JsonObject();
        data.addProperty("link", "https://documents.nordavex.stand-in/loans/" + loanId + "/" + type + ".pdf");
        return Reply.data("Document", data);
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
