// Stand-in backend (see StandInServer): the user's KYC - the Aadhaar KYC transactions the
// user started (each with the mobile number linked to that Aadhaar, which the app checks the user's
// entry against without seeing it whole), the linked number the user confirmed, the KYC documents the
// user submitted (kyc/addKyc: by template, e.g. 26 the PAN, with the number and the images) and the
// re-KYC events the app reports. The record lives on the user (User.kyc). The old API (kyc/...) takes
// user_id and pass_key in the body and answers in {"raws": ...}; the newer calls authenticate with
// the Bearer passkey and answer in the code/message/data envelope.
// It also stands in for the Aadhaar offline KYC (okyc) the hub's KYC screen (RalriBexVerification)
// goes through: the user's Aadhaar as UIDAI holds it (number, holder's name, linked mobile; tests set
// it with Record.aadhaar), the OTP kyc/okycOtp sends to that linked mobile and kyc/okycValidateOTP
// checks, the duplicate check (thinlayer/kyc/duplicate: an Aadhaar another user verified), the
// user's KYC details (salaried/v1/profile/kyc_details) and the document submit (salaried/v1/profile/kyc).
// The okyc calls take the old API's session but answer {success, message, code, data}, as the app reads them.
// For the student's KYC screen (StudentKycActivity) it also stands in for the old API's KYC state
// (kyc/fetchKyc: the document asked for and its flow), the PAN-on-file check (kyc/ispancardavailable),
// the KYC document on record (kyc/fetchKycDetails) and the GET duplicate check, and kyc/addKyc keeps
// an Aadhaar verified by its OTP (kyc_service_type 1).
// On the hub's KYC screen it also stands in for the PAN's check (salaried/v1/user/validate_pan_app),
// the PAN's submit (salaried/v1/profile/kyc with kyc_type 1) and a driving licence's states
// (kyc/fetchStateForKyc: the states of the post-office directory, SalariedRoutes.addPostOffice).
// For Video KYC (AadhaarVKycActivity, from the home's Video KYC banner) it stands in for the steps
// (kyc/fetchVKYCSteps), computed from the same record, and the Aadhaar page's check (kyc/veroffCheck).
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
    /** The KYC template of a student ID (the student ID page of the college details). */
    public static final String STUDENT_ID_TEMPLATE = "6";

    /** A submitted KYC document: its template, the number (kyc_data), the images' sizes (0 when none) and whether it was a re-KYC. */
    public static final class Document {
        public final String templateId, number;
        public final int frontSize, backSize;
        public final boolean rekyc;
        /** The document's id on the server (kyc_details.id, what kyc/addKyc's kyc_id names), given when it is kept. */
        public volatile String id = String.valueOf(NEXT_ID.incrementAndGet());
        private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger(700);

        Document(String templateId, String number, int frontSize, int backSize, boolean rekyc) {
            this.templateId = templateId;
            this.number = number;
            this.frontSize = frontSize;
            this.backSize = backSize;
            this.rekyc = rekyc;
        }

        /** This document sent as an update of onRecord (kyc_id its id): it keeps onRecord's id, and its images where none was sent. */
        Document updating(Document onRecord) {
            Document d = new Document(templateId, number, frontSize > 0 ? frontSize : onRecord.frontSize, backSize > 0 ? backSize : onRecord.backSize, rekyc);
            d.id = onRecord.id;
            return d;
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

        /** The user's Aadhaar as UIDAI holds it: number, holder's name and linked mobile; null until set. */
        public volatile String aadhaarNumber, aadhaarName, aadhaarMobile;
        /** The offline-KYC OTP last sent to the Aadhaar's linked mobile (what its SMS says), and the Aadhaar it was sent for. */
        public volatile String okycOtp, okycAadhaar;
        /** The Aadhaar the user verified by its OTP, or null. */
        public volatile String verifiedAadhaar;
        /** The Aadhaar Video KYC's Aadhaar page last checked (kyc/veroffCheck) and found valid, or null. */
        public volatile String checkedAadhaar;
        /** The PAN last checked (salaried/v1/user/validate_pan_app) and found valid, or null. */
        public volatile String checkedPan;

        /** Sets the user's Aadhaar as UIDAI holds it. */
        public void aadhaar(String number, String name, String linkedMobile) {
            aadhaarNumber = number;
            aadhaarName = name;
            aadhaarMobile = linkedMobile;
        }

        /** Keeps pan as the PAN the user submitted earlier. */
        public void panOnRecord(String pan) {
            documents.put(PAN_TEMPLATE, new Document(PAN_TEMPLATE, pan, 0, 0, false));
        }

        /** Keeps the student ID the user uploaded earlier (template 6), its front and back images' sizes; returns it. */
        public Document studentIdOnRecord(int frontSize, int backSize) {
            Document id = new Document(STUDENT_ID_TEMPLATE, "", frontSize, backSize, false);
            documents.put(STUDENT_ID_TEMPLATE, id);
            return id;
        }

        /** Keeps number as the Aadhaar the user submitted earlier (what Video KYC asks the user to enter again). */
        public void aadhaarOnRecord(String number) {
            documents.put(AADHAAR_TEMPLATE, new Document(AADHAAR_TEMPLATE, number, 0, 0, false));
        }

        /** An Aadhaar KYC of the user whose Aadhaar is linked to linkedMobile; returns its reference id. */
        public String startAadhaarKyc(String linkedMobile) {
            String reference = "OKYC-" + UUID.randomUUID();
            aadhaarMobiles.put(reference, linkedMobile);
            return reference;
        }
    }

    /** The KYC template of an Aadhaar card (DocumentType.AADHAAR, the kyc_type of salaried/v1/profile/kyc). */
    public static final String AADHAAR_TEMPLATE = "2";
    /** The kyc_type of a PAN in salaried/v1/profile/kyc (the app's DocumentType: "PAN goes as 1"). */
    public static final String PAN_KYC_TYPE = "1";

    private final BackendState state;
    /** Aadhaar number -> the id of the user who verified it by its OTP (the duplicate check). */
    private final Map<String, Integer> verifiedAadhaars = new ConcurrentHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    KycRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "thinlayer/kyc/validate-aadhaar-mobile", this::validateAadhaarMobile)
                .add("POST", "salaried/v1/profile/update-aadhar-mobile-validation-status", this::confirmAadhaarMobile)
                .add("POST", "kyc/addKyc", this::addKyc)
                .add("POST", "kyc/saveRekycEvent", this::saveRekycEvent)
                .add("GET", "salaried/v1/profile/kyc_details", this::kycDetails)
                .add("PATCH", "thinlayer/kyc/duplicate", this::duplicateOnRecord)
                .add("POST", "thinlayer/kyc/duplicate", this::duplicateNumber)
                .add("POST", "kyc/okycOtp", this::okycOtp)
                .add("POST", "kyc/okycValidateOTP", this::okycValidateOtp)
                .add("POST", "salaried/v1/profile/kyc", this::submitKyc)
                .add("POST", "salaried/v1/user/validate_pan_app", this::validatePan)
                .add("POST", "kyc/fetchStateForKyc", this::kycStates)
                .add("GET", "thinlayer/kyc/duplicate", this::duplicateOnRecord)
                .add("POST", "kyc/fetchKyc", this::fetchKyc)
                .add("POST", "kyc/ispancardavailable", this::panAvailable)
                .add("POST", "kyc/fetchKycDetails", this::fetchKycDetails)
                .add("POST", "kyc/fetchVKYCSteps", this::vkycSteps)
                .add("POST", "kyc/veroffCheck", this::veroffCheck);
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
        return saved("Mobile number saved");
    }

    /**
     * Keeps a KYC document of user_id (pass_key must be live): fk_kyc_template_id, the number in
     * kyc_data (a PAN must be a valid PAN), front_file/back_file images and is_rekyc Y for a re-KYC.
     * A PAN submits the PAN section of the user's profile for review. Answers {"raws":{"success_message", "status"}}.
     * A kyc_id naming the document on record of that template updates it: its id, and its images where none is sent.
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
        if (AADHAAR_TEMPLATE.equals(template) && "1".equals(r.param("kyc_service_type")) && !number.equals(user.kyc.verifiedAadhaar)) {
            return Reply.rawsError(422, "Verify your Aadhaar with its OTP first");
        }
        RecordedRequest.Part front = r.parts.get("front_file");
        RecordedRequest.Part back = r.parts.get("back_file");
        Document onRecord = user.kyc.documents.get(template);
        user.kyc.documents.put(template, new Document(template, number,
                front == null || front.filename == null ? 0 : front.size, back == null || back.filename == null ? 0 : back.size,
                "Y".equals(r.param("is_rekyc"))));
        if (onRecord != null && onRecord.id.equals(r.param("kyc_id"))) user.kyc.documents.put(template, user.kyc.documents.get(template).updating(onRecord));
        if (PAN_TEMPLATE.equals(template)) user.studentProfile.submit("pan");
        if (AADHAAR_TEMPLATE.equals(template)) {
            user.studentProfile.submit("kyc");
            user.profileSections.put("KYC", "PENDING_FOR_APPROVAL");
        }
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

    /**
     * The signed-in user's (Bearer passkey) KYC details: {code, message, data:{pan, is_pan_validated,
     * current_kyc_flow_type (1, OKYC), is_duplicate}}; the PAN is the one the user submitted (kyc/addKyc).
     */
    Reply kycDetails(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        Document pan = user.kyc.documents.get(PAN_TEMPLATE);
        JsonObject data = new JsonObject();
        data.addProperty("pan", pan == null ? "" : pan.number);
        data.addProperty("is_pan_validated", pan != null);
        data.addProperty("current_kyc_flow_type", 1);
        data.addProperty("is_duplicate", isDuplicate(user, user.kyc.verifiedAadhaar));
        return Reply.data("KYC details", data);
    }

    /** Whether another user verified this Aadhaar. */
    private boolean isDuplicate(BackendState.User user, String aadhaar) {
        Integer holder = aadhaar == null ? null : verifiedAadhaars.get(aadhaar);
        return holder != null && holder != user.id;
    }

    /** The duplicate answer: {success, message, httpCode, data:{is_duplicate}}. */
    private static Reply duplicate(boolean duplicate) {
        JsonObject data = new JsonObject();
        data.addProperty("is_duplicate", duplicate);
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("code", 200);
        o.addProperty("httpCode", 200);
        o.addProperty("message", duplicate ? "This Aadhaar is verified on another account" : "No duplicate KYC");
        o.add("data", data);
        return Reply.ok(o);
    }

    /** PATCH: whether the Aadhaar the signed-in user (Bearer passkey) verified is another user's too. */
    Reply duplicateOnRecord(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        return duplicate(isDuplicate(user, user.kyc.verifiedAadhaar));
    }

    /** POST: whether kyc_number (kyc_template_id 2, an Aadhaar) is verified on another account. */
    Reply duplicateNumber(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String number = r.param("kyc_number");
        if (number == null || number.isBlank()) return Reply.error(400, "kyc_number is required");
        return duplicate(AADHAAR_TEMPLATE.equals(r.param("kyc_template_id")) && isDuplicate(user, number.trim()));
    }

    /** The okyc answer: {success, message, code, status_code, data}. */
    /**
     * The Video KYC steps of the user whose live pass_key the body carries (AadhaarVKycActivity's
     * first page): the documents to keep ready, the steps left, and the Aadhaar part, computed from
     * the record: the Aadhaar on file (verified by its OTP, else an Aadhaar document the user
     * submitted) gives last_four_digit ("" when none), and a verified one is_verified.
     * {success, message, code, data:{documents:{title, docs}, steps:{title, step}, kyc:{...}}}.
     */
    Reply vkycSteps(RecordedRequest r) {
        if (state.credential(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        String passkey = r.param("pass_key");
        BackendState.User user = passkey == null ? null : state.userByPasskey(passkey);
        if (user == null) return okyc(403, "Session Out please login again", null);
        KycRoutes.Record kyc = user.kyc;
        Document aadhaarDoc = kyc.documents.get(AADHAAR_TEMPLATE);
        String onFile = kyc.verifiedAadhaar != null ? kyc.verifiedAadhaar : aadhaarDoc == null ? null : aadhaarDoc.number;
        boolean verified = kyc.verifiedAadhaar != null;
        com.google.gson.JsonArray docs = new com.google.gson.JsonArray();
        docs.add(info("Aadhaar card", "Keep your Aadhaar's mobile at hand for its OTP"));
        docs.add(info("PAN card", kyc.documents.containsKey(PAN_TEMPLATE) ? "The PAN you submitted" : "Keep your PAN card ready"));
        com.google.gson.JsonArray steps = new com.google.gson.JsonArray();
        if (!verified) steps.add(info("Verify your Aadhaar", "With the OTP sent to its linked mobile"));
        steps.add(info("Video call", "Show your PAN card to our agent"));
        JsonObject documents = new JsonObject();
        documents.addProperty("title", "Keep " + docs.size() + " documents ready");
        documents.add("docs", docs);
        JsonObject stepList = new JsonObject();
        stepList.addProperty("title", steps.size() + (steps.size() == 1 ? " step" : " steps") + " to finish your Video KYC");
        stepList.add("step", steps);
        JsonObject okyc = new JsonObject();
        okyc.addProperty("title", verified ? "Aadhaar verified" : "Verify your Aadhaar");
        okyc.addProperty("last_four_digit", onFile == null ? "" : onFile.substring(onFile.length() - 4));
        okyc.addProperty("is_verified", verified);
        okyc.addProperty("verified_message", "Aadhaar verified");
        okyc.addProperty("button_text", "Send OTP");
        JsonObject vkyc = new JsonObject();
        vkyc.addProperty("title", "Video call");
        vkyc.addProperty("description", "Show your PAN card to our agent");
        vkyc.addProperty("button_text", "Start video call");
        JsonObject k = new JsonObject();
        k.addProperty("next_step", verified ? 2 : 1);
        k.addProperty("captcha_mode", false);
        k.addProperty("is_scheduled", false);
        k.addProperty("kyc_status", "pending");
        k.add("okyc", okyc);
        k.add("vkyc", vkyc);
        JsonObject data = new JsonObject();
        data.add("documents", documents);
        data.add("steps", stepList);
        data.add("kyc", k);
        return okyc(200, "Video KYC steps", data);
    }

    /**
     * Checks the Aadhaar (kyc_number) the user entered on Video KYC's Aadhaar page, before its OTP
     * (user_id, pass_key live): 12 digits, the Aadhaar on record when there is one (verified, else
     * submitted), and not verified on another account; a valid one is kept as Record.checkedAadhaar.
     * {success, message, code, data:{is_duplicate}}; a refused one is a 422 with the reason.
     */
    Reply veroffCheck(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        KycRoutes.Record kyc = user.kyc;
        String number = r.param("kyc_number") == null ? "" : r.param("kyc_number").trim();
        Document aadhaarDoc = kyc.documents.get(AADHAAR_TEMPLATE);
        String onFile = kyc.verifiedAadhaar != null ? kyc.verifiedAadhaar : aadhaarDoc == null ? null : aadhaarDoc.number;
        if (!number.matches("[0-9]{12}")) return okyc(422, "Enter a valid Aadhaar number", null);
        if (onFile != null && !onFile.equals(number)) {
            return okyc(422, "Enter the Aadhaar which ends with " + onFile.substring(8), null);
        }
        boolean duplicate = isDuplicate(user, number);
        JsonObject data = new JsonObject();
        data.addProperty("is_duplicate", duplicate);
        if (duplicate) return okyc(422, "This Aadhaar is verified on another account", data);
        kyc.checkedAadhaar = number;
        return okyc(200, "Aadhaar checked", data);
    }

    private static JsonObject info(String title, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("text", text);
        return o;
    }

    private static Reply okyc(int status, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", status == 200);
        o.addProperty("message", message);
        o.addProperty("code", status);
        o.addProperty("status_code", String.valueOf(status));
        if (data != null) o.add("data", data);
        return new Reply(status, o);
    }

    /**
     * Sends an OTP to the mobile linked to the Aadhaar kyc_number of user_id (pass_key must be live):
     * it must be the user's Aadhaar (else 422). Answers {success, message, data:{wait_to_submit_otp,
     * current_kyc_flow_type}}.
     */
    Reply okycOtp(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String number = r.param("kyc_number");
        KycRoutes.Record kyc = user.kyc;
        if (number == null || !number.trim().matches("[0-9]{12}") || !number.trim().equals(kyc.aadhaarNumber)) {
            return okyc(422, "Enter a valid Aadhaar number", null);
        }
        kyc.okycAadhaar = number.trim();
        kyc.okycOtp = String.format("%06d", random.nextInt(1_000_000));
        JsonObject data = new JsonObject();
        data.addProperty("wait_to_submit_otp", 30);
        data.addProperty("current_kyc_flow_type", "1");
        String mobile = kyc.aadhaarMobile;
        return okyc(200, "OTP sent to the mobile ending " + mobile.substring(mobile.length() - 3) + " linked to your Aadhaar", data);
    }

    /**
     * Checks otp against the one last sent for user_id's Aadhaar (pass_key must be live); a match
     * verifies that Aadhaar and answers the holder's details {data:{kyc_name, reference_id,
     * masked_aadhaar_number}}; a wrong OTP is a 422 with retry_otp_submit true.
     */
    Reply okycValidateOtp(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        KycRoutes.Record kyc = user.kyc;
        String otp = r.param("otp");
        if (kyc.okycOtp == null || otp == null || !kyc.okycOtp.equals(otp.trim())) {
            JsonObject retry = new JsonObject();
            retry.addProperty("retry_otp_submit", kyc.okycOtp != null);
            return okyc(422, kyc.okycOtp == null ? "Send the OTP first" : "Invalid OTP", retry);
        }
        String aadhaar = kyc.okycAadhaar;
        kyc.okycOtp = null;
        kyc.verifiedAadhaar = aadhaar;
        verifiedAadhaars.putIfAbsent(aadhaar, user.id);
        JsonObject data = new JsonObject();
        data.addProperty("kyc_name", kyc.aadhaarName);
        data.addProperty("reference_id", kyc.startAadhaarKyc(kyc.aadhaarMobile));
        data.addProperty("masked_aadhaar_number", "XXXXXXXX" + aadhaar.substring(8));
        return okyc(200, "Aadhaar verified", data);
    }

    /**
     * Keeps the signed-in user's (Bearer passkey) KYC document: kyc_type and kyc_no; an Aadhaar must
     * be the one the user verified by its OTP (else 422). Submits the profile's KYC section. Answers
     * {message, success_message}.
     */
    Reply submitKyc(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String type = r.param("kyc_type");
        String number = r.param("kyc_no");
        if (type == null || number == null || number.isBlank()) return Reply.error(400, "kyc_type and kyc_no are required");
        // A PAN (kyc_type 1) must be the one last checked; it is kept as the user's PAN (template 26).
        if (PAN_KYC_TYPE.equals(type)) {
            String pan = number.trim().toUpperCase();
            if (!pan.equals(user.kyc.checkedPan)) return Reply.error(422, "Verify your PAN first");
            user.kyc.panOnRecord(pan);
            return saved("PAN submitted");
        }
        if (AADHAAR_TEMPLATE.equals(type) && !number.trim().equals(user.kyc.verifiedAadhaar)) {
            return Reply.error(422, "Verify your Aadhaar with its OTP first");
        }
        user.kyc.documents.put(type, new Document(type, number.trim(), 0, 0, false));
        user.profileSections.put("KYC", "PENDING_FOR_APPROVAL");
        return saved("KYC submitted");
    }

    /**
     * Checks pan_no for the signed-in user (Bearer passkey): a well-formed PAN (five letters, four
     * digits, a letter) is kept as the user's checked PAN and answers {message, success_message};
     * another is a 422.
     */
    Reply validatePan(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        String pan = r.param("pan_no") == null ? "" : r.param("pan_no").trim().toUpperCase();
        if (!pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return Reply.error(422, "Enter a valid PAN number");
        user.kyc.checkedPan = pan;
        return saved("PAN verified");
    }

    /**
     * The states a driving licence may be from, for user_id (pass_key must be live): the states of the
     * post-office directory, in order: {"raws":{"data":{"dataset":[{state}]}, success_message, status}}.
     */
    Reply kycStates(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        com.google.gson.JsonArray set = new com.google.gson.JsonArray();
        state.employers.postOffices.values().stream().map(SalariedRoutes.PostOffice::state).distinct().sorted()
                .forEach(name -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("state", name);
                    set.add(o);
                });
        JsonObject data = new JsonObject();
        data.add("dataset", set);
        return Reply.rawsOk("States", data);
    }

    /**
     * The KYC state of user_id (pass_key must be live): {"raws":{"dataset":{fk_kyc_template_id (the
     * user's KYC document other than the PAN, else the Aadhaar), document_name, current_kyc_flow_type
     * (1, OKYC), current_image_upload_option, manual_captcha_mode false, is_duplicate}}}.
     */
    Reply fetchKyc(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String template = user.kyc.documents.keySet().stream().filter(t -> !PAN_TEMPLATE.equals(t)).findFirst().orElse(AADHAAR_TEMPLATE);
        JsonObject set = new JsonObject();
        set.addProperty("fk_kyc_template_id", template);
        set.addProperty("document_name", AADHAAR_TEMPLATE.equals(template) ? "Aadhaar" : "KYC document");
        set.addProperty("current_kyc_flow_type", 1);
        set.addProperty("current_image_upload_option", 0);
        set.addProperty("manual_captcha_mode", false);
        set.addProperty("is_duplicate", isDuplicate(user, user.kyc.verifiedAadhaar));
        JsonObject raws = new JsonObject();
        raws.add("dataset", set);
        return Reply.raws(200, raws);
    }

    /** Whether user_id (pass_key must be live) submitted a PAN: {"raws":{"data":{"dataset":{is_pan_card_available Y/N}}}}. */
    Reply panAvailable(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonObject set = new JsonObject();
        set.addProperty("is_pan_card_available", user.kyc.documents.containsKey(PAN_TEMPLATE) ? "Y" : "N");
        JsonObject data = new JsonObject();
        data.add("dataset", set);
        return Reply.rawsOk("PAN checked", data);
    }

    /**
     * The KYC document of fk_kyc_template_id that user_id (pass_key must be live) submitted:
     * {"raws":{"dataset":{kyc_details ({} when none): {fk_kyc_template_id, kyc_data, kyc_service_type
     * (1 for an Aadhaar verified by its OTP, its kyc_data then "number::last four digits"), verified_status}}}}.
     * kyc_details also carries the document's id, tbl_status (1, the live row) and fk_profile_kyc_id (the
     * user's KYC profile: the user's id); front_img_url/back_img_url name the images kept ("" when none;
     * the stand-in keeps only their sizes, not their bytes, and does not serve them).
     */
    Reply fetchKycDetails(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String template = r.param("fk_kyc_template_id");
        Document doc = template == null ? null : user.kyc.documents.get(template);
        JsonObject set = new JsonObject();
        set.add("kyc_details", new JsonObject());
        if (doc != null) {
            boolean okyc = AADHAAR_TEMPLATE.equals(template) && doc.number.equals(user.kyc.verifiedAadhaar);
            JsonObject details = new JsonObject();
            details.addProperty("fk_kyc_template_id", template);
            details.addProperty("kyc_data", okyc ? doc.number + "::" + doc.number.substring(doc.number.length() - 4) : doc.number);
            if (okyc) details.addProperty("kyc_service_type", 1);
            details.addProperty("verified_status", "0");
            details.addProperty("id", doc.id);
            details.addProperty("tbl_status", "1");
            details.addProperty("fk_profile_kyc_id", String.valueOf(user.id));
            set.add("kyc_details", details);
        }
        set.addProperty("front_img_url", "");
        set.addProperty("back_img_url", "");
        String images = doc == null ? null : "http://" + r.header("Host") + "/api/kyc/document/" + user.id + "/" + doc.id;
        if (doc != null && doc.frontSize > 0) set.addProperty("front_img_url", images + "/front.jpg");
        if (doc != null && doc.backSize > 0) set.addProperty("back_img_url", images + "/back.jpg");
        JsonObject raws = new JsonObject();
        raws.add("dataset", set);
        return Reply.raws(200, raws);
    }

    /** {message, success_message}, both the given message: what the KYC screens read from these calls' answers. */
    private static Reply saved(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("success_message", message);
        return Reply.ok(o);
    }
}
