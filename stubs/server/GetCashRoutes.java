// Stand-in backend (see StandInServer): a cash loan asked for on the home's Get Cash tab,
// from the products offered to the money paid out. The products the user may take (amounts up to the
// credit limit the user's loans leave, with their tenures; HomeRoutes' thinlayer/products lists them),
// the repayment schedule of a pick, the primary-device check, the permissions the device synced, the
// payment channel the loan is paid through, the loan request (refused above the available limit), the
// disbursal OTP sent and verified, and the contract accepted, after which the loan is open and the loans
// routes list it. The loans live in BackendState (loansOf), the primary device on BackendState.User
// (primaryDeviceUid, PrimaryDeviceRoutes); the disbursal OTPs here.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class GetCashRoutes {
    /** The amounts a loan may have (rupees); each is offered while the available limit covers it. */
    static final int[] AMOUNTS = {1000, 2000, 3000, 5000, 8000, 10000, 15000, 20000};
    /** The tenures offered (months), and the interest a month (per cent of the amount). */
    static final int[] TENURES = {1, 2, 3};
    static final int INTEREST_PERCENT_A_MONTH = 2;
    /** The processing fee (per cent of the amount), deducted from what is paid out. */
    static final int FEE_PERCENT = 5;

    /** The disbursal OTPs by loan id. */
    public static final class Store {
        public final Map<String, String> disbursalOtp = new ConcurrentHashMap<>();
        public final Map<String, Boolean> otpVerified = new ConcurrentHashMap<>();
        /** The account (its id) each loan request is paid into. */
        public final Map<String, String> loanAccount = new ConcurrentHashMap<>();
        final AtomicInteger nextLoan = new AtomicInteger(5001);
        /** The users whose contract is accepted without the disbursal OTP (the app's is_otp_disbursal_active off for them). */
        public final java.util.Set<BackendState.User> withoutOtp = ConcurrentHashMap.newKeySet();
        /** The users who may change their registered mobile from the disbursal OTP screen (send-otp's isMobileChangeAllowed). */
        public final java.util.Set<BackendState.User> mobileChangeAllowed = ConcurrentHashMap.newKeySet();
    }

    private final BackendState state;
    private final SecureRandom random = new SecureRandom();

    GetCashRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/products/repayment_schedule", this::repaymentSchedule)
                .add("POST", "settings/fetchIsPrimary", this::fetchIsPrimary)
                .add("POST", "profile/getAllPermissions", this::permissions)
                .add("GET", "thinlayer/payment-channel-info", this::paymentChannelInfo)
                .add("POST", "thinlayer/products/request", this::requestLoan)
                .add("POST", "thinlayer/disbursal/send-otp", this::sendOtp)
                .add("POST", "thinlayer/disbursal/verify-otp", this::verifyOtp)
                .add("POST", "thinlayer/loans/{loanId}/contract", this::acceptContract);
    }

    /** Sets the device (its uid as the app reads it) the user made primary. */
    public static void setPrimaryDevice(BackendState state, BackendState.User user, String deviceUid) {
        user.primaryDeviceUid = deviceUid;
    }

    /** Lets the user's contract be accepted without a verified disbursal OTP, as when the app asks for none. */
    public static void acceptContractWithoutOtp(BackendState state, BackendState.User user) {
        state.getCash.withoutOtp.add(user);
    }

    /** Lets the user change the registered mobile from the disbursal OTP screen (send-otp's isMobileChangeAllowed). */
    public static void allowMobileChange(BackendState state, BackendState.User user) {
        state.getCash.mobileChangeAllowed.add(user);
    }

    /** The disbursal OTP last sent for the loan, as the SMS carries it; null when none was sent. */
    public static String disbursalOtp(BackendState state, String loanId) {
        return state.getCash.disbursalOtp.get(loanId);
    }

    /** What the user may still borrow: the credit limit less the loans requested or open. */
    public static int available(BackendState state, BackendState.User user) {
        int used = 0;
        List<LoanRoutes.Loan> loans = state.loansOf(user);
        synchronized (loans) {
            for (LoanRoutes.Loan l : loans) {
                if (l.status == LoanRoutes.Loan.Status.REQUESTED || l.status == LoanRoutes.Loan.Status.OPEN) used += l.amount;
            }
        }
        return Math.max(0, user.creditLimit - used);
    }

    /**
     * The products the user may take (thinlayer/products): one bullet product (type BLT) per amount the
     * available limit covers, each with the tenures [{display_name, tenure, emi_name}].
     */
    public static JsonArray products(BackendState state, BackendState.User user) {
        int available = available(state, user);
        JsonArray products = new JsonArray();
        for (int amount : AMOUNTS) {
            if (amount > available) break;
            JsonArray tenures = new JsonArray();
            for (int t : TENURES) {
                JsonObject o = new JsonObject();
                o.addProperty("display_name", t + (t == 1 ? " Month" : " Months"));
                o.addProperty("tenure", t);
                o.addProperty("emi_name", t + "M");
                tenures.add(o);
            }
            JsonObject p = new JsonObject();
            p.addProperty("amount", amount);
            p.addProperty("repayment_type", "BLT");
            p.add("tenure", tenures);
            products.add(p);
        }
        return products;
    }

    /**
     * The repayment of amount over tenure months (Bearer passkey): {data:{repayment_schedule:{principle,
     * interest, air, total_deduction, fees:{amount, tax}, disburment_amount, total_amount_payable,
     * fine_description}}}. 400 without an amount or tenure, or above the available limit.
     */
    Reply repaymentSchedule(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        int amount = number(r.param("amount")), tenure = number(r.param("tenure"));
        Reply refused = refusal(user, amount, tenure);
        if (refused != null) return refused;
        int interest = amount * INTEREST_PERCENT_A_MONTH * tenure / 100;
        int fee = amount * FEE_PERCENT / 100, tax = fee * 18 / 100;
        JsonObject fees = new JsonObject();
        fees.addProperty("amount", String.valueOf(fee));
        fees.addProperty("tax", String.valueOf(tax));
        JsonObject s = new JsonObject();
        s.addProperty("principle", String.valueOf(amount));
        s.addProperty("interest", String.valueOf(interest));
        s.addProperty("air", String.valueOf(INTEREST_PERCENT_A_MONTH * 12));
        s.addProperty("total_deduction", String.valueOf(fee + tax));
        s.add("fees", fees);
        s.addProperty("disburment_amount", String.valueOf(amount - fee - tax));
        s.addProperty("total_amount_payable", String.valueOf(amount + interest));
        s.addProperty("fine_description", "A late payment adds a fine of 1% of the amount a day");
        JsonObject data = new JsonObject();
        data.add("repayment_schedule", s);
        return Reply.data("Repayment schedule", data);
    }

    /** Why a loan of amount over tenure months can't be had; null when it can. */
    private Reply refusal(BackendState.User user, int amount, int tenure) {
        if (amount <= 0) return Reply.error(400, "Select the loan amount");
        if (tenure <= 0) return Reply.error(400, "Select the tenure");
        if (amount > available(state, user)) return Reply.error(400, "The amount is above your available limit of Rs "
                + available(state, user));
        return null;
    }

    /**
     * The primary device of user_id (pass_key live): {code, message, data:{dataset:{device_uid,
     * device_name, device_model}, total_count}}; total_count 0 while the user has none.
     */
    Reply fetchIsPrimary(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String uid = user.primaryDeviceUid;
        JsonObject data = new JsonObject();
        if (uid != null) {
            JsonObject dataset = new JsonObject();
            dataset.addProperty("device_uid", uid);
            dataset.addProperty("device_name", user.devices.stream().filter(d -> d.uid.equalsIgnoreCase(uid))
                    .map(d -> d.name).findFirst().orElse("Primary device"));
            data.add("dataset", dataset);
        }
        data.addProperty("total_count", uid == null ? 0 : 1);
        return Reply.data("Primary device", data);
    }

    /**
     * The permissions synced from device_uid for user_id (pass_key live): {code, message, data:{IA, CA,
     * LO, SM, CL}}, each "Y" once the device is the user's primary one (its data is synced), else "N".
     */
    Reply permissions(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String synced = r.param("device_uid") != null && r.param("device_uid").equals(user.primaryDeviceUid) ? "Y" : "N";
        JsonObject data = new JsonObject();
        for (String p : new String[]{"IA", "CA", "LO", "SM", "CL"}) data.addProperty(p, synced);
        return Reply.data("Permissions", data);
    }

    /**
     * How a loan of amount over tenure months is paid out (Bearer passkey): {data:{payment_options:
     * {bank_available, bank_message, paytm_available, paytm_message}, payment_channel_id,
     * last_payment_channel_id, alternate_mobile_no, is_alternate_number_verification_dialog_visible,
     * ..._strict}}: to a bank account (channel 1) while the user has one. 400 as the schedule refuses.
     */
    Reply paymentChannelInfo(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Reply refused = refusal(user, number(r.param("amount")), number(r.param("tenure")));
        if (refused != null) return refused;
        boolean bank = !state.banks.of(user).isEmpty();
        JsonObject options = new JsonObject();
        options.addProperty("bank_available", bank);
        options.addProperty("bank_message", bank ? "" : "Add a bank account to get the money");
        options.addProperty("paytm_available", false);
        options.addProperty("paytm_message", "Paytm payouts are closed");
        JsonObject data = new JsonObject();
        data.add("payment_options", options);
        data.addProperty("payment_channel_id", "1");
        data.addProperty("last_payment_channel_id", "1");
        data.addProperty("alternate_mobile_no", user.alternateNumber == null ? "" : user.alternateNumber);
        data.addProperty("is_alternate_number_verification_dialog_visible", false);
        data.addProperty("is_alternate_number_verification_dialog_strict", false);
        return Reply.data("Payment channel", data);
    }

    /**
     * The loan request of the signed-in user (Bearer passkey; query amount, type, tenure; body bank_id,
     * used_money_options, ...): a new loan, requested, paid into the account bank_id, and {data:{loan_id,
     * amount, is_loan_approve "1", contract_url, month, message}}. 400 without an amount or tenure, above
     * the available limit, or without one of the user's accounts.
     */
    Reply requestLoan(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        int amount = number(r.param("amount")), tenure = number(r.param("tenure"));
        Reply refused = refusal(user, amount, tenure);
        if (refused != null) return refused;
        String bankId = r.json().has("bank_id") && !r.json().get("bank_id").isJsonNull() ? r.json().get("bank_id").getAsString() : null;
        boolean own = false;
        synchronized (state.banks.of(user)) {
            for (AccountsRoutes.BankAccount a : state.banks.of(user)) own |= a.id.equals(bankId);
        }
        if (!own) return Reply.error(400, "Choose one of your bank accounts");
        LoanRoutes.Loan loan = new LoanRoutes.Loan("L" + state.getCash.nextLoan.getAndIncrement(), amount,
                amount + amount * INTEREST_PERCENT_A_MONTH * tenure / 100, tenure * 30, LocalDate.now());
        state.loansOf(user).add(loan);
        state.getCash.loanAccount.put(loan.id, bankId);
        JsonObject data = new JsonObject();
        data.addProperty("loan_id", loan.id);
        data.addProperty("amount", String.valueOf(amount));
        data.addProperty("is_loan_approve", "1");
        data.addProperty("contract_url", "about:blank");
        data.addProperty("month", tenure);
        data.addProperty("message", "");
        return Reply.data("Loan requested", data);
    }

    /**
     * Sends the disbursal OTP of the user's requested loan loan_id to the user's mobile (kept for
     * disbursalOtp): {data:{isActive 1, isMobileChangeAllowed (allowMobileChange), showReportIssue}}. 404 for a loan the
     * user has not requested.
     */
    Reply sendOtp(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        LoanRoutes.Loan loan = requested(user, r.json().has("loan_id") ? r.json().get("loan_id").getAsString() : null);
        if (loan == null) return Reply.error(404, "No such loan request");
        state.getCash.disbursalOtp.put(loan.id, String.format("%06d", random.nextInt(1_000_000)));
        state.getCash.otpVerified.remove(loan.id);
        JsonObject data = new JsonObject();
        data.addProperty("isActive", 1);
        data.addProperty("isMobileChangeAllowed", state.getCash.mobileChangeAllowed.contains(user));
        data.addProperty("showReportIssue", false);
        return Reply.data("OTP sent", data);
    }

    /** Checks the disbursal OTP of loan_id: {data:{verify_count}}; 400 "Invalid OTP" when it is not the one sent. */
    Reply verifyOtp(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        LoanRoutes.Loan loan = requested(user, body.has("loan_id") ? body.get("loan_id").getAsString() : null);
        if (loan == null) return Reply.error(404, "No such loan request");
        String sent = state.getCash.disbursalOtp.get(loan.id);
        if (sent == null || !body.has("otp") || !sent.equals(body.get("otp").getAsString())) return Reply.error(400, "Invalid OTP");
        state.getCash.otpVerified.put(loan.id, true);
        JsonObject data = new JsonObject();
        data.addProperty("verify_count", 1);
        return Reply.data("OTP verified", data);
    }

    /**
     * The user accepts (action_type "A") the contract of the requested loan loanId once its disbursal
     * OTP is verified: the loan is paid out to the account it was requested for and open, and {message, data:{payment_channel_mode
     * 1, payment_status "Pending", payment_amount, bank_name, ben_acnt_number, masked_ben_acnt_number,
     * conclude_msg}}; a decline (action_type "D") cancels it ("loan-declined"). 409 before the OTP is verified
     * (unless the user is one whose contract needs no OTP, acceptContractWithoutOtp).
     */
    Reply acceptContract(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        LoanRoutes.Loan loan = requested(user, r.pathParam("loanId"));
        if (loan == null) return Reply.error(404, "No such loan request");
        if ("D".equals(r.json().has("action_type") ? r.json().get("action_type").getAsString() : null)) {
            loan.cancel();
            return Reply.data("loan-declined", new JsonObject());
        }
        if (!state.getCash.withoutOtp.contains(user) && !Boolean.TRUE.equals(state.getCash.otpVerified.get(loan.id))) return Reply.error(409, "Verify the OTP first");
        loan.disburse(LocalDate.now());
        AccountsRoutes.BankAccount account = null;
        synchronized (state.banks.of(user)) {
            for (AccountsRoutes.BankAccount a : state.banks.of(user)) if (a.id.equals(state.getCash.loanAccount.get(loan.id))) account = a;
        }
        JsonObject data = new JsonObject();
        data.addProperty("payment_channel_mode", 1);
        data.addProperty("payment_status", "Pending");
        data.addProperty("payment_amount", String.valueOf(loan.amount));
        data.addProperty("bank_name", account == null ? null : account.bankName);
        data.addProperty("ben_acnt_number", account == null ? null : account.accountNumber);
        data.addProperty("masked_ben_acnt_number", account == null ? null : account.masked());
        data.addProperty("conclude_msg", "Rs " + loan.amount + " is on its way to your account");
        return Reply.data("Contract accepted", data);
    }

    /** The user's loan loanId while it is requested (not yet paid out); null otherwise. */
    private LoanRoutes.Loan requested(BackendState.User user, String loanId) {
        List<LoanRoutes.Loan> loans = state.loansOf(user);
        synchronized (loans) {
            for (LoanRoutes.Loan l : loans) {
                if (l.id.equals(loanId) && l.status == LoanRoutes.Loan.Status.REQUESTED) return l;
            }
        }
        return null;
    }

    private static int number(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
