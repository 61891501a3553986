// Stand-in backend (see StandInServer): loan insurance - the call the insurance details
// screen sends on open (repay/api/v1/insurance-info): the policy offered with a loan, priced for
// the loan's amount and tenure, what it covers, how to claim and its terms. The policy lives in
// BackendState (insurance); tests set it up. Without one, no insurance is offered.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InsuranceRoutes {
    /** Days of cover a premium unit pays for: a loan's tenure is priced per started period. */
    static final int PERIOD_DAYS = 30;

    /** A case the policy covers: its heading, the line under it and its icon. */
    public static final class Scenario {
        public final String heading;
        public final String subheading;
        public final String icon;

        public Scenario(String heading, String subheading, String icon) {
            this.heading = heading;
            this.subheading = subheading;
            this.icon = icon;
        }
    }

    /**
     * The policy offered with loans: its name and insurer, and its price, premiumPerThousand rupees for
     * each ₹1000 lent and each started PERIOD_DAYS of tenure. The cover is the amount lent. Icons and
     * the terms document are links (null when unset).
     */
    public static final class Policy {
        public final String name;
        public final String insurer;
        public final int premiumPerThousand;
        public volatile String icon, insurerLogo, termsUrl;
        public final List<Scenario> covered = Collections.synchronizedList(new ArrayList<>());
        /** How to claim, step by step. */
        public final List<String> steps = Collections.synchronizedList(new ArrayList<>());

        public Policy(String name, String insurer, int premiumPerThousand) {
            this.name = name;
            this.insurer = insurer;
            this.premiumPerThousand = premiumPerThousand;
        }

        /** The premium for a loan of amount rupees over tenureDays, rounded up to whole rupees. */
        public BigDecimal premium(BigDecimal amount, int tenureDays) {
            int periods = (tenureDays + PERIOD_DAYS - 1) / PERIOD_DAYS;
            return amount.multiply(BigDecimal.valueOf((long) premiumPerThousand * periods))
                    .divide(BigDecimal.valueOf(1000), 0, RoundingMode.CEILING);
        }
    }

    private final BackendState state;

    InsuranceRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "repay/api/v1/insurance-info", this::insuranceInfo);
    }

    /**
     * The policy for the signed-in user's (Bearer passkey) loan of product rupees over tenure days
     * (loan_type, preference and insurance_price_version as the app sends them): the envelope {code,
     * status, message, data:{policy_name, policy_icon, insurer_name, insurer_logo, policy_period,
     * policy_coverage, insurance_premium, covered_scenario:[{icon, heading, subheading}], steps, terms}}.
     */
    Reply insuranceInfo(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        BigDecimal amount = decimal(r.param("product"));
        Integer tenure = number(r.param("tenure"));
        if (amount == null || amount.signum() <= 0 || tenure == null || tenure <= 0) {
            return Reply.error(400, "product and tenure must be positive numbers");
        }
        Policy policy = state.insurance;
        if (policy == null) return Reply.error(404, "No insurance is offered with this loan");
        JsonArray covered = new JsonArray();
        synchronized (policy.covered) {
            for (Scenario s : policy.covered) {
                JsonObject o = new JsonObject();
                o.addProperty("icon", s.icon);
                o.addProperty("heading", s.heading);
                o.addProperty("subheading", s.subheading);
                covered.add(o);
            }
        }
        JsonArray steps = new JsonArray();
        synchronized (policy.steps) {
            policy.steps.forEach(steps::add);
        }
        JsonObject data = new JsonObject();
        data.addProperty("policy_name", policy.name);
        data.addProperty("policy_icon", policy.icon);
        data.addProperty("insurer_name", policy.insurer);
        data.addProperty("insurer_logo", policy.insurerLogo);
        data.addProperty("policy_period", tenure + " days");
        data.addProperty("policy_coverage", amount.stripTrailingZeros().toPlainString());
        data.addProperty("insurance_premium", policy.premium(amount, tenure).toPlainString());
        data.add("covered_scenario", covered);
        data.add("steps", steps);
        data.addProperty("terms", policy.termsUrl);
        return Reply.data("Insurance details", data);
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null || s.isBlank() ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Integer number(String s) {
        try {
            return s == null || s.isBlank() ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
