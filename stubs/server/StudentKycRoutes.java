// Stand-in backend (see StandInServer): the student's profile dashboard - the personal info
// the server holds for the user and where each section of the student profile stands: KYC, PAN,
// selfie, personal info, student info, video and bank info. A section is "0%" until the user fills
// it in, "100%" once submitted and waiting for review, then "approved" or "rejected" by the review;
// its message says so and its status carries the reviewer's remark ("" when there is none). The
// record lives on the user (User.studentProfile). The personal info section's form: its marital
// status and residence choices and its submission (profile/addPersonalInfo), refused for a student
// under 18. Old API: user_id and pass_key in the body, answers in {"raws": ...}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StudentKycRoutes {
    /** The choices of the personal info form, by id from 1: marital statuses and residences (1 is the permanent address). */
    static final String[] MARITAL = {"Unmarried", "Married", "Divorced", "Separated"};
    static final String[] RESIDENCE = {"With parents", "Self owned", "Rented", "PG", "Hostel", "Relatives"};

    /** The review of a section: none yet, approved, or rejected. */
    public enum Review { NONE, APPROVED, REJECTED }

    /** One section of the student profile: whether it was submitted, its review and the reviewer's remark. */
    public static final class Section {
        /** The name the app shows in the section's message, e.g. "PAN". */
        public final String title;
        public volatile boolean submitted;
        public volatile Review review = Review.NONE;
        public volatile String remark = "";

        Section(String title) {
            this.title = title;
        }

        /** The section's value as the dashboard reads it: "approved", "rejected", "100%" or "0%". */
        String value() {
            if (review == Review.APPROVED) return "approved";
            if (review == Review.REJECTED) return "rejected";
            return submitted ? "100%" : "0%";
        }

        String message() {
            if (review == Review.APPROVED) return "Your " + title + " is approved";
            if (review == Review.REJECTED) return "Your " + title + " was rejected: " + remark;
            return submitted ? "Your " + title + " is under review" : "Add your " + title;
        }
    }

    /** A student's profile sections by the API's key (kyc, pan, selfi, per_info, stud_info, video, bank_info). */
    public static final class Profile {
        public final Map<String, Section> sections = new LinkedHashMap<>();
        /** The date of birth the user gave (dd/MM/yyyy), or null. */
        public volatile String dateOfBirth;

        public Profile() {
            sections.put("kyc", new Section("KYC"));
            sections.put("pan", new Section("PAN"));
            sections.put("selfi", new Section("selfie"));
            sections.put("per_info", new Section("personal information"));
            sections.put("stud_info", new Section("student information"));
            sections.put("video", new Section("video"));
            sections.put("bank_info", new Section("bank information"));
        }

        /** The user submitted the section; it waits for review again. */
        public Profile submit(String key) {
            Section s = section(key);
            s.submitted = true;
            s.review = Review.NONE;
            s.remark = "";
            return this;
        }

        public Profile approve(String key) {
            Section s = section(key);
            s.submitted = true;
            s.review = Review.APPROVED;
            s.remark = "";
            return this;
        }

        /** The review rejected the submitted section with this remark; the user must submit it again. */
        public Profile reject(String key, String remark) {
            Section s = section(key);
            s.submitted = true;
            s.review = Review.REJECTED;
            s.remark = remark;
            return this;
        }

        public Section section(String key) {
            Section s = sections.get(key);
            if (s == null) throw new IllegalArgumentException("No profile section " + key);
            return s;
        }
    }

    private final BackendState state;

    StudentKycRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "profile/fetchPersonalInfo", this::personalInfo)
                .add("POST", "kyc/fetch_profile_details", this::profileDetails)
                .add("GET", "profile/getMaritalStatus", r -> choices(r, "matrial_status", "marital_status", MARITAL))
                .add("GET", "profile/getRecidenceStatus", r -> choices(r, "recidence_status", "residence_status", RESIDENCE))
                .add("POST", "profile/addPersonalInfo", this::addPersonalInfo);
    }

    /** The form's choices (a live client token needed): {"raws":{"dataset":{list:[{id, field}]}}}. */
    Reply choices(RecordedRequest r, String list, String field, String[] names) {
        if (state.credential(r.header("Authorization")) == null) return Reply.rawsError(401, "Unauthorised");
        JsonArray items = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i + 1));
            o.addProperty(field, names[i]);
            items.add(o);
        }
        JsonObject dataset = new JsonObject();
        dataset.add(list, items);
        JsonObject raws = new JsonObject();
        raws.add("dataset", dataset);
        return Reply.raws(200, raws);
    }

    /**
     * user_id's personal info (pass_key must be live): first_name, last_name and dob (dd-MM-yyyy,
     * 18 or over, else 422) are kept as the user's name and date of birth, and the section is
     * submitted: {"raws":{"success_message", "status"}}.
     */
    Reply addPersonalInfo(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        LocalDate dob;
        try {
            dob = LocalDate.parse(String.valueOf(r.param("dob")), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (DateTimeParseException e) {
            return Reply.rawsError(422, "dob must be dd-MM-yyyy");
        }
        if (dob.plusYears(18).isAfter(LocalDate.now())) return Reply.rawsError(422, "You must be 18 or older to apply");
        user.fullName = r.param("first_name") + " " + r.param("last_name");
        user.studentProfile.dateOfBirth = r.param("dob").replace('-', '/');
        user.studentProfile.submit("per_info");
        return Reply.rawsOk("Personal info saved", null);
    }

    /**
     * The personal info of user_id (pass_key must be live): {"raws":{"data":{fk_user_id, f_name,
     * l_name, display_name, email_id, date_of_birth, fk_profession_type_id}, "success_message",
     * "status"}}; what the user has not given is left out.
     */
    Reply personalInfo(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonObject data = new JsonObject();
        data.addProperty("fk_user_id", String.valueOf(user.id));
        if (user.fullName != null) {
            String name = user.fullName.trim();
            int space = name.lastIndexOf(' ');
            data.addProperty("f_name", space < 0 ? name : name.substring(0, space));
            if (space >= 0) data.addProperty("l_name", name.substring(space + 1));
            data.addProperty("display_name", name);
        }
        data.addProperty("email_id", user.email);
        data.addProperty("date_of_birth", user.studentProfile.dateOfBirth);
        data.addProperty("fk_profession_type_id", String.valueOf(user.professionTypeId));
        return Reply.rawsOk("Personal info", data);
    }

    /**
     * Where each section of user_id's profile stands (pass_key must be live; new_kyc, when sent, must
     * be Y or N): {"raws":{"data":{"dataset":{kyc, kyc_msg_new, kyc_status, pan, pan_msg, pan_status,
     * selfi, selfi_msg, selfi_status, per_info, per_info_msg, per_info_status, stud_info, stud_info_msg,
     * stud_info_status, video, video_msg, video_status, bank_info, bank_info_msg}}, "success_message",
     * "status"}}. The KYC message is kyc_msg_new for the new KYC flow (new_kyc Y), else kyc_msg.
     */
    Reply profileDetails(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String newKyc = r.param("new_kyc");
        if (newKyc != null && !newKyc.matches("[YN]")) return Reply.rawsError(422, "new_kyc must be Y or N");
        JsonObject dataset = new JsonObject();
        user.studentProfile.sections.forEach((key, s) -> {
            dataset.addProperty(key, s.value());
            String messageKey = key.equals("kyc") ? ("Y".equals(newKyc) ? "kyc_msg_new" : "kyc_msg") : key + "_msg";
            dataset.addProperty(messageKey, s.message());
            if (!key.equals("bank_info")) dataset.addProperty(key + "_status", s.remark);
        });
        JsonObject data = new JsonObject();
        data.add("dataset", dataset);
        return Reply.rawsOk("Profile details", data);
    }
}
