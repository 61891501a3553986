// Stand-in backend (see StandInServer): the EPFO check of a salaried user's employment, which
// the employment proof step offers when the remote config turns it on - the OTP the EPFO sends to the
// user's registered mobile (user-profile-service/v1/epfo/otp, answering the transaction id the
// validation posts back), its validation (user-profile-service/v1/epfo/validate), which fetches the
// provident-fund record, and that record (user-profile-service/v1/epfo/user). The check lives on the
// user (BackendState.User.epfo); the employment form's job answer carries it (SalariedRoutes).
package server;

import com.google.gson.JsonObject;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class EpfoRoutes {
    /** A user's EPFO check: its status (the app's EpfoStatus names), the OTP last sent and its transaction. */
    public static final class Epfo {
        public volatile String status = "PENDING";
        public volatile String otp, transactionId;
        /** The provident-fund record once validated: the member's name and the last employer. */
        public volatile String memberName, lastCompanyName;
    }

    private static final AtomicInteger nextTxn = new AtomicInteger(501);
    private final BackendState state;

    EpfoRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "user-profile-service/v1/epfo/otp", this::otp)
                .add("POST", "user-profile-service/v1/epfo/validate", this::validate)
                .add("GET", "user-profile-service/v1/epfo/user", this::record);
    }

    /** The signed-in user's check, started (PENDING) on first use. */
    static Epfo of(BackendState.User user) {
        synchronized (user) {
            if (user.epfo == null) user.epfo = new Epfo();
            return user.epfo;
        }
    }

    /**
     * Sends a new OTP to the signed-in user's registered mobile (mobile, externalId: the user's):
     * {code, status, message, data: transaction id}; 400 for another mobile.
     */
    Reply otp(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if (!user.mobile.equals(r.param("mobile"))) return Reply.error(400, "The mobile number is not the registered one");
        Epfo e = of(user);
        e.otp = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        e.transactionId = "EPFO" + nextTxn.getAndIncrement();
        return Reply.data("OTP sent", new com.google.gson.JsonPrimitive(e.transactionId));
    }

    /**
     * Validates {otp, transactionId} against the OTP last sent: the record, status COMPLETED, its member
     * the user's name and its last employer the one on the user's record; a wrong OTP or transaction is
     * refused with 400.
     */
    Reply validate(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject body = r.json();
        Epfo e = of(user);
        String otp = body != null && body.has("otp") ? body.get("otp").getAsString() : null;
        String txn = body != null && body.has("transactionId") && !body.get("transactionId").isJsonNull()
                ? body.get("transactionId").getAsString() : null;
        if (e.otp == null || !e.otp.equals(otp) || txn == null || !txn.equals(e.transactionId))
            return Reply.error(400, "The OTP is not valid");
        e.otp = null;
        e.status = "COMPLETED";
        e.memberName = user.fullName;
        e.lastCompanyName = user.employment == null ? null : user.employment.companyName;
        return Reply.data("EPFO details", json(e));
    }

    /** The signed-in user's EPFO record: {code, status, message, data:{status, memberName, lastCompanyName, ...}}. */
    Reply record(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        return Reply.data("EPFO details", json(of(user)));
    }

    /** The check as the app's EPFODataResponse reads it. */
    static JsonObject json(Epfo e) {
        JsonObject o = new JsonObject();
        o.addProperty("status", e.status);
        boolean done = "COMPLETED".equals(e.status);
        if (done) {
            o.addProperty("memberName", e.memberName);
            o.addProperty("lastCompanyName", e.lastCompanyName);
            o.addProperty("eligibleForPFReceive", true);
            o.addProperty("eligibleForSalary", true);
            o.addProperty("nameMatchesWithPAN", true);
            o.addProperty("dobMatch", true);
        }
        return o;
    }
}
