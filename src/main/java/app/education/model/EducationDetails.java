/*
 * Flat education record that Gson reads from JSON, one String field per annotated key, with plain
 * getters and setters and no derived values. College, degree, degree type, field of study,
 * attendance and pincode each have a display field and a separate fk_ identifier field, and
 * nothing here ties the two together, so setting one leaves the other as it was. Every field is a
 * String, so Gson keeps JSON numbers and booleans as their text, and any absent key leaves its
 * field null.
 */
package app.education.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EducationDetails implements Serializable {
    /**
     * The JSON key keeps its own spelling, college_orginal_name. Renaming the Java field does no
     * harm, but changing the annotation string stops Gson from filling this value.
     */
    @SerializedName("college_orginal_name")
    private String collegeName;
    /**
     * Holds the text form of attendance. Its identifier arrives on its own as fk_attendence_id and
     * is stored separately.
     */
    @SerializedName("attendence_type")
    private String attendenceType;
    @SerializedName("education_status")
    private String educationStatus;
    /**
     * Graduation comes as two strings, year_of_graduation and month_of_graduation, and this class
     * never combines or parses them into a date.
     */
    @SerializedName("year_of_graduation")
    private String yearOfGraduation;
    @SerializedName("admin_message_education")
    private String adminMessageEducation;
    /**
     * Links this record to a profile education entry. Like every id here it is text, so a JSON
     * number such as 42 is held as "42".
     */
    @SerializedName("fk_profile_education_id")
    private String fkProfileEducationId;
    /**
     * marks, grades_marks, type_of_grade and out_of_range are separate raw strings, and nothing
     * here computes one of them from another.
     */
    @SerializedName("marks")
    private String marks;
    @SerializedName("work_status")
    private String workStatus;
    @SerializedName("month_of_graduation")
    private String monthOfGraduation;
    @SerializedName("state_name")
    private String stateName;
    @SerializedName("degree_name")
    private String degreeName;
    @SerializedName("city_name")
    private String cityName;
    /**
     * s3_media_version, marksheet_img_url, file_name and is_file_uploaded all describe the
     * uploaded marksheet. Each has its own setter, so changing one does not update the others.
     */
    @SerializedName("s3_media_version")
    private String s3MediaVersion;
    @SerializedName("field_of_study")
    private String fieldOfStudy;
    @SerializedName("grades_marks")
    private String gradesMarks;
    @SerializedName("marksheet_img_url")
    private String marksheetImgUrl;
    @SerializedName("degree_type")
    private String degreeType;
    /**
     * Joining, like graduation, is split into month and year strings that stay unparsed.
     */
    @SerializedName("month_of_joining")
    private String monthOfJoining;
    @SerializedName("year_of_joining")
    private String yearOfJoining;
    @SerializedName("type_of_grade")
    private String typeOfGrade;
    @SerializedName("out_of_range")
    private String outOfRange;
    /**
     * Flag-like values such as is_enable_restore are strings. A JSON true arrives as "true" and a
     * JSON 1 as "1", so any test on them has to compare text.
     */
    @SerializedName("is_enable_restore")
    private String isEnableRestore;
    @SerializedName("fk_user_id")
    private String fkUserId;
    @SerializedName("pincode")
    private String pincode;
    /**
     * Kept as raw text, like is_enable_restore, whatever form the server uses for the flag.
     */
    @SerializedName("is_file_uploaded")
    private String isFileUploaded;
    @SerializedName("fk_field_of_study_id")
    private String fkFieldOfStudyId;
    @SerializedName("fk_degree_id")
    private String fkDegreeId;
    @SerializedName("fk_college_id")
    private String fkCollegeId;
    /**
     * This is the record's own key. Gson's string adapter reads a numeric JSON id such as 7 as
     * "7".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("fk_attendence_id")
    private String fkAttendenceId;
    /**
     * tbl_status is kept exactly as received and is not mapped to any set of known states.
     */
    @SerializedName("tbl_status")
    private String tblStatus;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("fk_degree_type_id")
    private String fkDegreeTypeId;
    @SerializedName("fk_pincode_id")
    private String fkPincodeId;

    /**
     * The getters return the stored reference directly, or null for any key that was absent from
     * the parsed JSON.
     */
    public String getAdminMessageEducation() {
        return adminMessageEducation;
    }

    public String getAttendenceType() {
        return attendenceType;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getDegreeType() {
        return degreeType;
    }

    public String getEducationStatus() {
        return educationStatus;
    }

    public String getFieldOfStudy() {
        return fieldOfStudy;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFkAttendenceId() {
        return fkAttendenceId;
    }

    public String getFkCollegeId() {
        return fkCollegeId;
    }

    public String getFkDegreeId() {
        return fkDegreeId;
    }

    public String getFkDegreeTypeId() {
        return fkDegreeTypeId;
    }

    public String getFkFieldOfStudyId() {
        return fkFieldOfStudyId;
    }

    public String getFkPincodeId() {
        return fkPincodeId;
    }

    public String getFkProfileEducationId() {
        return fkProfileEducationId;
    }

    public String getFkUserId() {
        return fkUserId;
    }

    public String getGradesMarks() {
        return gradesMarks;
    }

    public String getId() {
        return id;
    }

    public String getIsEnableRestore() {
        return isEnableRestore;
    }

    public String getIsFileUploaded() {
        return isFileUploaded;
    }

    public String getMarks() {
        return marks;
    }

    public String getMarksheetImgUrl() {
        return marksheetImgUrl;
    }

    public String getMonthOfGraduation() {
        return monthOfGraduation;
    }

    public String getMonthOfJoining() {
        return monthOfJoining;
    }

    public String getOutOfRange() {
        return outOfRange;
    }

    public String getPincode() {
        return pincode;
    }

    public String getS3MediaVersion() {
        return s3MediaVersion;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTblStatus() {
        return tblStatus;
    }

    public String getTypeOfGrade() {
        return typeOfGrade;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public String getYearOfGraduation() {
        return yearOfGraduation;
    }

    public String getYearOfJoining() {
        return yearOfJoining;
    }

    /**
     * The setters assign without trimming, validation or null checks. Gson fills the fields
     * directly by reflection rather than through these methods, so logic added to a setter would
     * not run during parsing.
     */
    public void setAdminMessageEducation(String adminMessageEducation) {
        this.adminMessageEducation = adminMessageEducation;
    }

    public void setAttendenceType(String attendenceType) {
        this.attendenceType = attendenceType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setDegreeType(String degreeType) {
        this.degreeType = degreeType;
    }

    public void setEducationStatus(String educationStatus) {
        this.educationStatus = educationStatus;
    }

    public void setFieldOfStudy(String fieldOfStudy) {
        this.fieldOfStudy = fieldOfStudy;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFkAttendenceId(String fkAttendenceId) {
        this.fkAttendenceId = fkAttendenceId;
    }

    public void setFkCollegeId(String fkCollegeId) {
        this.fkCollegeId = fkCollegeId;
    }

    public void setFkDegreeId(String fkDegreeId) {
        this.fkDegreeId = fkDegreeId;
    }

    public void setFkDegreeTypeId(String fkDegreeTypeId) {
        this.fkDegreeTypeId = fkDegreeTypeId;
    }

    public void setFkFieldOfStudyId(String fkFieldOfStudyId) {
        this.fkFieldOfStudyId = fkFieldOfStudyId;
    }

    public void setFkPincodeId(String fkPincodeId) {
        this.fkPincodeId = fkPincodeId;
    }

    public void setFkProfileEducationId(String fkProfileEducationId) {
        this.fkProfileEducationId = fkProfileEducationId;
    }

    public void setFkUserId(String fkUserId) {
        this.fkUserId = fkUserId;
    }

    public void setGradesMarks(String gradesMarks) {
        this.gradesMarks = gradesMarks;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEnableRestore(String isEnableRestore) {
        this.isEnableRestore = isEnableRestore;
    }

    public void setIsFileUploaded(String isFileUploaded) {
        this.isFileUploaded = isFileUploaded;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setMarksheetImgUrl(String marksheetImgUrl) {
        this.marksheetImgUrl = marksheetImgUrl;
    }

    public void setMonthOfGraduation(String monthOfGraduation) {
        this.monthOfGraduation = monthOfGraduation;
    }

    public void setMonthOfJoining(String monthOfJoining) {
        this.monthOfJoining = monthOfJoining;
    }

    public void setOutOfRange(String outOfRange) {
        this.outOfRange = outOfRange;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setS3MediaVersion(String s3MediaVersion) {
        this.s3MediaVersion = s3MediaVersion;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTblStatus(String tblStatus) {
        this.tblStatus = tblStatus;
    }

    public void setTypeOfGrade(String typeOfGrade) {
        this.typeOfGrade = typeOfGrade;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public void setYearOfGraduation(String yearOfGraduation) {
        this.yearOfGraduation = yearOfGraduation;
    }

    public void setYearOfJoining(String yearOfJoining) {
        this.yearOfJoining = yearOfJoining;
    }
}
