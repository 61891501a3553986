// Stand-in backend (see StandInServer): the user's KYC (job J05) - the Aadhaar KYC transactions the
// user started (each with the mobile number linked to that Aadhaar, which the app checks the user's
// entry against without seeing it whole), the linked number the user confirmed, the KYC documents the
// user submitted (kyc/addKyc: by template, e.g. 26 the PAN, with the number and the images) and the
// re-KYC events the app reports. The record lives on the user (User.kyc). The old API (kyc/...) takes
// user_id and pass_key in the body and answers in {"raws": ...}; the newer calls authenticate with
// the Bearer passkey and answer in the code/message/data envelope.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class KycRoutes {
    /** The KYC template of a PAN card (fk_kyc_template_id). */
    public static final String PAN_TEMPLATE = "26";

    /** A submitted KYC document: its template, the number (kyc_data), the images' sizes (0 when none) and whether it was a re-KYC. */
    public static final class Document {
        public final String templateId, number;
        public final int frontSize, backSize;
        public final boolean rekyc;

        Document(String templateId, String number, int frontSize, int backSize, boolean rekyc) {
            this.templateId = templateId;
            this.number = number;
            this.frontSize = frontSize;
            this.backSize = backSize;
            this.rekyc = rekyc;
        }
    }

    /** A re-KYC event the app reported: its type (S selection, D document) and the selection and document events. */
    public static final class Event {
        public final String type, selection, document;

        Event(String type, String selection, String document) {
            this.type = type;
            this.selection = selection;
            this.document = document;
        }
    }

    /** A user's KYC on the server. */
    public static final class Record {
        /** The user's Aadhaar KYC transactions: reference id -> the mobile number linked to that Aadhaar. */
        final Map<String, String> aadhaarMobiles = new ConcurrentHashMap<>();
        /** The Aadhaar-linked mobile number the user confirmed, or null. */
        public volatile String confirmedAadhaarMobile;
        /** The latest document of each template the user submitted. */
        public final Map<String, Document> documents = new ConcurrentHashMap<>();
        /** The re-KYC events, oldest first; a live list. */
        public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

        /** An Aadhaar KYC of the user whose Aadhaar is linked to linkedMobile; returns its reference id. */
        public String startAadhaarKyc(String linkedMobile) {
            String reference = "OKYC-" + UUID.randomUUID();
            aadhaarMobiles.put(reference, linkedMobile);
            return reference;
        }
    }

    private final BackendState state;

    KycRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/kyc/validate-aadhaar-mobile", this::validateAadhaarMobile)
                .add("POST", "salaried/v1/profile/update-aadhar-mobile-validation-status", this::confirmAadhaarMobile)
                .add("POST", "kyc/addKyc", this::addKyc)
                .add("POST", "kyc/saveRekycEvent", this::saveRekycEvent);
    }

    /**
     * Whether mobile is the number linked to the Aadhaar of the signed-in user's (Bearer passkey) KYC
     * reference_id: {success, code, message, data:{isValid, linked_mobile_number}}; the linked number
     * is masked but for its last three digits. An unknown reference is a 404.
     */
    Reply validateAadhaarMobile(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String mobile = r.param("mobile");
        String reference = r.param("reference_id");
        if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) return Reply.error(400, "mobile must be a 10-digit mobile number");
        String linked = reference == null ? null : user.kyc.aadhaarMobiles.get(reference);
        if (linked == null) return Reply.error(404, "No Aadhaar KYC " + reference);
        JsonObject data = new JsonObject();
        data.addProperty("isValid", linked.equals(mobile));
        data.addProperty("linked_mobile_number", "X".repeat(linked.length() - 3) + linked.substring(linked.length() - 3));
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", 200);
        o.addProperty("message", linked.equals(mobile) ? "Mobile number matches" : "Mobile number does not match");
        o.add("data", data);
        return Reply.ok(o);
    }

    /**
     * Keeps mobile_number as the signed-in user's (Bearer passkey) confirmed Aadhaar-linked number: it
     * must be the number linked to one of the user's Aadhaar KYCs (else 422). Answers {message, success_message}.
     */
    Reply confirmAadhaarMobile(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String mobile = r.param("mobile_number");
        if (mobile == null || !user.kyc.aadhaarMobiles.containsValue(mobile)) {
            return Reply.error(422, "The number is not linked to your Aadhaar");
        }
        user.kyc.confirmedAadhaarMobile = mobile;
        JsonObject o = new JsonObject();
        o.addProperty("message", "Mobile number saved");
        o.addProperty("success_message", "Mobile number saved");
        return Reply.ok(o);
    }

    /**
     * Keeps a KYC document of user_id (pass_key must be live): fk_kyc_template_id, the number in
     * kyc_data (a PAN must be a valid PAN), front_file/back_file images and is_rekyc Y for a re-KYC.
     * A PAN submits the PAN section of the user's profile for review. Answers {"raws":{"success_message", "status"}}.
     */
    Reply addKyc(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String template = r.param("fk_kyc_template_id");
        String number = r.param("kyc_data") == null ? "" : r.param("kyc_data").trim().toUpperCase();
        if (template == null || template.isBlank()) return Reply.rawsError(400, "fk_kyc_template_id is required");
        if (PAN_TEMPLATE.equals(template) && !number.matches("[A-Z]{5}[0-9]{4}[A-Z]")) {
            return Reply.rawsError(422, "Enter a valid PAN number");
        }
        RecordedRequest.Part front = r.parts.get("front_file");
        RecordedRequest.Part back = r.parts.get("back_file");
        user.kyc.documents.put(template, new Document(template, number,
                front == null || front.filename == null ? 0 : front.size, back == null || back.filename == null ? 0 : back.size,
                "Y".equals(r.param("is_rekyc"))));
        if (PAN_TEMPLATE.equals(template)) user.studentProfile.submit("pan");
        return Reply.rawsOk("KYC document submitted", null);
    }

    /**
     * Records a re-KYC event of user_id (pass_key must be live): event_type S or D, selection_event and
     * document_event ("" when none). Answers {"raws":{"success_message", "status"}}.
     */
    Reply saveRekycEvent(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String type = r.param("event_type");
        if (type == null || !type.matches("[SD]")) return Reply.rawsError(422, "event_type must be S or D");
        user.kyc.events.add(new Event(type, String.valueOf(r.param("selection_event")), String.valueOf(r.param("document_event"))));
        return Reply.rawsOk("Event saved", null);
    }
}
