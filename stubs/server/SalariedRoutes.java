// Stand-in backend (see StandInServer): the salaried user's profile calls - the current employment
// status that the bank statement update asks about (the employer on record, whether that employment
// is still current, and the state of the bank statement and employment proof). The record lives on
// the user (User.employment); tests set it with new Employment(...).
package server;

import com.google.gson.JsonObject;

public final class SalariedRoutes {
    /**
     * A salaried user's employment on record. current is the app's emp_status: true when the user
     * still works for companyName (the app then offers "not changed"), false when the employment has
     * ended (it offers "changed"). The statuses and the info sheet (header, message, ctaText) are
     * null until set.
     */
    public static final class Employment {
        public final String companyName;
        public final boolean current;
        public volatile boolean rejected;
        public volatile String bankStatementStatus, employmentProofStatus;
        public volatile String infoHeader, infoMessage, infoCtaText;

        public Employment(String companyName, boolean current) {
            this.companyName = companyName;
            this.current = current;
        }
    }

    private final BackendState state;

    SalariedRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "salaried/v1/profile/current_emp_status", this::currentEmpStatus);
    }

    /**
     * The signed-in user's (Bearer passkey) employment on record: {code, status, message, data:
     * {company_name, emp_status, reject, bank_statement_status, employment_proof_status, info:{header,
     * message, cta_text}}}; unset fields are left out. A user with no employment on record is a 404;
     * in_bank_update_flow, when sent, must be 0 or 1.
     */
    Reply currentEmpStatus(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String flow = r.param("in_bank_update_flow");
        if (flow != null && !flow.matches("[01]")) return Reply.error(400, "in_bank_update_flow must be 0 or 1");
        Employment e = user.employment;
        if (e == null) return Reply.error(404, "No employment on record");
        JsonObject data = new JsonObject();
        data.addProperty("company_name", e.companyName);
        data.addProperty("emp_status", e.current);
        data.addProperty("reject", e.rejected);
        data.addProperty("bank_statement_status", e.bankStatementStatus);
        data.addProperty("employment_proof_status", e.employmentProofStatus);
        if (e.infoHeader != null || e.infoMessage != null || e.infoCtaText != null) {
            JsonObject info = new JsonObject();
            info.addProperty("header", e.infoHeader);
            info.addProperty("message", e.infoMessage);
            info.addProperty("cta_text", e.infoCtaText);
            data.add("info", info);
        }
        return Reply.data("Current employment status", data);
    }
}
