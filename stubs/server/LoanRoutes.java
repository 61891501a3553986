// Stand-in backend (see StandInServer): the user's loans, the calls the side menu's My Loans
// screen sends on open - the open loans and the paid loans (repay/api/v1/loans, type A and R), a
// listed loan's details (repay/api/v1/loans/{loanId}, which a tap on the loan opens), the loan requests (approved, not yet disbursed, and cancelled ones), and the approval data that names
// the approved loans awaiting the user's contract. The loans live in BackendState (loansOf); tests
// fill it with Loan and its steps (disburse, repay, cancel).
// Also the loans' rating popups (et/api/v1/popups/rating, et/api/v2/popups/rating/{id}), which My Loans
// asks when opened from the loan-credited push: kept per user in BackendState.User.loanRatings.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class LoanRoutes {
    /** Paid loans per page of repay/api/v1/loans?type=R. */
    static final int PAGE_SIZE = 10;
    /** Dates as the app splits them ("05-Jan-2027": day, month, year). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);

    /** A loan of a user: requested (approved, awaiting disbursal), then open once disbursed, paid once repaid. */
    public static final class Loan {
        public enum Status { REQUESTED, CANCELLED, OPEN, PAID }

        public final String id;
        /** The amount lent (rupees). */
        public final int amount;
        /** What the user must pay back in all (rupees). */
        public final int repayable;
        public final int tenureDays;
        public final LocalDate requestedOn;
        public volatile Status status = Status.REQUESTED;
        public volatile LocalDate disbursedOn, paidOn;
        /** The part-payment options its details offer ({part_option, text, min, max, total, amount}); none by default. */
        public final JsonArray partOptions = new JsonArray();
        /** The look-up its details offer ({look_up_label, confirmation_heading, confirmation_sub_heading, repayment_details}); none by default. */
        public volatile JsonObject lookUp;

        public Loan(String id, int amount, int repayable, int tenureDays, LocalDate requestedOn) {
            this.id = id;
            this.amount = amount;
            this.repayable = repayable;
            this.tenureDays = tenureDays;
            this.requestedOn = requestedOn;
        }

        /** The money reaches the user: the loan is open and falls due tenureDays later. */
        public Loan disburse(LocalDate on) {
            disbursedOn = on;
            status = Status.OPEN;
            return this;
        }

        /** The user pays back the whole loan. */
        public Loan repay(LocalDate on) {
            paidOn = on;
            status = Status.PAID;
            return this;
        }

        public Loan cancel() {
            status = Status.CANCELLED;
            return this;
        }

        /** The day repayment falls due: tenureDays after disbursal (or after the request, before it). */
        public LocalDate dueDate() {
            return (disbursedOn != null ? disbursedOn : requestedOn).plusDays(tenureDays);
        }
    }

    /** A rating popup put to a user for a source (e.g. "Disbursement"); stars and review once the user rated. */
    public static final class Rating {
        private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger(1);
        public final int id = NEXT_ID.getAndIncrement();
        public final String source;
        /** The stars as the app sends them ("4.0"); null until rated. */
        public volatile String stars;
        public volatile String review;

        Rating(String source) {
            this.source = source;
        }
    }

    private final BackendState state;

    LoanRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "repay/api/v1/loans", this::loans)
                .add("GET", "repay/api/v1/loans/{loanId}", this::loanDetails)
                .add("GET", "thinlayer/loans/request/data", this::requestedLoans)
                .add("POST", "et/api/v1/popups/rating", this::ratingPopup)
                .add("POST", "et/api/v2/popups/rating/{id}", this::rate)
                .add("POST", "transaction/getApprovedData", this::approvedData)
                // A salaried user's approved data (GetCashViewModel.fetchSalariedApprovedData) is the same record.
                .add("POST", "transaction/getSalariedApprovedData", this::approvedData);
    }

    /**
     * The signed-in user's (Bearer passkey) loans by type: A the open ones, {code, message, data:{loans:
     * [{loan_id, loan_disbursed_timestamp, scheduled_emi, total_amount_to_be_repaid, payment_status,
     * payment_status_for_color, due_date, tenure, repayment_days, extension, parts}]}}; R the paid ones,
     * newest payment first, narrowed by year/month/day of payment when given, PAGE_SIZE a page (page
     * from 0): {code, message, data:{loans:[{..., total_amount_paid, actual_payment_date}], first_paid_date}}.
     */
    Reply loans(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String type = r.param("type");
        if ("A".equalsIgnoreCase(type)) return openLoans(user);
        if ("R".equalsIgnoreCase(type)) return paidLoans(user, r);
        return Reply.error(400, "type must be A or R");
    }

    private Reply openLoans(BackendState.User user) {
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (Loan loan : loansOf(user, Loan.Status.OPEN)) {
            LocalDate due = loan.dueDate();
            boolean overdue = today.isAfter(due);
            JsonObject extension = new JsonObject();
            extension.addProperty("extn", false);
            extension.addProperty("applied", false);
            extension.addProperty("overdue", overdue);
            extension.addProperty("extn_overdue", false);
            JsonObject o = loanJson(loan);
            o.addProperty("scheduled_emi", String.valueOf(loan.repayable));
            o.addProperty("total_amount_to_be_repaid", String.valueOf(loan.repayable));
            o.addProperty("payment_status", overdue ? "Overdue" : today.isEqual(due) ? "Due" : "Upcoming");
            o.addProperty("payment_status_for_color", statusCode(loan, today));
            o.addProperty("repayment_days", String.valueOf(ChronoUnit.DAYS.between(today, due)));
            o.add("extension", extension);
            o.addProperty("parts", false);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("loans", list);
        return envelope("Open loans", data);
    }

    private Reply paidLoans(BackendState.User user, RecordedRequest r) {
        Integer year = number(r.param("year")), month = number(r.param("month")), day = number(r.param("day"));
        Integer page = number(r.param("page"));
        List<Loan> paid = loansOf(user, Loan.Status.PAID);
        paid.sort(Comparator.comparing((Loan l) -> l.paidOn).reversed());
        LocalDate firstPaid = paid.isEmpty() ? null : paid.get(paid.size() - 1).paidOn;
        paid.removeIf(l -> year != null && l.paidOn.getYear() != year || month != null && l.paidOn.getMonthValue() != month
                || day != null && l.paidOn.getDayOfMonth() != day);
        int from = Math.min(paid.size(), (page == null ? 0 : Math.max(page, 0)) * PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (Loan loan : paid.subList(from, Math.min(paid.size(), from + PAGE_SIZE))) {
            JsonObject extension = new JsonObject();
            extension.addProperty("extn", false);
            extension.addProperty("applied", false);
            JsonObject o = loanJson(loan);
            o.addProperty("scheduled_payment_date", DATE.format(loan.dueDate()));
            o.addProperty("scheduled_emi", String.valueOf(loan.repayable));
            o.addProperty("total_amount_paid", String.valueOf(loan.repayable));
            o.addProperty("payment_status", "Paid");
            o.addProperty("actual_payment_date", DATE.format(loan.paidOn));
            o.addProperty("repayment_days", String.valueOf(ChronoUnit.DAYS.between(loan.disbursedOn, loan.paidOn)));
            o.add("extension", extension);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("loans", list);
        data.addProperty("first_paid_date", firstPaid == null ? null : DATE.format(firstPaid));
        return envelope("Paid loans", data);
    }

    /**
     * One disbursed loan of the signed-in user, as its details screen reads it: {code, message, data:
     * {id, loan_type (BLT: paid back at once), status (1-O overdue, 2-D due, 3-U upcoming, 4-P paid),
     * requested_on, due_on, paid_on, principle, interest, payable, paid, balance (less the payments made),
     * deductions:[{key, value}] (what the repayment is made of), 30-31 (the summary's interest to the due
     * date), parts:{av, options} (no part options unless the loan has partOptions: Pay repays what is due)}}; 404 for a loan that is not the user's or not yet disbursed.
     */
    Reply loanDetails(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Loan loan = null;
        for (Loan.Status status : List.of(Loan.Status.OPEN, Loan.Status.PAID))
            for (Loan l : loansOf(user, status)) if (l.id.equals(r.pathParam("loanId"))) loan = l;
        if (loan == null) return Reply.error(404, "No such loan");
        boolean paid = loan.status == Loan.Status.PAID;
        int interest = loan.repayable - loan.amount;
        JsonObject o = new JsonObject();
        o.addProperty("id", loan.id);
        o.addProperty("loan_type", "BLT");
        o.addProperty("status", paid ? "4-P" : statusCode(loan, LocalDate.now()));
        o.addProperty("requested_on", DATE.format(loan.requestedOn));
        o.addProperty("due_on", DATE.format(loan.dueDate()));
        o.addProperty("paid_on", paid ? DATE.format(loan.paidOn) : null);
        o.addProperty("principle", String.valueOf(loan.amount));
        o.addProperty("interest", String.valueOf(interest));
        o.addProperty("payable", String.valueOf(loan.repayable));
        // What is still due after the payments made on it (RepaymentRoutes).
        java.math.BigDecimal due = paid ? java.math.BigDecimal.ZERO : RepaymentRoutes.due(state, user, loan);
        o.addProperty("paid", java.math.BigDecimal.valueOf(loan.repayable).subtract(due).toPlainString());
        o.addProperty("balance", due.toPlainString());
        JsonArray deductions = new JsonArray();
        for (String[] d : new String[][] {{"Loan amount", String.valueOf(loan.amount)}, {"Interest", String.valueOf(interest)}}) {
            JsonObject row = new JsonObject();
            row.addProperty("key", d[0]);
            row.addProperty("value", d[1]);
            deductions.add(row);
        }
        o.add("deductions", deductions);
        // The loan summary's interest to the due date (30-31: av while the loan is open).
        JsonObject summary = new JsonObject();
        summary.addProperty("interest", String.valueOf(interest));
        summary.addProperty("date", DATE.format(loan.dueDate()));
        summary.addProperty("msg", "Interest for " + loan.tenureDays + " days");
        JsonObject thirtyDays = new JsonObject();
        thirtyDays.addProperty("av", !paid);
        thirtyDays.add("data", summary);
        o.add("30-31", thirtyDays);
        // What Pay reads (LoanDetailObserver): no part options here (av false), so Pay opens the
        // repayment screen for what is due.
        JsonObject parts = new JsonObject();
        parts.addProperty("av", false);
        parts.add("options", new JsonArray());
        o.add("parts", parts);
        // A loan given part options offers them while it is open (an overdue loan's Pay opens the part-payment sheet).
        if (!loan.partOptions.isEmpty()) {
            parts.addProperty("av", !paid);
            parts.add("options", loan.partOptions.deepCopy());
        }
        if (loan.lookUp != null) o.add("look_up", loan.lookUp.deepCopy());
        return envelope("Loan details", o);
    }

    /** An unpaid loan's status code as the app colours it: 1-O overdue, 2-D due today, 3-U upcoming. */
    private static String statusCode(Loan loan, LocalDate today) {
        LocalDate due = loan.dueDate();
        return today.isAfter(due) ? "1-O" : today.isEqual(due) ? "2-D" : "3-U";
    }

    /**
     * The signed-in user's loan requests: {message, data:{approved_loans, cancelled_loans}}, each
     * [{loan_id, loan_disbursed_timestamp, loan_disbursed_full_timestamp, payment_status, amount,
     * repayment_period, repayment_days, adjusted_repayment, schedule_date, disbursed_amount}].
     */
    Reply requestedLoans(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject data = new JsonObject();
        data.add("approved_loans", requestJson(loansOf(user, Loan.Status.REQUESTED)));
        data.add("cancelled_loans", requestJson(loansOf(user, Loan.Status.CANCELLED)));
        return Reply.data("Loan requests", data);
    }

    /**
     * Whether to ask the signed-in user for a rating of body.source: {status, show, id} (no envelope). Shown
     * once a loan of the user has been paid out and while no popup of that source is rated; an unrated
     * popup is asked again under its id.
     */
    Reply ratingPopup(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String source = r.param("source") == null ? "" : r.param("source");
        Rating asked = null;
        boolean rated = false;
        for (Rating g : user.loanRatings) {
            if (!g.source.equalsIgnoreCase(source)) continue;
            if (g.stars != null) rated = true;
            else asked = g;
        }
        boolean paidOut = !loansOf(user, Loan.Status.OPEN).isEmpty() || !loansOf(user, Loan.Status.PAID).isEmpty();
        boolean show = paidOut && !rated;
        if (show && asked == null) user.loanRatings.add(asked = new Rating(source));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("show", show);
        o.addProperty("id", show ? asked.id : null);
        return Reply.ok(o);
    }

    /** The user's rating of popup id (body {source, interaction, review, ratings}); 404 for a popup not put to the user. */
    Reply rate(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Rating rating = null;
        for (Rating g : user.loanRatings) if (String.valueOf(g.id).equals(r.pathParam("id"))) rating = g;
        if (rating == null) return Reply.error(404, "No such rating popup");
        rating.review = r.param("review");
        rating.stars = r.param("ratings");
        JsonObject data = new JsonObject();
        data.addProperty("id", rating.id);
        data.addProperty("ratings", rating.stars);
        return Reply.data("Thanks for rating us", data);
    }

    /**
     * The approval state of user_id (pass_key must be live): {"raws":{"data":{is_approve, is_block,
     * ic_status, percentage_popup, approve_loans:[{fk_user_loan_id}]}, "success_message", "status"}};
     * approve_loans are the approved loans still awaiting disbursal. Errors carry raws.error_message.
     */
    Reply approvedData(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonArray approved = new JsonArray();
        for (Loan loan : loansOf(user, Loan.Status.REQUESTED)) {
            JsonObject o = new JsonObject();
            o.addProperty("fk_user_loan_id", loan.id);
            approved.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_approve", user.creditLimit > 0 ? 1 : 0);
        data.addProperty("is_block", user.blocked ? "Y" : "N");
        data.addProperty("ic_status", user.creditCheckStatus);
        // The profile popup to show (the app's PopupType): 0 approved, 2 credit check pending, 3 not yet started.
        data.addProperty("percentage_popup", user.creditLimit > 0 ? 0 : "P".equals(user.creditCheckStatus) ? 2 : 3);
        data.add("approve_loans", approved);
        JsonObject status = new JsonObject();
        status.addProperty("error_code", 200);
        status.addProperty("error_message", "");
        JsonObject raws = new JsonObject();
        raws.add("data", data);
        raws.addProperty("success_message", "Approved data");
        raws.add("status", status);
        return Reply.raws(200, raws);
    }

    /** The user's loans in this status, oldest first (a copy). */
    private List<Loan> loansOf(BackendState.User user, Loan.Status status) {
        List<Loan> all = state.loansOf(user);
        List<Loan> found = new ArrayList<>();
        synchronized (all) {
            for (Loan l : all) if (l.status == status) found.add(l);
        }
        return found;
    }

    /** The fields open and paid loans share. */
    private static JsonObject loanJson(Loan loan) {
        JsonObject o = new JsonObject();
        o.addProperty("loan_id", loan.id);
        o.addProperty("loan_disbursed_timestamp", DATE.format(loan.disbursedOn));
        o.addProperty("due_date", DATE.format(loan.dueDate()));
        o.addProperty("tenure", String.valueOf(loan.tenureDays));
        return o;
    }

    private static JsonArray requestJson(List<Loan> loans) {
        JsonArray list = new JsonArray();
        for (Loan loan : loans) {
            JsonObject o = new JsonObject();
            o.addProperty("loan_id", loan.id);
            o.addProperty("loan_disbursed_timestamp", DATE.format(loan.requestedOn));
            o.addProperty("loan_disbursed_full_timestamp", loan.requestedOn.toString());
            o.addProperty("payment_status", loan.status == Loan.Status.CANCELLED ? "Cancelled" : "Approved");
            o.addProperty("amount", String.valueOf(loan.amount));
            o.addProperty("repayment_period", String.valueOf(loan.tenureDays));
            o.addProperty("repayment_days", String.valueOf(loan.tenureDays));
            o.addProperty("adjusted_repayment", String.valueOf(loan.repayable));
            o.addProperty("schedule_date", DATE.format(loan.dueDate()));
            o.addProperty("disbursed_amount", String.valueOf(loan.amount));
            list.add(o);
        }
        return list;
    }

    /** The repay API's envelope: code as text ("200"), message and data. */
    private static Reply envelope(String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("message", message);
        o.add("data", data);
        return Reply.ok(o);
    }

    private static Integer number(String s) {
        try {
            return s == null || s.isBlank() ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
