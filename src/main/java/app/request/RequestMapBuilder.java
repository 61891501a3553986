package app.request;

import java.util.HashMap;

/**
 * Builds the form parameters that the student credit-check pages post to
 * creditsalary/addSalaryEducation. The keys follow the student education fields the app posts to
 * profile/addStudentInfo (see StudentIdFragment), plus the same-college and same-degree flags.
 * A page that does not collect a value passes "" for it.
 */
public final class RequestMapBuilder {

    /**
     * The arguments are positional: each lands under the key of its slot, so callers must keep
     * this order.
     */
    public HashMap<String, String> buildStudentInfoParams(String userId, String passKey, String sameCollege,
            String sameDegree, String monthOfJoining, String yearOfJoining, String degreeTypeId, String degreeName,
            String specializationId, String monthOfGraduation, String yearOfGraduation, String attendanceId,
            String collegeId, String institutionName, String pincodeId, String state, String gradeType,
            String gradesMarks, String outOfRange, String marks) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("pass_key", passKey);
        params.put("same_college", sameCollege);
        params.put("same_degree", sameDegree);
        params.put("month_of_joining", monthOfJoining);
        params.put("year_of_joining", yearOfJoining);
        params.put("fk_degree_type_id", degreeTypeId);
        params.put("degree_name", degreeName);
        params.put("study_name", specializationId);
        params.put("month_of_graduation", monthOfGraduation);
        params.put("year_of_graduation", yearOfGraduation);
        params.put("fk_attendence_id", attendanceId);
        params.put("fk_college_id", collegeId);
        params.put("name_of_institution", institutionName);
        params.put("fk_pincode_id", pincodeId);
        params.put("state", state);
        params.put("type_of_grade", gradeType);
        params.put("grades_marks", gradesMarks);
        params.put("out_of_range", outOfRange);
        params.put("marks", marks);
        return params;
    }
}
