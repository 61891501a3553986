// Stand-in backend (see StandInServer): AutoPay e-mandates - the settings' mandates screen (the
// user's mandates, thinlayer/autopay/v1/mandate, and whether the user may set up another one,
// thinlayer/autopay/v1/eligible) and the AutoPay setup screen (the mandate's terms and the payment
// gateway's start payload, thinlayer/autopay/v1/mandate/initiate, and the mandate request the user
// submits, POST thinlayer/autopay/v1/mandate, which answers the penny-drop transaction the gateway
// collects), and a mandate's cancellation from its transactions page (thinlayer/autopay/v1/mandate-cancel).
// Once the gateway has taken the penny drop, the app concludes the mandate with the gateway's event
// (POST thinlayer/autopay/v1/mandate/conclude), which makes it active when the gateway charged it.
// The terms and the users' mandates live in BackendState.autoPay; tests add mandates with
// addMandate.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AutoPayRoutes {
    /** Dates as the mandates screen shows them ("Created on 05 Jan 2027"). */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);

    /** One debit made under a mandate. */
    public static final class Debit {
        public final int amount;
        public final String title;
        public final LocalDate on;

        public Debit(int amount, String title, LocalDate on) {
            this.amount = amount;
            this.title = title;
            this.on = on;
        }
    }

    /** A user's e-mandate: requested (the penny drop not yet collected), then active, or cancelled. */
    public static final class Mandate {
        public enum Status { REQUESTED, ACTIVE, CANCELLED }

        public final String id;
        /** The most one debit may take (rupees). */
        public final int maxAmount;
        public final String frequency;
        public final LocalDate createdOn, validUntil;
        /** What the mandate asked for (the app's mandateSource, e.g. PROFILE) and its penny-drop transaction. */
        public final String source, transactionId;
        public volatile Status status;
        public volatile LocalDate cancelledOn;
        public final List<Debit> debits = Collections.synchronizedList(new ArrayList<>());

        Mandate(String id, int maxAmount, String frequency, LocalDate createdOn, LocalDate validUntil, String source,
                String transactionId, Status status) {
            this.id = id;
            this.maxAmount = maxAmount;
            this.frequency = frequency;
            this.createdOn = createdOn;
            this.validUntil = validUntil;
            this.source = source;
            this.transactionId = transactionId;
            this.status = status;
        }

        public Mandate cancel(LocalDate on) {
            cancelledOn = on;
            status = Status.CANCELLED;
            return this;
        }
    }

    /** The terms a new mandate gets, the gateway the app starts, and the users' mandates. */
    public static final class AutoPay {
        public volatile int maxAmount = 5000;
        public volatile String frequency = "As presented";
        public volatile int validityYears = 5;
        /** What the user pays to prove the account (rupees, as the gateway takes it). */
        public volatile String pennyDropAmount = "1.0";
        public volatile String gatewayCode = "dortarix";
        public volatile String merchantId = "NORDAVEX";
        public volatile String clientId = "nordavex_android";
        private final AtomicInteger nextId = new AtomicInteger(1001);
        private final Map<Integer, List<Mandate>> mandates = new ConcurrentHashMap<>();

        /** The user's mandates, oldest first; a live list (synchronise on it to iterate). */
        public List<Mandate> of(BackendState.User user) {
            return mandates.computeIfAbsent(user.id, k -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    private final BackendState state;

    AutoPayRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/autopay/v1/mandate", this::mandates)
                .add("GET", "thinlayer/autopay/v1/eligible", this::eligible)
                .add("GET", "thinlayer/autopay/v1/mandate/initiate", this::initiate)
                .add("POST", "thinlayer/autopay/v1/mandate", this::requestMandate)
                .add("POST", "thinlayer/autopay/v1/mandate-cancel", this::cancelMandate)
                .add("POST", "thinlayer/autopay/v1/mandate/conclude", this::concludeMandate);
    }

    /** Adds an active mandate, made on createdOn with today's terms, at the end of the user's mandates. */
    public static Mandate addMandate(BackendState state, BackendState.User user, int maxAmount, LocalDate createdOn) {
        AutoPay a = state.autoPay;
        Mandate m = new Mandate("MDT" + a.nextId.getAndIncrement(), maxAmount, a.frequency, createdOn,
                createdOn.plusYears(a.validityYears), null, null, Mandate.Status.ACTIVE);
        a.of(user).add(m);
        return m;
    }

    /**
     * The signed-in user's (Bearer passkey) mandates, requested ones left out: {code:"200", data:{mandate:
     * [{mandateId, mandateStatus, maxAmount, mandateFrequency, mandateValidity, mandateCharge,
     * mandateCreateTime, mandateCancelledTime, cancellationAllowed, mandateTransactionDetails:[{amount,
     * title, time}]}]}}; only an active mandate may be cancelled.
     */
    Reply mandates(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        for (Mandate m : copy(state.autoPay.of(user))) {
            if (m.status == Mandate.Status.REQUESTED) continue;
            JsonArray debits = new JsonArray();
            synchronized (m.debits) {
                for (Debit d : m.debits) {
                    JsonObject o = new JsonObject();
                    o.addProperty("amount", rupees(d.amount));
                    o.addProperty("title", d.title);
                    o.addProperty("time", DATE.format(d.on));
                    debits.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("mandateId", m.id);
            o.addProperty("mandateStatus", m.status == Mandate.Status.ACTIVE ? "Active" : "Cancelled");
            o.addProperty("maxAmount", rupees(m.maxAmount));
            o.addProperty("mandateFrequency", m.frequency);
            o.addProperty("mandateValidity", "Valid till " + DATE.format(m.validUntil));
            o.addProperty("mandateCharge", "No charges");
            o.addProperty("mandateCreateTime", DATE.format(m.createdOn));
            o.addProperty("mandateCancelledTime", m.cancelledOn == null ? null : DATE.format(m.cancelledOn));
            o.addProperty("cancellationAllowed", m.status == Mandate.Status.ACTIVE);
            o.add("mandateTransactionDetails", debits);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("mandate", list);
        return envelope(data);
    }

    /** Whether the signed-in user may set up a mandate now: {code:"200", data:{isMandateEligible}}; not while one is active. */
    Reply eligible(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        boolean active = copy(state.autoPay.of(user)).stream().anyMatch(m -> m.status == Mandate.Status.ACTIVE);
        JsonObject data = new JsonObject();
        data.addProperty("isMandateEligible", !active);
        return envelope(data);
    }

    /**
     * The terms of the signed-in user's new mandate and the gateway's start payload: {code:"200", data:
     * {mandateDetails:{maxAmount, maxAmountMessage, frequency, validity, pennyDropAmount,
     * amountPayableMessage}, initiate:{requestId, service, payload:{action, clientId, merchantId,
     * environment, logLevel}}}}; 409 while the user has an active mandate.
     */
    Reply initiate(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (copy(state.autoPay.of(user)).stream().anyMatch(m -> m.status == Mandate.Status.ACTIVE)) {
            return Reply.error(409, "AutoPay is already active");
        }
        AutoPay a = state.autoPay;
        JsonObject details = new JsonObject();
        details.addProperty("maxAmount", rupees(a.maxAmount));
        details.addProperty("maxAmountMessage", "AutoPay takes at most " + rupees(a.maxAmount) + " in one debit");
        details.addProperty("frequency", a.frequency);
        details.addProperty("validity", "Valid till " + DATE.format(LocalDate.now().plusYears(a.validityYears)));
        details.addProperty("pennyDropAmount", a.pennyDropAmount);
        details.addProperty("amountPayableMessage", "The ₹" + a.pennyDropAmount + " is refunded to your account once AutoPay is set up");
        JsonObject data = new JsonObject();
        data.add("mandateDetails", details);
        data.add("initiate", gatewayStart(a));
        return envelope(data);
    }

    /**
     * The signed-in user asks for a mandate (body {mandateSource}): the server keeps it as requested and
     * answers the penny-drop transaction for the gateway, {code:200, data:{txn:{txn_id, total,
     * gateway_code}, form:{requestId, service, payload}}}; 409 while the user has an active mandate.
     */
    Reply requestMandate(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        AutoPay a = state.autoPay;
        List<Mandate> mine = a.of(user);
        if (copy(mine).stream().anyMatch(m -> m.status == Mandate.Status.ACTIVE)) return Reply.error(409, "AutoPay is already active");
        LocalDate today = LocalDate.now();
        Mandate m = new Mandate("MDT" + a.nextId.getAndIncrement(), a.maxAmount, a.frequency, today,
                today.plusYears(a.validityYears), r.param("mandateSource"), "TXN" + UUID.randomUUID().toString().replace("-", "").substring(0, 12),
                Mandate.Status.REQUESTED);
        mine.add(m);
        JsonObject txn = new JsonObject();
        txn.addProperty("txn_id", m.transactionId);
        txn.addProperty("total", a.pennyDropAmount);
        txn.addProperty("gateway_code", a.gatewayCode);
        JsonObject data = new JsonObject();
        data.add("txn", txn);
        data.add("form", gatewayStart(a));
        return Reply.data("Mandate requested", data);
    }

    /**
     * The signed-in user cancels one of their mandates (body {mandateId}): {status:200, message,
     * data:{success:true}}; 404 for a mandate not the user's, 409 for one not active.
     */
    Reply cancelMandate(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Mandate m = copy(state.autoPay.of(user)).stream().filter(x -> x.id.equals(r.param("mandateId"))).findFirst().orElse(null);
        if (m == null) return Reply.error(404, "No such mandate");
        if (m.status != Mandate.Status.ACTIVE) return Reply.error(409, "Only an active mandate can be cancelled");
        m.cancel(LocalDate.now());
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", "AutoPay cancelled");
        o.add("data", data);
        return Reply.ok(o);
    }

    /**
     * The signed-in user concludes the mandate asked for under penny-drop transaction trxnId (query trxnId,
     * source) with the gateway's process_result event as body ({event, error, payload:{status}}; the app's
     * org.json object may come wrapped as {nameValuePairs:{...}} at each level). A payload status "charged"
     * without error means the penny drop was taken: the mandate becomes active and the transaction
     * succeeded; else it stays requested (not shown) and the transaction failed. Answers {code:200,
     * message, data:{txn:{txn_Id, total, status, gateway_code}, meta:{txn_id, status, statusMessage}}};
     * 404 for a transaction that is none of the user's mandates.
     */
    Reply concludeMandate(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String txnId = r.query.get("trxnId");
        Mandate m = copy(state.autoPay.of(user)).stream().filter(x -> x.transactionId != null && x.transactionId.equals(txnId))
                .findFirst().orElse(null);
        if (m == null) return Reply.error(404, "No mandate transaction " + txnId);
        JsonObject event = unwrap(r.json());
        JsonObject payload = event == null ? null : unwrap(event.get("payload"));
        boolean charged = event != null && !(event.has("error") && event.get("error").getAsBoolean())
                && payload != null && payload.has("status") && "charged".equals(payload.get("status").getAsString());
        synchronized (m) {
            if (charged && m.status == Mandate.Status.REQUESTED) m.status = Mandate.Status.ACTIVE;
        }
        String status = m.status == Mandate.Status.ACTIVE ? "succeeded" : "failed";
        JsonObject txn = new JsonObject();
        txn.addProperty("txn_Id", m.transactionId);
        txn.addProperty("total", state.autoPay.pennyDropAmount);
        txn.addProperty("status", status);
        txn.addProperty("gateway_code", state.autoPay.gatewayCode);
        JsonObject meta = new JsonObject();
        meta.addProperty("txn_id", m.transactionId);
        meta.addProperty("status", status);
        meta.addProperty("statusMessage", m.status == Mandate.Status.ACTIVE ? "AutoPay is set up" : "AutoPay could not be set up");
        JsonObject data = new JsonObject();
        data.add("txn", txn);
        data.add("meta", meta);
        return Reply.data("Mandate concluded", data);
    }

    /** A JSON object as sent, or the object under its "nameValuePairs" (an org.json object written by Gson); null if none. */
    private static JsonObject unwrap(JsonElement e) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        return o.has("nameValuePairs") && o.get("nameValuePairs").isJsonObject() ? o.getAsJsonObject("nameValuePairs") : o;
    }

    /** What the app hands the payment gateway's SDK to start: a fresh request id, the service and the merchant. */
    private static JsonObject gatewayStart(AutoPay a) {
        JsonObject payload = new JsonObject();
        payload.addProperty("action", "initiate");
        payload.addProperty("clientId", a.clientId);
        payload.addProperty("merchantId", a.merchantId);
        payload.addProperty("environment", "sandbox");
        payload.addProperty("logLevel", "1");
        JsonObject start = new JsonObject();
        start.addProperty("requestId", UUID.randomUUID().toString());
        start.addProperty("service", "in." + a.gatewayCode + ".hyperpay");
        start.add("payload", payload);
        return start;
    }

    private static List<Mandate> copy(List<Mandate> live) {
        synchronized (live) {
            return new ArrayList<>(live);
        }
    }

    /** Rupees as the app shows them, e.g. "₹5,000". */
    private static String rupees(int amount) {
        return "₹" + NumberFormat.getIntegerInstance(new Locale("en", "IN")).format(amount);
    }

    /** The AutoPay API's envelope: code as text ("200") and data. */
    private static Reply envelope(JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.add("data", data);
        return Reply.ok(o);
    }
}
