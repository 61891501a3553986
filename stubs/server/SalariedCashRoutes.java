// Stand-in backend (see StandInServer): the salaried-in-cash employment form's own calls
// (SalariedSICEmpInfoActivity): its configuration (the income bounds, the other proof's note, the
// years of experience offered, the bank pages' notes and limits, kept in Config), the user's bank
// accounts as its bank pages list them (the user's accounts in BackendState.banks, AccountsRoutes'
// store) and one of them, and the name of an "other" employment proof with its documents. Its first
// two pages save through SalariedRoutes (salaried/v1/profile/job and emp-proof-documents).
// Its bank pages' saves: the primary account (the list's last) as one account, an account added, changed,
// made primary or deleted (SalariedBankAccountFragment, the old flow's list, add-account screen and
// primary page), and the statements the add-account screen keeps on an account (its uploaded documents).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SalariedCashRoutes {
    /** The form's configuration, as the server's operators set it. */
    public static final class Config {
        public volatile int minIncome = 5000, maxIncome = 200000, maxProofDocuments = 5, maxBankAccounts = 3, maxBankDocuments = 6;
        public volatile String otherProofNote = "Name the document you upload", formLink = "forms/employment-certificate.pdf";
        public volatile String bankInfo = "Add the account your salary is paid into", statementsNote = "Upload your last 3 months' statements";
        public volatile String riskStatus = "A";
        public final List<String> experience = new ArrayList<>(List.of("Less than 1 year", "1 to 3 years", "More than 3 years"));
    }

    public final Config config = new Config();
    private final BackendState state;

    SalariedCashRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "salaried-in-cash/v1/configurations", this::configuration)
                .add("GET", "salaried-in-cash/v1/user-bank-accounts", this::accounts)
                .add("GET", "salaried-in-cash/v1/user-bank-accounts/{id}", this::account)
                .add("POST", "salaried-in-cash/v1/other-job-documents", this::otherProof)
                .add("POST", "salaried-in-cash/v1/user-bank-accounts", this::addAccount)
                .add("PUT", "salaried-in-cash/v1/user-bank-accounts/{id}", this::updateAccount)
                .add("PUT", "salaried-in-cash/v1/user-bank-accounts/{id}/set-primary-account", this::setPrimary)
                .add("DELETE", "salaried-in-cash/v1/user-bank-accounts/{id}", this::deleteAccount)
                .add("DELETE", "salaried-in-cash/v1/user-bank-accounts/{id}/statements/{statement_id}", this::deleteStatement);
    }

    /**
     * {status, data:{work:{min_income, max_income, max_proof_document, other_emp_proof_msg,
     * employment_form_link, year_work_experince:[{id, value}]}, bank:{bank_info, bank_info_statements,
     * max_bank_account, max_bank_document, risk_status}}} for a signed-in user.
     */
    Reply configuration(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        Config c = config;
        JsonObject work = new JsonObject();
        work.addProperty("min_income", String.valueOf(c.minIncome));
        work.addProperty("max_income", String.valueOf(c.maxIncome));
        work.addProperty("max_proof_document", String.valueOf(c.maxProofDocuments));
        work.addProperty("other_emp_proof_msg", c.otherProofNote);
        work.addProperty("employment_form_link", c.formLink);
        JsonArray years = new JsonArray();
        for (int i = 0; i < c.experience.size(); i++) {
            JsonObject y = new JsonObject();
            y.addProperty("id", i + 1);
            y.addProperty("value", c.experience.get(i));
            years.add(y);
        }
        work.add("year_work_experince", years);
        JsonObject bank = new JsonObject();
        bank.addProperty("bank_info", c.bankInfo);
        bank.addProperty("bank_info_statements", c.statementsNote);
        bank.addProperty("max_bank_account", String.valueOf(c.maxBankAccounts));
        bank.addProperty("max_bank_document", String.valueOf(c.maxBankDocuments));
        bank.addProperty("risk_status", c.riskStatus);
        JsonObject data = new JsonObject();
        data.add("work", work);
        data.add("bank", bank);
        return Reply.data("Salaried in cash configuration", data);
    }

    /** The signed-in user's bank accounts, the latest last: {data:[{id, bank_name, account_number, masked_account_number, ifsc_code, bank_branch, bank_city, beneficiary_name, is_primary}]}. */
    Reply accounts(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        List<AccountsRoutes.BankAccount> mine = state.banks.of(user);
        // The bank account page (is_primary_new) reads the primary account alone: {data:{id, bank_id, account_name, ...}}, data null without one.
        if (r.query.containsKey("is_primary_new")) return primary(mine);
        JsonArray list = new JsonArray();
        synchronized (mine) {
            for (int i = 0; i < mine.size(); i++) {
                JsonObject o = json(mine.get(i));
                o.addProperty("masked_account_number", mine.get(i).masked());
                o.addProperty("beneficiary_name", mine.get(i).beneficiaryName);
                o.addProperty("is_primary", i == mine.size() - 1);
                list.add(o);
            }
        }
        return Reply.data("Bank accounts", list);
    }

    /** One of the signed-in user's accounts by its id: {data:{id, bank_name, account_name, account_number, ifsc_code, ..., documents:[]}}; 404 for another's or none. */
    Reply account(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        List<AccountsRoutes.BankAccount> mine = state.banks.of(user);
        synchronized (mine) {
            for (AccountsRoutes.BankAccount a : mine) {
                if (!a.id.equals(r.pathParam("id"))) continue;
                JsonObject o = json(a);
                o.addProperty("account_name", a.beneficiaryName);
                o.addProperty("isBenValidated", a.status == AccountsRoutes.Status.VERIFIED ? 1 : 0);
                o.add("documents", statements(a.id));
                return Reply.data("Bank account", o);
            }
        }
        return Reply.error(404, "No such bank account");
    }

    /**
     * Keeps the name the user gives an "other" employment proof ({documents:[path], other_doc_name})
     * on their employment on record: {code, status, message}; 422 without a name, 404 without an
     * employment on record.
     */
    Reply otherProof(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        if (user.employment == null) return Reply.error(404, "No employment on record");
        String name = r.param("other_doc_name");
        if (name == null || name.isBlank() || "null".equals(name)) return Reply.error(422, "other_doc_name is required");
        user.employment.otherProof = name.trim();
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("status", "success");
        o.addProperty("message", "Other employment proof saved");
        return Reply.ok(o);
    }

    /** The primary account (the list's last) as the bank account page reads it, with the id of its IFSC's branch as bank_id. */
    private Reply primary(List<AccountsRoutes.BankAccount> mine) {
        AccountsRoutes.BankAccount a;
        synchronized (mine) {
            a = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        }
        if (a == null) return Reply.data("No bank account", null);
        JsonObject o = json(a);
        o.addProperty("account_name", a.beneficiaryName);
        AccountsRoutes.Branch b = state.banks.branches.get(a.ifsc.toUpperCase(java.util.Locale.ROOT));
        if (b != null) o.addProperty("bank_id", b.id);
        o.addProperty("is_primary", true);
        o.add("documents", new JsonArray());
        return Reply.data("Primary bank account", o);
    }

    /**
     * Adds an account ({account_name, account_number, ifsc_code, ...}) at the end of the user's list, so
     * it is the primary: {data:{update_doc}, message, status}; 422 without a number or a known IFSC.
     */
    Reply addAccount(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        String number = r.param("account_number"), name = r.param("account_name");
        AccountsRoutes.Branch b = branch(r.param("ifsc_code"));
        if (number == null || number.isBlank() || b == null) return Reply.error(422, "account_number and a known ifsc_code are required");
        AccountsRoutes.BankAccount a = AccountsRoutes.addAccount(state, user, b.bankName, number.trim(), b.ifsc, b.branch, b.city,
                AccountsRoutes.Status.PENDING);
        if (name != null && !name.isBlank()) replace(state.banks.of(user), a, a.accountNumber, b, name.trim());
        keepStatements(user, a.id, r);
        JsonObject data = new JsonObject();
        data.addProperty("update_doc", 0);
        return Reply.data("Bank account added", data);
    }

    /** Changes one of the user's accounts to the body's name, number and IFSC: {message, status}; 404 for another's. */
    Reply updateAccount(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        List<AccountsRoutes.BankAccount> mine = state.banks.of(user);
        AccountsRoutes.BankAccount a = find(mine, r.pathParam("id"));
        if (a == null) return Reply.error(404, "No such bank account");
        String number = r.param("account_number"), name = r.param("account_name"), ifsc = r.param("ifsc_code");
        AccountsRoutes.Branch b = ifsc == null || ifsc.isBlank() ? null : branch(ifsc);
        if (ifsc != null && !ifsc.isBlank() && b == null) return Reply.error(422, "Unknown ifsc_code");
        replace(mine, a, number == null || number.isBlank() ? a.accountNumber : number.trim(), b,
                name == null || name.isBlank() ? a.beneficiaryName : name.trim());
        keepStatements(user, a.id, r);
        return Reply.data("Bank account updated", null);
    }

    /** Makes one of the user's accounts the primary (moves it to the end of the list): {message, status}; 404 for another's. */
    Reply setPrimary(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        List<AccountsRoutes.BankAccount> mine = state.banks.of(user);
        synchronized (mine) {
            AccountsRoutes.BankAccount a = find(mine, r.pathParam("id"));
            if (a == null) return Reply.error(404, "No such bank account");
            mine.remove(a);
            mine.add(a);
        }
        return Reply.data("Primary bank account set", null);
    }

    /** Deletes one of the user's accounts: {message, status}; 404 for another's. */
    Reply deleteAccount(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        if (!state.banks.of(user).removeIf(a -> a.id.equals(r.pathParam("id")))) return Reply.error(404, "No such bank account");
        return Reply.data("Bank account deleted", null);
    }

    /** Deletes a statement kept on one of the user's accounts: {message, status}; 404 for another's or none. */
    Reply deleteStatement(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(403, "Session expired");
        if (find(state.banks.of(user), r.pathParam("id")) == null) return Reply.error(404, "No such bank account");
        Map<Long, String> kept = state.bankStatements.get(r.pathParam("id"));
        Long id;
        try {
            id = Long.valueOf(r.pathParam("statement_id"));
        } catch (NumberFormatException e) {
            return Reply.error(404, "No such statement");
        }
        if (kept == null || kept.remove(id) == null) return Reply.error(404, "No such statement");
        return Reply.data("Statement deleted", null);
    }

    /** The statements kept on the account: [{statement_id, file_type, actual_path, media_path}]. */
    private JsonArray statements(String accountId) {
        JsonArray list = new JsonArray();
        Map<Long, String> kept = state.bankStatements.getOrDefault(accountId, Map.of());
        synchronized (kept) {
            kept.forEach((id, path) -> {
                JsonObject o = new JsonObject();
                o.addProperty("statement_id", id);
                o.addProperty("file_type", path.toLowerCase(java.util.Locale.ROOT).endsWith(".pdf") ? "application/pdf" : "image/jpeg");
                o.addProperty("actual_path", path);
                o.addProperty("media_path", path);
                list.add(o);
            });
        }
        return list;
    }

    /** The body's documents (the user's uploads) become the account's statements; those kept already keep their ids. */
    private void keepStatements(BackendState.User user, String accountId, RecordedRequest r) {
        JsonObject body = r.json();
        if (body == null || !body.has("documents") || !body.get("documents").isJsonArray()) return;
        Map<Long, String> kept = state.bankStatements.computeIfAbsent(accountId, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
        List<String> paths = new ArrayList<>();
        body.getAsJsonArray("documents").forEach(e -> { if (e.isJsonPrimitive() && user.documents.containsKey(e.getAsString())) paths.add(e.getAsString()); });
        synchronized (kept) {
            kept.values().retainAll(paths);
            for (String p : paths) if (!kept.containsValue(p)) kept.put(state.nextStatementId.getAndIncrement(), p);
        }
    }

    private AccountsRoutes.Branch branch(String ifsc) {
        return ifsc == null ? null : state.banks.branches.get(ifsc.trim().toUpperCase(java.util.Locale.ROOT));
    }

    private static AccountsRoutes.BankAccount find(List<AccountsRoutes.BankAccount> mine, String id) {
        synchronized (mine) {
            for (AccountsRoutes.BankAccount a : mine) if (a.id.equals(id)) return a;
        }
        return null;
    }

    /** Puts the account changed to [number], [b]'s branch (its own when null) and [name] in its place. */
    private static void replace(List<AccountsRoutes.BankAccount> mine, AccountsRoutes.BankAccount a, String number,
                                AccountsRoutes.Branch b, String name) {
        AccountsRoutes.BankAccount changed = b == null
                ? new AccountsRoutes.BankAccount(a.id, a.bankName, number, a.ifsc, a.branch, a.city, name, a.status)
                : new AccountsRoutes.BankAccount(a.id, b.bankName, number, b.ifsc, b.branch, b.city, name, a.status);
        synchronized (mine) {
            int i = mine.indexOf(a);
            if (i >= 0) mine.set(i, changed);
        }
    }

    private static JsonObject json(AccountsRoutes.BankAccount a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(a.id));
        o.addProperty("bank_name", a.bankName);
        o.addProperty("account_number", a.accountNumber);
        o.addProperty("ifsc_code", a.ifsc);
        o.addProperty("bank_branch", a.branch);
        o.addProperty("bank_city", a.city);
        return o;
    }
}
