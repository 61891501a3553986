// Stand-in backend (see StandInServer): the loan agreement - the self-declaration that the
// bank confirmation screen asks for once the user confirms the account the loan is paid into
// (thinlayer/self-declaration/generate). It answers the terms the user must agree to (kept in
// BackendState.agreement; tests fill them with addTerm()), the user's KYC number on record
// (User.kycNumber) and the insurance terms page; it keeps, per user, the bank account the last
// declaration was made for.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AgreementRoutes {
    /** One term of the agreement: its id (the app shows the insurance-terms link under id -1) and its text. */
    public static final class Term {
        public final int id;
        public final String text;

        public Term(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }

    /** The terms in the order they show, the insurance terms page (null when unset) and the declarations made. */
    public static final class Terms {
        public final List<Term> terms = Collections.synchronizedList(new ArrayList<>());
        public volatile String insuranceTermsUrl;
        /** The bank account (user_bank_id) of each user's last declaration, by user id. */
        public final Map<Integer, String> declaredBank = new ConcurrentHashMap<>();
    }

    private final BackendState state;

    AgreementRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "thinlayer/self-declaration/generate", this::selfDeclaration);
    }

    /** Adds a term at the end of the agreement. */
    public static Term addTerm(BackendState state, int id, String text) {
        Term term = new Term(id, text);
        state.agreement.terms.add(term);
        return term;
    }

    /**
     * The signed-in user's (Bearer passkey) self-declaration for the bank account user_bank_id:
     * {code, status, message, data:{IAgreeContent:[{agree_content, id}], kyc_number,
     * insurance_terms_url}}. 400 without user_bank_id; 409 while the user has no KYC number on record.
     */
    Reply selfDeclaration(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String bankId = r.param("user_bank_id");
        if (bankId == null || bankId.isBlank()) return Reply.error(400, "user_bank_id is required");
        if (user.kycNumber == null) return Reply.error(409, "KYC is not complete");
        JsonArray content = new JsonArray();
        synchronized (state.agreement.terms) {
            for (Term t : state.agreement.terms) {
                JsonObject o = new JsonObject();
                o.addProperty("agree_content", t.text);
                o.addProperty("id", t.id);
                content.add(o);
            }
        }
        state.agreement.declaredBank.put(user.id, bankId.trim());
        JsonObject data = new JsonObject();
        data.add("IAgreeContent", content);
        data.addProperty("kyc_number", user.kycNumber);
        data.addProperty("insurance_terms_url", state.agreement.insuranceTermsUrl);
        return Reply.data("Self declaration generated", data);
    }
}
