// Stand-in backend (see StandInServer): the student information form (StudentsInfoActivity, the
// hub's college section) - the college and course the student gave (User.studentEducation, by the
// API's field names): profile/fetchStudentInfo answers them, profile/addStudentInfo keeps what the
// form sends after the student ID's upload (kyc/addKyc, template 6, KycRoutes) and submits the
// section (stud_info of the student profile, COLLEGE of the hub's sections) for review.
// Old API: user_id and pass_key in the body, answers in {"raws": ...}.
package server;

import com.google.gson.JsonObject;

public final class StudentInfoRoutes {
    /** The form's field -> the field the education details carry it as (the rest keep their name). */
    private static final String[][] RENAMED = {
            {"name_of_institution", "college_orginal_name"}, {"city", "city_name"}, {"state", "state_name"},
            {"study_name", "field_of_study"}, {"education_id", "id"}};
    private static final String[] KEPT = {"fk_college_id", "fk_pincode_id", "month_of_joining", "year_of_joining",
            "month_of_graduation", "year_of_graduation", "fk_degree_type_id", "fk_degree_id", "degree_name",
            "fk_attendence_id", "type_of_grade", "grades_marks", "out_of_range", "marks", "tbl_status"};

    private final BackendState state;

    StudentInfoRoutes(BackendState state) {
        this.state = state;
    }

    void register(Router router) {
        router.add("POST", "profile/fetchStudentInfo", this::fetchStudentInfo)
                .add("POST", "profile/addStudentInfo", this::addStudentInfo);
    }

    /**
     * The education details of user_id (pass_key must be live), as the user last gave them:
     * {"raws":{"dataset":{"education_details":{...}}, "success_message", "status"}}.
     */
    Reply fetchStudentInfo(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        JsonObject details = user.studentEducation.deepCopy();
        details.addProperty("fk_user_id", String.valueOf(user.id));
        JsonObject dataset = new JsonObject();
        dataset.add("education_details", details);
        JsonObject raws = new JsonObject();
        raws.add("dataset", dataset);
        raws.addProperty("success_message", "Student info");
        return Reply.raws(200, raws);
    }

    /**
     * Keeps the education details user_id (pass_key must be live) sends (name_of_institution is
     * required, else 422) and submits the student information for review: {"raws":{"success_message", "status"}}.
     */
    Reply addStudentInfo(RecordedRequest r) {
        BackendState.User user = state.sessionUser(r);
        if (user == null) return state.sessionRefusal(r);
        String college = r.param("name_of_institution");
        if (college == null || college.isBlank()) return Reply.rawsError(422, "Enter your college");
        for (String[] f : RENAMED) {
            if (r.param(f[0]) != null) user.studentEducation.addProperty(f[1], r.param(f[0]));
        }
        for (String f : KEPT) {
            if (r.param(f) != null) user.studentEducation.addProperty(f, r.param(f));
        }
        user.studentProfile.submit("stud_info");
        user.profileSections.put("COLLEGE", "PENDING_FOR_APPROVAL");
        return Reply.rawsOk("Student information saved", null);
    }
}
