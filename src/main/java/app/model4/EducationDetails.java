/*
 * Gson model of one education record. Each JSON key maps to a String field through its
 * SerializedName, and each field has a plain getter and setter with no checks or conversion.
 * Numeric-looking values such as years, marks and ids therefore stay text, and callers parse them
 * where needed. A field whose key is absent from the JSON stays null, since nothing here
 * initializes it.
 */
package app.model4;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before then fail to load.
 */
public final class EducationDetails implements Serializable {

    /**
     * Only the SerializedName text has to match the JSON key; Gson ignores the Java field name, so
     * a field can be renamed without affecting parsing, but the key text must stay exact.
     */
    @com.google.gson.annotations.SerializedName("month_of_graduation")
    private String monthOfGraduation;

    /**
     * Held as a String like every id here, so ids are compared with equals, and "7" never equals
     * "07".
     */
    @com.google.gson.annotations.SerializedName("fk_user_id")
    private String fkUserId;

    /**
     * Name and id pairs are separate fields with no link in code: pincode and fkPincodeId,
     * fieldOfStudy and fkFieldOfStudyId, degreeType and fkDegreeTypeId, attendenceType and
     * fkAttendenceId, collegeName and fkCollegeId. Setting one never updates its partner, so code
     * that changes one must set both to keep them consistent.
     */
    @com.google.gson.annotations.SerializedName("pincode")
    private String pincode;

    @com.google.gson.annotations.SerializedName("education_status")
    private String educationStatus;

    @com.google.gson.annotations.SerializedName("attendence_type")
    private String attendenceType;

    @com.google.gson.annotations.SerializedName("month_of_joining")
    private String monthOfJoining;

    /**
     * This flag is text, not a boolean: Gson's String handling turns a JSON true into "true" and a
     * JSON 1 into "1", so callers test it by comparing strings.
     */
    @com.google.gson.annotations.SerializedName("is_file_uploaded")
    private String isFileUploaded;

    @com.google.gson.annotations.SerializedName("out_of_range")
    private String outOfRange;

    @com.google.gson.annotations.SerializedName("field_of_study")
    private String fieldOfStudy;

    @com.google.gson.annotations.SerializedName("degree_name")
    private String degreeName;

    @com.google.gson.annotations.SerializedName("fk_degree_type_id")
    private String fkDegreeTypeId;

    /**
     * gradesMarks, marks and typeOfGrade are three independent Strings; a JSON number such as 8.5
     * arrives as "8.5", so arithmetic needs an explicit parse, which throws NumberFormatException
     * on a value like "A+".
     */
    @com.google.gson.annotations.SerializedName("grades_marks")
    private String gradesMarks;

    @com.google.gson.annotations.SerializedName("fk_field_of_study_id")
    private String fkFieldOfStudyId;

    @com.google.gson.annotations.SerializedName("state_name")
    private String stateName;

    /**
     * Gson fills this and every other field by reflection on the fields themselves; the getters
     * and setters below are not called during parsing.
     */
    @com.google.gson.annotations.SerializedName("id")
    private String id;

    @com.google.gson.annotations.SerializedName("degree_type")
    private String degreeType;

    @com.google.gson.annotations.SerializedName("fk_pincode_id")
    private String fkPincodeId;

    @com.google.gson.annotations.SerializedName("fk_college_id")
    private String fkCollegeId;

    @com.google.gson.annotations.SerializedName("college_strength_id")
    private String collegeStrengthId;

    @com.google.gson.annotations.SerializedName("marks")
    private String marks;

    @com.google.gson.annotations.SerializedName("type_of_grade")
    private String typeOfGrade;

    /**
     * The Java name collegeName differs from the key college_orginal_name; the annotation decides
     * the mapping, so searching for the key text will not find the getter name.
     */
    @com.google.gson.annotations.SerializedName("college_orginal_name")
    private String collegeName;

    @com.google.gson.annotations.SerializedName("is_enable_restore")
    private String isEnableRestore;

    @com.google.gson.annotations.SerializedName("tbl_status")
    private String tblStatus;

    /**
     * Stored exactly as received; nothing checks that it is a URL, and fileName, s3MediaVersion
     * and isFileUploaded sit alongside it without being derived from it.
     */
    @com.google.gson.annotations.SerializedName("marksheet_img_url")
    private String marksheetImgUrl;

    /**
     * Free text kept as received; nothing here trims it or limits its length.
     */
    @com.google.gson.annotations.SerializedName("admin_message_education")
    private String adminMessageEducation;

    @com.google.gson.annotations.SerializedName("fk_attendence_id")
    private String fkAttendenceId;

    @com.google.gson.annotations.SerializedName("fk_degree_id")
    private String fkDegreeId;

    /**
     * Year and month come in separate fields, so building a date needs both; neither is validated,
     * and a missing key leaves its half null.
     */
    @com.google.gson.annotations.SerializedName("year_of_graduation")
    private String yearOfGraduation;

    @com.google.gson.annotations.SerializedName("fk_profile_education_id")
    private String fkProfileEducationId;

    @com.google.gson.annotations.SerializedName("city_name")
    private String cityName;

    @com.google.gson.annotations.SerializedName("s3_media_version")
    private String s3MediaVersion;

    @com.google.gson.annotations.SerializedName("file_name")
    private String fileName;

    @com.google.gson.annotations.SerializedName("year_of_joining")
    private String yearOfJoining;

    @com.google.gson.annotations.SerializedName("work_status")
    private String workStatus;

    /**
     * Getters return the stored reference as is, including null for a key the JSON lacked.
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

    public String getCollegeStrengthId() {
        return collegeStrengthId;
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
     * Setters overwrite without validation and can also clear a field by passing null.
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

    public void setCollegeStrengthId(String collegeStrengthId) {
        this.collegeStrengthId = collegeStrengthId;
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
