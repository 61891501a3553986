// Stand-in backend (see StandInServer): the user's bank accounts, the calls the Accounts screen
// sends - the list it fetches on every resume (thinlayer/banks-wallets, all accounts or only the verified
// ones) and the deletion the user confirms (profile/deleteUserBank, old API) - and those of the Add
// account screen: the branch an IFSC names (profile/fetchIfscDetails) and the new account
// (profile/addBank), which waits for its check as Pending. The accounts and the branch directory live
// in BackendState.banks; tests add them with addAccount and addBranch.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AccountsRoutes {
    /** Where a bank account's check stands, as the app names it (VerificationStatus). */
    public enum Status {
        NOT_VERIFIED("Not Verified"), PENDING("Pending"), REJECTED("Rejected"), VERIFIED("Verified");

        public final String label;

        Status(String label) {
            this.label = label;
        }
    }

    /** A bank account a user added; the server gives it its id. */
    public static final class BankAccount {
        public final String id;
        public final String bankName;
        public final String accountNumber;
        public final String ifsc;
        public final String branch;
        public final String city;
        public final String beneficiaryName;
        public volatile Status status;

        BankAccount(String id, String bankName, String accountNumber, String ifsc, String branch, String city,
                    String beneficiaryName, Status status) {
            this.id = id;
            this.bankName = bankName;
            this.accountNumber = accountNumber;
            this.ifsc = ifsc;
            this.branch = branch;
            this.city = city;
            this.beneficiaryName = beneficiaryName;
            this.status = status;
        }

        /** The number as the app shows it: all but the last four digits hidden. */
        public String masked() {
            int keep = Math.min(4, accountNumber.length());
            return "X".repeat(accountNumber.length() - keep) + accountNumber.substring(accountNumber.length() - keep);
        }
    }

    /** A bank branch of the directory, found by its IFSC. */
    public static final class Branch {
        public final int id;
        public final String ifsc, bankName, branch, city;

        Branch(int id, String ifsc, String bankName, String branch, String city) {
            this.id = id;
            this.ifsc = ifsc;
            this.bankName = bankName;
            this.branch = branch;
            this.city = city;
        }
    }

    /** The users' bank accounts, each user's in the order added, and the branches by IFSC. */
    public static final class Banks {
        private final AtomicInteger nextId = new AtomicInteger(1);
        private final Map<Integer, List<BankAccount>> accounts = new ConcurrentHashMap<>();
        public final Map<String, Branch> branches = new ConcurrentHashMap<>();

        /** The user's accounts; a live list (synchronise on it to iterate). */
        public List<BankAccount> of(BackendState.User user) {
            return accounts.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    private final BackendState state;

    AccountsRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/banks-wallets", this::bankWallets)
                .add("POST", "profile/deleteUserBank", this::deleteBank)
                .add("POST", "profile/fetchIfscDetails", this::ifscDetails)
                .add("POST", "profile/validateBeneficiaryName", this::checkName)
                .add("POST", "profile/addBank", this::addBank);
    }

    /** Adds a branch to the directory, with the next free id; a branch added again keeps its id. */
    public static Branch addBranch(BackendState state, String ifsc, String bankName, String branch, String city) {
        Branch known = state.banks.branches.get(ifsc.toUpperCase(Locale.ROOT));
        Branch b = new Branch(known != null ? known.id : state.banks.branches.size() + 1, ifsc.toUpperCase(Locale.ROOT), bankName,
                branch, city);
        state.banks.branches.put(b.ifsc, b);
        return b;
    }

    /** Adds an account at the end of the user's list, with the next free id. */
    public static BankAccount addAccount(BackendState state, BackendState.User user, String bankName, String accountNumber,
                                         String ifsc, String branch, String city, Status status) {
        BankAccount account = new BankAccount(String.valueOf(state.banks.nextId.getAndIncrement()), bankName, accountNumber,
                ifsc, branch, city, user.fullName, status);
        state.banks.of(user).add(account);
        return account;
    }

    /**
     * The signed-in user's (Bearer passkey) bank accounts of type BANK, only those whose status is
     * the status asked for (e.g. "verified") when one is given: {code, status, message, data:{dataSet:
     * [{id, fk_user_id, bank_name, account_number, masked_account_number, ifsc_code, bank_branch,
     * bank_city, beneficiary_name, bank_status, bank_validation_status}], isApproved, totalRow, payeeSwitchStatus}}.
     */
    Reply bankWallets(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (!"BANK".equalsIgnoreCase(r.param("type"))) return Reply.error(400, "type must be BANK");
        String wanted = r.param("status");
        JsonArray list = new JsonArray();
        List<BankAccount> accounts = state.banks.of(user);
        synchronized (accounts) {
            for (BankAccount a : accounts) {
                if (wanted != null && !wanted.isBlank() && !a.status.label.equalsIgnoreCase(wanted.trim())) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", a.id);
                o.addProperty("fk_user_id", user.id);
                o.addProperty("bank_name", a.bankName);
                o.addProperty("account_number", a.accountNumber);
                o.addProperty("masked_account_number", a.masked());
                o.addProperty("ifsc_code", a.ifsc);
                o.addProperty("bank_branch", a.branch);
                o.addProperty("bank_city", a.city);
                o.addProperty("beneficiary_name", a.beneficiaryName);
                o.addProperty("bank_status", a.status.label);
                // A verified account is approved for payouts.
                o.addProperty("bank_validation_status", a.status == Status.VERIFIED ? "APPROVED" : "PENDING");
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("dataSet", list);
        data.addProperty("isApproved", user.creditLimit > 0 ? "1" : "0");
        data.addProperty("totalRow", list.size());
        // The payout service registers a payee for each account itself (its switch is on).
        data.addProperty("payeeSwitchStatus", true);
        // Unless the user's switch is off (DisbursementRoutes' payeeOff): the bank step then checks the account.
        if (state.disbursement.payeeOff.contains(user.id)) data.addProperty("payeeSwitchStatus", false);
        return Reply.data("Bank accounts", data);
    }

    /**
     * The branch ifsc_code names, for user_id (pass_key must be live): {code:"200", message, data:{id,
     * ifsc_code, bank_name, bank_branch, bank_city, account_name}}, account_name the name on the user's
     * profile; 404 for an IFSC the directory lacks.
     */
    Reply ifscDetails(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String ifsc = r.param("ifsc_code");
        Branch b = ifsc == null ? null : state.banks.branches.get(ifsc.trim().toUpperCase(Locale.ROOT));
        if (b == null) return Reply.error(404, "No bank branch has the IFSC " + ifsc);
        JsonObject data = new JsonObject();
        data.addProperty("id", b.id);
        data.addProperty("ifsc_code", b.ifsc);
        data.addProperty("bank_name", b.bankName);
        data.addProperty("bank_branch", b.branch);
        data.addProperty("bank_city", b.city);
        data.addProperty("account_name", user.fullName);
        return Reply.data("Bank branch found", data);
    }

    /** Checks beneficiary_name against the name on pass_key's user's profile: {code:"200", message}; 400 when they differ. */
    Reply checkName(RecordedRequest r) {
        String passkey = r.param("pass_key");
        BackendState.User user = passkey == null || state.credential(r.header("Authorization")) == null ? null : state.userByPasskey(passkey);
        if (user == null) return Reply.error(403, "Session Out please login again");
        String name = r.param("beneficiary_name");
        if (name == null || user.fullName == null || !name.trim().equalsIgnoreCase(user.fullName.trim())) {
            return Reply.error(400, "The name does not match your profile");
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("message", "Name verified: " + user.fullName);
        return Reply.ok(o);
    }

    /**
     * Adds account_number at the branch fk_bank_id (its directory id) to user_id's accounts (pass_key must
     * be live), in beneficiary_name's name; it stays Pending until checked. {code, message, data:{bank_id}};
     * 404 for an unknown branch, 409 when the user has the number already.
     */
    Reply addBank(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String number = r.param("account_number"), name = r.param("beneficiary_name"), branchId = r.param("fk_bank_id");
        if (number == null || !number.trim().matches("\\d{9,18}") || name == null || name.isBlank()) {
            return Reply.error(400, "account_number (9 to 18 digits) and beneficiary_name are required");
        }
        Branch b = state.banks.branches.values().stream().filter(x -> String.valueOf(x.id).equals(branchId)).findFirst().orElse(null);
        if (b == null) return Reply.error(404, "No such bank branch");
        List<BankAccount> mine = state.banks.of(user);
        synchronized (mine) {
            if (mine.stream().anyMatch(a -> a.accountNumber.equals(number.trim()))) return Reply.error(409, "This account is added already");
            BankAccount a = new BankAccount(String.valueOf(state.banks.nextId.getAndIncrement()), b.bankName, number.trim(), b.ifsc,
                    b.branch, b.city, name.trim(), Status.PENDING);
            mine.add(a);
            JsonObject data = new JsonObject();
            data.addProperty("bank_id", Long.parseLong(a.id));
            return Reply.data("Bank account added", data);
        }
    }

    /**
     * Deletes bank_id from user_id's accounts (pass_key must be live): {code, message, data:{bank_id}};
     * 404 when the user has no such account.
     */
    Reply deleteBank(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String bankId = r.param("bank_id");
        if (bankId == null || bankId.isBlank()) return Reply.error(400, "bank_id is required");
        if (!state.banks.of(user).removeIf(a -> a.id.equals(bankId.trim()))) return Reply.error(404, "No such bank account");
        JsonObject data = new JsonObject();
        data.addProperty("bank_id", Long.parseLong(bankId.trim()));
        return Reply.data("Bank account deleted", data);
    }
}
