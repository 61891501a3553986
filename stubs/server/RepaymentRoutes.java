// Stand-in backend (see StandInServer): repaying a loan - the calls of the repayment screen
// (the payment options for paying off an open loan or a part of it, repay/api/v1/loans/{id}/{type}/options)
// and of the payment status screen (the order it places, repay/api/v1/transactions, which names the
// gateway the app then opens, and its conclusion with the gateway's payment id,
// repay/api/v1/transactions/{txn_id}/conclude). The loans are those of LoanRoutes; what is paid on
// them, the payment options and the transactions live in BackendState.repay.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RepaymentRoutes {
    /** A way to pay (the app's codes: upi, dc, nb, ...) and its fee, feePercent of the amount paid. */
    public static final class Mode {
        public final int optionId;
        public final String name, code;
        public final BigDecimal feePercent;

        public Mode(int optionId, String name, String code, String feePercent) {
            this.optionId = optionId;
            this.name = name;
            this.code = code;
            this.feePercent = new BigDecimal(feePercent);
        }

        /** The fee on amount, in rupees and paise (rounded up). */
        public BigDecimal fee(BigDecimal amount) {
            return amount.multiply(feePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.CEILING);
        }
    }

    /** An order placed to pay amount (plus the mode's fee) on a loan: initiated, then succeeded or failed. */
    public static final class Txn {
        public final String id, loanId;
        public final int userId;
        public final BigDecimal amount, fee;
        public final Mode mode;
        public volatile String status = "initiated";

        Txn(String id, int userId, String loanId, BigDecimal amount, Mode mode) {
            this.id = id;
            this.userId = userId;
            this.loanId = loanId;
            this.amount = amount;
            this.mode = mode;
            this.fee = mode.fee(amount);
        }

        BigDecimal total() {
            return amount.add(fee);
        }
    }

    /** The payment options, the gateway that takes the payments (and its key), and the orders placed. */
    public static final class Repay {
        public final List<Mode> modes = Collections.synchronizedList(new ArrayList<>(List.of(
                new Mode(1, "UPI", "upi", "0"), new Mode(2, "Debit card", "dc", "1"), new Mode(3, "Net banking", "nb", "1.5"))));
        public volatile String gatewayCode = "razorpay", gatewayKey = "rzp_test_nordavex";
        private final AtomicInteger nextId = new AtomicInteger(7001);
        public final Map<String, Txn> txns = new ConcurrentHashMap<>();
    }

    private final BackendState state;

    RepaymentRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "repay/api/v1/loans/{id}/{type}/options", this::options)
                .add("POST", "repay/api/v1/transactions", this::transaction)
                .add("POST", "repay/api/v1/transactions/{txn_id}/conclude", this::conclude);
    }

    /**
     * The ways the signed-in user (Bearer passkey) may pay on open loan id: type repayment pays what is
     * still due, type parts the part given (more than 0, at most what is due): {code, message, data:{modes:
     * [{name, code, option_id, amt:{charge, total}, available}]}}. A part out of range is refused with 400
     * and error [{key:"part", value:"T"}], which asks the app to show the message on its screen.
     */
    Reply options(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        LoanRoutes.Loan loan = openLoan(user, r.pathParam("id"));
        if (loan == null) return Reply.error(404, "No open loan " + r.pathParam("id"));
        BigDecimal due = due(state, user, loan), amount = due;
        if ("parts".equals(r.pathParam("type"))) {
            amount = decimal(r.param("part"));
            if (amount == null || amount.signum() <= 0 || amount.compareTo(due) > 0) {
                JsonObject tag = new JsonObject();
                tag.addProperty("key", "part");
                tag.addProperty("value", "T");
                JsonArray error = new JsonArray();
                error.add(tag);
                JsonObject o = Reply.error(400, "A part payment must be more than ₹0. It can be at most the ₹"
                        + plain(due) + " due.").body.getAsJsonObject();
                o.add("error", error);
                return new Reply(400, o);
            }
        } else if (!"repayment".equals(r.pathParam("type"))) {
            return Reply.error(400, "type must be repayment or parts");
        }
        JsonArray modes = new JsonArray();
        synchronized (state.repay.modes) {
            for (Mode m : state.repay.modes) {
                JsonObject amt = new JsonObject();
                amt.addProperty("charge", m.fee(amount));
                amt.addProperty("total", plain(amount.add(m.fee(amount))));
                JsonObject o = new JsonObject();
                o.addProperty("name", m.name);
                o.addProperty("code", m.code);
                o.addProperty("option_id", m.optionId);
                o.add("amt", amt);
                o.addProperty("available", true);
                modes.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("modes", modes);
        return Reply.data("Payment options", data);
    }

    /**
     * Places the signed-in user's order {option, orders:{loans:id} or {parts:{id:amount}}, lookup, upi_app}:
     * {code, message, data:{txn:{txn_id, total, gateway_code, upi_app}, sdk:{key}, form}}, the form being
     * what the gateway's checkout takes (order_id, amount in paise, currency).
     */
    Reply transaction(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        Mode mode = null;
        synchronized (state.repay.modes) {
            for (Mode m : state.repay.modes) if (body != null && String.valueOf(m.optionId).equals(r.param("option"))) mode = m;
        }
        if (mode == null) return Reply.error(400, "No such payment option");
        JsonObject orders = body.has("orders") && body.get("orders").isJsonObject() ? body.getAsJsonObject("orders") : new JsonObject();
        String loanId = null;
        BigDecimal amount = null;
        if (orders.has("loans")) {
            loanId = orders.get("loans").getAsString();
        } else if (orders.has("parts") && orders.get("parts").isJsonObject()) {
            for (Map.Entry<String, JsonElement> part : orders.getAsJsonObject("parts").entrySet()) {
                loanId = part.getKey();
                amount = decimal(part.getValue().getAsString());
            }
        }
        LoanRoutes.Loan loan = openLoan(user, loanId);
        if (loan == null) return Reply.error(404, "No open loan " + loanId);
        BigDecimal due = due(state, user, loan);
        if (amount == null) amount = due;
        if (amount.signum() <= 0 || amount.compareTo(due) > 0) return Reply.error(400, "The amount must be more than ₹0 and at most ₹" + plain(due));
        Txn t = new Txn("TXN" + state.repay.nextId.getAndIncrement(), user.id, loan.id, amount, mode);
        state.repay.txns.put(t.id, t);
        JsonObject txn = new JsonObject();
        txn.addProperty("txn_id", t.id);
        txn.addProperty("total", plain(t.total()));
        txn.addProperty("gateway_code", state.repay.gatewayCode);
        if (body.has("upi_app")) txn.add("upi_app", body.get("upi_app"));
        JsonObject sdk = new JsonObject();
        sdk.addProperty("key", state.repay.gatewayKey);
        JsonObject form = new JsonObject();
        form.addProperty("order_id", t.id);
        form.addProperty("amount", t.total().movePointRight(2).setScale(0, RoundingMode.UNNECESSARY));
        form.addProperty("currency", "INR");
        JsonObject data = new JsonObject();
        data.add("txn", txn);
        data.add("sdk", sdk);
        data.add("form", form);
        return Reply.data("Transaction created", data);
    }

    /**
     * Concludes the signed-in user's order txn_id with the gateway's answer {pg_txn_id}: a gateway payment
     * id ("pay_...") means the money came, anything else (the checkout's error) that it failed. Once the
     * loan's due is paid the loan is paid. Answers {code, message, data:{txn:{total, txn_Id, status, gateway_code},
     * meta:{statusMessage}}}, status succeeded or failed.
     */
    Reply conclude(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Txn t = state.repay.txns.get(r.pathParam("txn_id"));
        if (t == null || t.userId != user.id) return Reply.error(404, "No transaction " + r.pathParam("txn_id"));
        synchronized (t) {
            if ("initiated".equals(t.status)) {
                String paymentId = r.param("pg_txn_id");
                boolean paid = paymentId != null && paymentId.startsWith("pay_");
                t.status = paid ? "succeeded" : "failed";
                LoanRoutes.Loan loan = openLoan(user, t.loanId);
                if (paid && loan != null && due(state, user, loan).signum() <= 0) loan.repay(LocalDate.now());
            }
        }
        boolean paid = "succeeded".equals(t.status);
        JsonObject txn = new JsonObject();
        txn.addProperty("total", plain(t.total()));
        txn.addProperty("txn_Id", t.id);
        txn.addProperty("status", t.status);
        txn.addProperty("gateway_code", state.repay.gatewayCode);
        JsonObject meta = new JsonObject();
        meta.addProperty("statusMessage", paid ? "Your payment of ₹" + plain(t.total()) + " is received" : "Your payment failed");
        JsonObject data = new JsonObject();
        data.add("txn", txn);
        data.add("meta", meta);
        return Reply.data("Transaction concluded", data);
    }

    /** The user's open loan of this id, else null. */
    private LoanRoutes.Loan openLoan(BackendState.User user, String id) {
        List<LoanRoutes.Loan> all = state.loansOf(user);
        synchronized (all) {
            for (LoanRoutes.Loan l : all) if (l.id.equals(id) && l.status == LoanRoutes.Loan.Status.OPEN) return l;
        }
        return null;
    }

    /** What is still due on the loan: its repayable less what the user's succeeded orders paid on it. */
    static BigDecimal due(BackendState state, BackendState.User user, LoanRoutes.Loan loan) {
        BigDecimal due = BigDecimal.valueOf(loan.repayable);
        for (Txn t : state.repay.txns.values()) {
            if (t.userId == user.id && t.loanId.equals(loan.id) && "succeeded".equals(t.status)) due = due.subtract(t.amount);
        }
        return due;
    }

    private static String plain(BigDecimal b) {
        return b.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null || s.isBlank() ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
