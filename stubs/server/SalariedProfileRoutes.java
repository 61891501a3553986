// Stand-in backend (see StandInServer): the salaried user's basic info form, which the
// salaried profile's "basic" row opens: the saved details (GET salaried/v1/profile/basic), each of
// the form's three steps saved to the same path (POST: the name and personal details, the addresses,
// then the WhatsApp and alternate number, which submits the section; the alternate number's OTP,
// settings/changeAlternateMobile), the qualification list the
// first step offers, and the profile's sections with the next one to fill in
// (salaried/v1/profile/profile_details). The details live on the user (BackendState.User.salariedBasic).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;

public final class SalariedProfileRoutes {
    /** The qualifications the form offers (id, name): the server's master data. */
    static final List<String> QUALIFICATIONS = List.of("Below 10th", "10th pass", "12th pass", "Graduate", "Post graduate");
    /** The profile's sections in the order the app fills them in (profile_data types). */
    static final List<String> SECTIONS = List.of("basic", "kyc", "employment", "selfie");

    private final BackendState state;

    SalariedProfileRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("GET", "salaried/v1/profile/basic", this::basic)
                .add("POST", "salaried/v1/profile/basic", this::saveBasic)
                .add("GET", "salaried/v1/credit-checks/qualification-list", this::qualifications)
                .add("GET", "salaried/v1/profile/profile_details", this::profileDetails)
                .add("POST", "settings/changeAlternateMobile", this::alternateNumberOtp);
    }

    /**
     * The details saved so far: {code, status, message, data:{f_name, ..., permanent_*, residence_*,
     * alternate_mobile_no, is_alternate_no_verified, is_name_change_enabled}}; the name can be changed
     * until the section is approved.
     */
    Reply basic(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonObject data = user.salariedBasic.deepCopy();
        data.addProperty("is_name_change_enabled", !"APPROVED".equals(user.profileSections.get("BASIC")));
        if (user.alternateNumber != null) {
            data.addProperty("alternate_mobile_no", user.alternateNumber);
            data.addProperty("is_alternate_no_verified", user.alternateNumberVerified);
        }
        return Reply.data("Basic info", data);
    }

    /**
     * Saves one step's fields (those sent, not null). The first step needs a first and last name
     * (400) and a date of birth (yyyy-MM-dd) 18 or more years ago (422); the addresses need the
     * permanent pin code (400); the last step (whatsapp_no) keeps the alternate number, refuses a
     * number another account holds (400) and submits the section (BASIC PENDING_FOR_APPROVAL).
     * 409 once the section is approved.
     */
    Reply saveBasic(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        if ("APPROVED".equals(user.profileSections.get("BASIC"))) return Reply.error(409, "Salaried profile already approved");
        JsonObject body = r.json();
        if (body == null) return Reply.error(400, "No details sent");
        // The step is told by what it sends: the numbers, else the addresses (whose body, the saved
        // details, also carries the name fields, empty or not), else the name.
        if (!blank(body, "whatsapp_no")) {
            for (String field : List.of("whatsapp_no", "alternate_mobile_no")) {
                BackendState.User holder = blank(body, field) ? null : state.user(body.get(field).getAsString());
                if (holder != null && holder != user) return Reply.error(400, "This number is registered with another account");
            }
        } else if (body.has("permanent_address") || body.has("permanent_zipcode")) {
            if (blank(body, "permanent_zipcode")) return Reply.error(400, "The permanent pin code is required");
        } else if (body.has("f_name")) {
            if (blank(body, "f_name") || blank(body, "l_name")) return Reply.error(400, "First and last name are required");
            try {
                LocalDate dob = LocalDate.parse(blank(body, "date_of_birth") ? "" : body.get("date_of_birth").getAsString());
                if (dob.plusYears(18).isAfter(LocalDate.now())) return Reply.error(422, "You must be 18 or older to apply");
            } catch (DateTimeParseException e) {
                return Reply.error(422, "date_of_birth must be yyyy-MM-dd");
            }
        } else {
            return Reply.error(400, "No details sent");
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonNull() && !"user_id".equals(e.getKey())) user.salariedBasic.add(e.getKey(), e.getValue());
        }
        if (!blank(body, "whatsapp_no")) {
            if (!blank(body, "alternate_mobile_no")) {
                String alternate = body.get("alternate_mobile_no").getAsString();
                if (!alternate.equals(user.alternateNumber)) user.alternateNumberVerified = false;
                user.alternateNumber = alternate;
            }
            user.profileSections.put("BASIC", "PENDING_FOR_APPROVAL");
        }
        return Reply.data("Basic info saved", null);
    }

    /** The qualifications: {code, status, message, data:[{id, name}]}, ids from 1. */
    Reply qualifications(RecordedRequest r) {
        if (state.userByPasskey(r.header("Authorization")) == null) return Reply.error(401, "Unauthorised");
        JsonArray list = new JsonArray();
        for (int i = 0; i < QUALIFICATIONS.size(); i++) {
            JsonObject q = new JsonObject();
            q.addProperty("id", i + 1);
            q.addProperty("name", QUALIFICATIONS.get(i));
            list.add(q);
        }
        return Reply.data("Qualifications", list);
    }

    /**
     * The profile's sections as the user's profileSections hold them ("BASIC", "KYC", "EMPLOYMENT",
     * "SELFIE": APPROVED is "A", PENDING_FOR_APPROVAL "P", REJECTED "R", none ""): {data:{is_approved,
     * next (the first section neither approved nor pending; null when none), overall (the share
     * approved or pending), profile_data:[{type, title, status, percentage, message}],
     * feature_sic_status 1}}.
     */
    Reply profileDetails(RecordedRequest r) {
        BackendState.User user = state.userByPasskey(r.header("Authorization"));
        if (user == null) return Reply.error(401, "Unauthorised");
        JsonArray sections = new JsonArray();
        String next = null;
        int done = 0, approved = 0;
        for (String type : SECTIONS) {
            String held = user.profileSections.get(type.toUpperCase());
            String status = "APPROVED".equals(held) ? "A" : "PENDING_FOR_APPROVAL".equals(held) ? "P" : "REJECTED".equals(held) ? "R" : "";
            if (status.equals("A") || status.equals("P")) done++;
            if (status.equals("A")) approved++;
            else if (!status.equals("P") && next == null) next = type;
            JsonObject s = new JsonObject();
            s.addProperty("type", type);
            s.addProperty("title", type.substring(0, 1).toUpperCase() + type.substring(1));
            s.addProperty("status", status);
            s.addProperty("percentage", status.isEmpty() || status.equals("R") ? 0 : 100);
            sections.add(s);
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_approved", approved == SECTIONS.size() ? 1 : 0);
        data.addProperty("next", next);
        data.addProperty("overall", done * 100 / SECTIONS.size());
        data.add("profile_data", sections);
        data.addProperty("feature_sic_status", 1);
        data.addProperty("feature_sic_status_msg", "");
        return Reply.data("Profile details", data);
    }

    /**
     * The alternate number's OTP (old API, {pass_key, step}): step "1" sends a new OTP to
     * new_mobile_number (kept as the user's alternate number, not verified; another account's number
     * is refused, 400), step "2" checks otp against the OTP last sent to it, after which the number
     * is verified; a wrong OTP is refused (400). {"raws":{success_message, ...}}.
     */
    Reply alternateNumberOtp(RecordedRequest r) {
        // The old API's session: a live credential on the call, and pass_key the user's live passkey.
        JsonObject body = r.json();
        BackendState.User user = body == null || blank(body, "pass_key") || state.credential(r.header("Authorization")) == null
                ? null : state.userByPasskey(body.get("pass_key").getAsString());
        if (user == null) return Reply.rawsError(401, "Unauthorised");
        if ("1".equals(blank(body, "step") ? null : body.get("step").getAsString())) {
            String number = blank(body, "new_mobile_number") ? "" : body.get("new_mobile_number").getAsString();
            if (!number.matches("[6-9][0-9]{9}")) return Reply.rawsError(400, "Enter a valid mobile number");
            BackendState.User holder = state.user(number);
            if (holder != null && holder != user) return Reply.rawsError(400, "This number is registered with another account");
            user.alternateNumber = number;
            user.alternateNumberVerified = false;
            state.sendOtp(number);
            return Reply.rawsOk("OTP sent to " + number, null);
        }
        String otp = blank(body, "otp") ? null : body.get("otp").getAsString();
        if (user.alternateNumber == null || !state.otpMatches(user.alternateNumber, otp)) return Reply.rawsError(400, "The OTP is not valid");
        user.alternateNumberVerified = true;
        return Reply.rawsOk("Number verified", null);
    }

    private static boolean blank(JsonObject body, String field) {
        JsonElement e = body.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isBlank();
    }
}
