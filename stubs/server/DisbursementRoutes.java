// Stand-in backend (see StandInServer): the newer Get Cash screens' disbursal (LoanRequestFragment,
// LoanDetailsFragment, through com.nordavex.app.disbursement.ui.viewmodel.DisbursementViewModel):
// the loan request (thinlayer/loan-disbursal-request), which makes a loan as GetCashRoutes' request does
// but with a numeric id (those screens carry the loan id as a Long), whether the user's next loan is the
// first (user-metadata), and a coupon applied to the loan picked (disbursement-external-bff/discount),
// refused for a code the server doesn't know. The loans live in BackendState (loansOf), the account each
// is paid into and the OTPs in GetCashRoutes' store; the coupons here.
// Also the bank step of the older disbursal (BankAccountConfirmation, through app.disbursement.DisbursementViewModel)
// for a user whose payee switch is off (the accounts list's payeeSwitchStatus): whether payouts to the account
// picked are blocked and whether its owner must confirm it by OTP (thinlayer/bank/declined-payment, which sends
// that OTP by SMS), the OTP sent again (thinlayer/bank/send-otp) and checked (thinlayer/bank/verify-otp).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DisbursementRoutes {
    /** The coupons the server knows: code (upper case) to the share of the processing fee it takes off (per cent). */
    public static final class Store {
        public final Map<String, Integer> couponPercentOff = new ConcurrentHashMap<>(Map.of("FIRSTLOAN", 50));
        /** The loan type (the request's "type", "" when none) of each loan these screens requested. */
        public final Map<String, String> loanType = new ConcurrentHashMap<>();
        /** The disbursal fall-back reports (settings/deviceCrashReport's method_name) by user id. */
        public final Map<Integer, List<String>> reports = new ConcurrentHashMap<>();
        /** The users whose payee switch is off: the bank step checks the account picked (declined-payment). */
        public final java.util.Set<Integer> payeeOff = ConcurrentHashMap.newKeySet();
        /** The accounts (ids) a payout to was declined: payouts to them are blocked while under review. */
        public final java.util.Set<String> declinedAccounts = ConcurrentHashMap.newKeySet();
        /** The accounts (ids) whose owner confirmed them by the bank step's OTP. */
        public final java.util.Set<String> confirmedAccounts = ConcurrentHashMap.newKeySet();
        /** The account (id) the bank step's OTP last sent to each user (by user id) confirms. */
        public final Map<Integer, String> otpAccount = new ConcurrentHashMap<>();
    }

    private final BackendState state;

    DisbursementRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "thinlayer/loan-disbursal-request", this::requestLoan)
                .add("GET", "disbursement-external-bff/disbursement/user-metadata", this::userMetadata)
                .add("POST", "disbursement-external-bff/discount", this::applyCoupon)
                .add("GET", "disbursement-external-bff/api/v1/loan-details/{loanId}", this::loanDetails)
                .add("POST", "settings/deviceCrashReport", this::report)
                .add("GET", "disbursement-external-bff/v2/loans/sanctioned/list", this::sanctionedLoans)
                .add("GET", "thinlayer/bank/declined-payment", this::bankStatus)
                .add("POST", "thinlayer/bank/send-otp", this::sendBankOtp)
                .add("POST", "thinlayer/bank/verify-otp", this::verifyBankOtp);
    }

    /**
     * The loan request of the signed-in user (Bearer passkey; query amount, type, tenure; body bank_id,
     * coupon_code, ...): a new loan, requested, paid into the account bank_id, and {data:{loan_id (numeric),
     * amount, is_loan_approve "1", contract_url, month, message}}. Refused (400, the block code as message
     * and the reason under errors) without an amount or tenure, above the available limit
     * (not_sufficient_credit_limit), without one of the user's accounts, or with a coupon the server
     * doesn't know (invalid_coupon).
     */
    Reply requestLoan(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        int amount = number(r.param("amount")), tenure = number(r.param("tenure"));
        if (amount <= 0 || tenure <= 0) return refusal("loan_terms_missing", "Select the loan",
                amount <= 0 ? "Select the loan amount" : "Select the tenure");
        int available = GetCashRoutes.available(state, user);
        if (amount > available) return refusal("not_sufficient_credit_limit", "Not enough credit limit",
                "The amount is above your available limit of Rs " + available);
        JsonObject body = r.json();
        String bankId = string(body, "bank_id");
        boolean own = false;
        synchronized (state.banks.of(user)) {
            for (AccountsRoutes.BankAccount a : state.banks.of(user)) own |= a.id.equals(bankId);
        }
        if (!own) return refusal("bank_account_missing", "Bank account", "Choose one of your bank accounts");
        String coupon = string(body, "coupon_code");
        if (coupon != null && !coupon.isBlank() && percentOff(coupon) == null) return invalidCoupon(coupon);
        LoanRoutes.Loan loan = new LoanRoutes.Loan(String.valueOf(state.getCash.nextLoan.getAndIncrement()), amount,
                amount + amount * GetCashRoutes.INTEREST_PERCENT_A_MONTH * tenure / 100, tenure * 30, LocalDate.now());
        state.loansOf(user).add(loan);
        state.getCash.loanAccount.put(loan.id, bankId);
        state.disbursement.loanType.put(loan.id, r.param("type") == null ? "" : r.param("type"));
        JsonObject data = new JsonObject();
        data.addProperty("loan_id", loan.id);
        data.addProperty("amount", String.valueOf(amount));
        data.addProperty("is_loan_approve", "1");
        data.addProperty("contract_url", "about:blank");
        data.addProperty("month", tenure);
        data.addProperty("message", "");
        return Reply.data("Loan requested", data);
    }

    /** {data:{isFTB}}: true while the user has had no loan paid out. */
    Reply userMetadata(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        boolean first = true;
        List<LoanRoutes.Loan> loans = state.loansOf(user);
        synchronized (loans) {
            for (LoanRoutes.Loan l : loans) {
                if (l.status == LoanRoutes.Loan.Status.OPEN || l.status == LoanRoutes.Loan.Status.PAID) first = false;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isFTB", first);
        return Reply.data("User metadata", data);
    }

    /**
     * A coupon applied to the loan picked (body coupon_code, amount, upfrontFee, gSTinPercentage, interest,
     * total_amount_payable, ...): {data:{coupon_code, discount, upfrontFee, gSTinPercentage, total_deduction,
     * disburment_amount, interest, total_amount_payable, new_repayment_schedule:{fees:{tax, total}}}}, the
     * coupon's share taken off the processing fee (and its tax), so more is paid out. 400 ("The coupon ... is
     * not valid") for a code the server doesn't know.
     */
    Reply applyCoupon(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        String coupon = string(body, "coupon_code");
        Integer percent = coupon == null ? null : percentOff(coupon);
        // The loan request screen shows the refusal's message at the coupon field (GetCashViewModel.couponApiError).
        if (percent == null) return Reply.error(400, "The coupon " + (coupon == null ? "" : coupon) + " is not valid");
        int amount = number(string(body, "amount"));
        int fee = number(string(body, "upfrontFee")), tax = number(string(body, "gSTinPercentage"));
        int discount = (fee + tax) * percent / 100;
        int newFee = fee - fee * percent / 100, newTax = tax - tax * percent / 100;
        JsonObject data = new JsonObject();
        data.addProperty("coupon_code", coupon.toUpperCase(Locale.ROOT));
        data.addProperty("discount", String.valueOf(discount));
        data.addProperty("upfrontFee", String.valueOf(newFee));
        data.addProperty("gSTinPercentage", String.valueOf(newTax));
        data.addProperty("total_deduction", String.valueOf(newFee + newTax));
        data.addProperty("disburment_amount", String.valueOf(amount - newFee - newTax));
        data.addProperty("interest", string(body, "interest"));
        data.addProperty("total_amount_payable", string(body, "total_amount_payable"));
        // The discounted fee and its tax as the loan request screen reads them (GetCashViewModel.applyCoupon).
        JsonObject newFees = new JsonObject();
        newFees.addProperty("tax", String.valueOf(newTax));
        newFees.addProperty("total", String.valueOf(newFee + newTax));
        JsonObject newSchedule = new JsonObject();
        newSchedule.add("fees", newFees);
        data.add("new_repayment_schedule", newSchedule);
        return Reply.data("Coupon " + coupon.toUpperCase(Locale.ROOT) + " applied: Rs " + discount + " off", data);
    }

    /**
     * A loan the user requested, as the loan details screen shows it (Bearer passkey): {data:{loan_id,
     * principal_amount, loan_type, variant_details:{tenure (months), tenure_text}, repayment_schedule:
     * {repayment_amount, first_repayment_date, discount_message, installments:[{index, label, emi,
     * principal, interest, due_date}]}, bank_details:{bank_name}}}, one instalment a month. 404 for a loan
     * the user doesn't have; 400 loan-expired for one cancelled.
     */
    Reply loanDetails(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        LoanRoutes.Loan loan = null;
        List<LoanRoutes.Loan> loans = state.loansOf(user);
        synchronized (loans) {
            for (LoanRoutes.Loan l : loans) if (l.id.equals(r.pathParam("loanId"))) loan = l;
        }
        if (loan == null) return Reply.error(404, "No such loan");
        if (loan.status == LoanRoutes.Loan.Status.CANCELLED) {
            JsonObject error = new JsonObject();
            error.addProperty("key", "loan-expired");
            error.addProperty("value", "This loan request has expired. Please request the loan again.");
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject o = new JsonObject();
            o.addProperty("message", "loan-expired");
            o.add("errors", errors);
            return new Reply(400, o);
        }
        int months = Math.max(1, loan.tenureDays / 30);
        JsonArray installments = new JsonArray();
        for (int i = 1; i <= months; i++) {
            int principal = loan.amount / months + (i == months ? loan.amount % months : 0);
            int interest = (loan.repayable - loan.amount) / months + (i == months ? (loan.repayable - loan.amount) % months : 0);
            JsonObject emi = new JsonObject();
            emi.addProperty("index", i);
            emi.addProperty("label", "EMI " + i);
            emi.addProperty("emi", String.valueOf(principal + interest));
            emi.addProperty("principal", principal);
            emi.addProperty("interest", interest);
            emi.addProperty("due_date", loan.requestedOn.plusDays(30L * i).toString());
            installments.add(emi);
        }
        JsonObject schedule = new JsonObject();
        schedule.addProperty("repayment_amount", String.valueOf(loan.repayable));
        schedule.addProperty("first_repayment_date", loan.requestedOn.plusDays(30).toString());
        schedule.add("installments", installments);
        JsonObject variant = new JsonObject();
        variant.addProperty("tenure", String.valueOf(months));
        variant.addProperty("tenure_text", months + (months == 1 ? " Month" : " Months"));
        JsonObject bank = new JsonObject();
        String accountId = state.getCash.loanAccount.get(loan.id);
        synchronized (state.banks.of(user)) {
            for (AccountsRoutes.BankAccount a : state.banks.of(user)) if (a.id.equals(accountId)) bank.addProperty("bank_name", a.bankName);
        }
        JsonObject data = new JsonObject();
        data.addProperty("loan_id", loan.id);
        data.addProperty("principal_amount", String.valueOf(loan.amount));
        data.addProperty("loan_type", state.disbursement.loanType.getOrDefault(loan.id, ""));
        data.add("variant_details", variant);
        data.add("repayment_schedule", schedule);
        data.add("bank_details", bank);
        return Reply.data("Loan details", data);
    }

    /**
     * The disbursal's fall-back report (old API; user_id, pass_key, method_name), sent when the contract's
     * answer names no payment: kept for the user, {raws:{success_message}}.
     */
    Reply report(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        state.disbursement.reports.computeIfAbsent(user.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add(String.valueOf(r.param("method_name")));
        return Reply.rawsOk("Reported", null);
    }

    /**
     * The user's loans requested on these screens and not yet taken (sanctioned), newest first, one page
     * (pageSize, pageNumber from 1): {data:{loans:[{loanId, loanType, amount, tenure, validTill (a week
     * after the request), loanStatus "SANCTIONED", allDocumentsAccepted, kfs, sanction, contract}]}}.
     */
    Reply sanctionedLoans(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        int size = Math.max(1, number(r.param("pageSize"))), page = Math.max(1, number(r.param("pageNumber")));
        java.util.List<LoanRoutes.Loan> sanctioned = new java.util.ArrayList<>();
        List<LoanRoutes.Loan> loans = state.loansOf(user);
        synchronized (loans) {
            for (LoanRoutes.Loan l : loans) {
                if (l.status == LoanRoutes.Loan.Status.REQUESTED && state.disbursement.loanType.containsKey(l.id)) sanctioned.add(0, l);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sanctioned.size(), page * size); i++) {
            LoanRoutes.Loan l = sanctioned.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("loanId", Long.parseLong(l.id));
            o.addProperty("loanType", state.disbursement.loanType.get(l.id));
            o.addProperty("amount", String.valueOf(l.amount));
            o.addProperty("tenure", String.valueOf(Math.max(1, l.tenureDays / 30)));
            o.addProperty("validTill", l.requestedOn.plusDays(7).toString());
            o.addProperty("loanStatus", "SANCTIONED");
            o.addProperty("allDocumentsAccepted", false);
            o.addProperty("kfs", false);
            o.addProperty("sanction", false);
            o.addProperty("contract", false);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("loans", list);
        return Reply.data("Sanctioned loans", data);
    }

    /**
     * The bank step's check of the signed-in user's (Bearer passkey) account user_bank_id (query bank_id,
     * user_bank_id, send_otp): {data:{blocked "Y" while a payout to it was declined, else "N"; is_otp "Y" once
     * its owner confirmed it by OTP, else "N"}}; with send_otp "Y", an account neither blocked nor confirmed
     * gets the OTP by SMS (to the registered mobile). 404 for an account the user doesn't have.
     */
    Reply bankStatus(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String accountId = ownAccount(user, r.param("user_bank_id"));
        if (accountId == null) return Reply.error(404, "No such bank account");
        boolean blocked = state.disbursement.declinedAccounts.contains(accountId);
        boolean confirmed = state.disbursement.confirmedAccounts.contains(accountId);
        if (!blocked && !confirmed && "Y".equalsIgnoreCase(r.param("send_otp"))) {
            state.sendOtp(user.mobile);
            state.disbursement.otpAccount.put(user.id, accountId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("blocked", blocked ? "Y" : "N");
        data.addProperty("is_otp", confirmed ? "Y" : "N");
        return Reply.data("Bank status", data);
    }

    /** The bank step's OTP sent again for the account it confirms (no body). 409 when none was sent. */
    Reply sendBankOtp(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (state.disbursement.otpAccount.get(user.id) == null) return Reply.error(409, "No bank account to confirm");
        state.sendOtp(user.mobile);
        return Reply.data("OTP sent", null);
    }

    /**
     * The bank step's OTP (body bank_id: the user's account, verification_code): the account is confirmed.
     * 400 ("Invalid OTP") for a code other than the one last sent for that account.
     */
    Reply verifyBankOtp(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        String accountId = string(body, "bank_id");
        if (accountId == null || !accountId.equals(state.disbursement.otpAccount.get(user.id))
                || !state.checkOtp(user.mobile, string(body, "verification_code"))) return Reply.error(400, "Invalid OTP");
        state.disbursement.otpAccount.remove(user.id);
        state.disbursement.confirmedAccounts.add(accountId);
        return Reply.data("Bank account confirmed", null);
    }

    /** The id of the user's account [id], or null when the user has none by that id. */
    private String ownAccount(BackendState.User user, String id) {
        synchronized (state.banks.of(user)) {
            for (AccountsRoutes.BankAccount a : state.banks.of(user)) if (a.id.equals(id)) return a.id;
        }
        return null;
    }

    private Integer percentOff(String coupon) {
        return state.disbursement.couponPercentOff.get(coupon.trim().toUpperCase(Locale.ROOT));
    }

    private static Reply invalidCoupon(String coupon) {
        return refusal("invalid_coupon", "Invalid coupon", "The coupon " + (coupon == null ? "" : coupon) + " is not valid");
    }

    /** A refusal as the newer screens read it: the block code as message, the reason under errors. */
    static Reply refusal(String code, String title, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("key", code);
        error.addProperty("title", title);
        error.addProperty("description", description);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("status", "error");
        o.addProperty("message", code);
        o.addProperty("error_message", description);
        o.add("errors", errors);
        return new Reply(400, o);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
