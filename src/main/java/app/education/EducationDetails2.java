/*
 * Holds one education record as thirty-one plain String properties with getter and setter pairs,
 * so the object can be filled field by field and passed along or stored through Java
 * serialization. Every field starts as the empty string, so a getter called before its setter
 * returns "" rather than null. No method reads or changes more than one field, and nothing checks,
 * parses or converts a value. Callers therefore decide the format of each string and the order in
 * which fields are set.
 */
package app.education;

import java.io.Serializable;

/**
 * Final and Serializable: serialization writes all thirty-one String fields because none is
 * transient or static, and no subclass can add further state.
 */
public final class EducationDetails2 implements Serializable {

    /**
     * The empty-string default applies to each field below, but no setter guards its argument, so
     * after a setter runs a field may hold null and its getter then returns null instead of "".
     */
    private String educationid = "";
    private String tbl_status = "";
    private String fk_profile_education_id = "";
    private String collegeId = "";
    private String collegeName = "";
    private String collegePinCode = "";
    private String collegePinCodeId = "";
    private String collegeCity = "";
    private String collegeState = "";
    private String strengthId = "";
    /**
     * The scale, current value and percentage are separate text values that the class never
     * relates. A pair such as cgpaScale "10" and currentCgpa "8.5" is kept exactly as given, so
     * any comparison or numeric conversion has to happen in the caller.
     */
    private String cgpaScale = "";
    private String currentCgpa = "";
    private String percentMarks = "";
    private String gradetype = "";
    /**
     * Start and end month and year are four independent strings. Setting only the end year leaves
     * the end month at "", and nothing checks that the end comes after the start.
     */
    private String colleageStartMonth = "";
    private String colleageStartYear = "";
    private String colleageEndMonth = "";
    private String colleageEndYear = "";
    /**
     * Each degree group keeps an id, a text and an IsNew value side by side as strings. The
     * setters do not keep them in step, so changing degreeTypeId leaves degreeType holding its
     * earlier text.
     */
    private String degreeTypeId = "";
    private String degreeType = "";
    private String degreeTypeIsNew = "";
    private String degreeNameId = "";
    private String degreeName = "";
    private String degreeNameCategory = "";
    private String degreeNameIsNew = "";
    private String specializationId = "";
    private String fieldOfStudy = "";
    /**
     * These three repeat the degreeType trio with an Attendance suffix but are stored apart from
     * it, so writing one group never changes the other.
     */
    private String degreeTypeIdAttendance = "";
    private String degreeTypeAttendance = "";
    private String degreeTypeIsNewAttendance = "";
    /**
     * Unlike the other properties, marks_url has its getter and setter written on single lines,
     * but they are the same plain read and write of the field.
     */
    private String marks_url = "";


    public String getEducationid() {
        return educationid;
    }

    public void setEducationid(String educationid) {
        this.educationid = educationid;
    }

    public String getTbl_status() {
        return tbl_status;
    }

    public void setTbl_status(String tbl_status) {
        this.tbl_status = tbl_status;
    }

    public String getFk_profile_education_id() {
        return fk_profile_education_id;
    }

    public void setFk_profile_education_id(String fk_profile_education_id) {
        this.fk_profile_education_id = fk_profile_education_id;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public String getCollegePinCode() {
        return collegePinCode;
    }

    public void setCollegePinCode(String collegePinCode) {
        this.collegePinCode = collegePinCode;
    }

    public String getCollegePinCodeId() {
        return collegePinCodeId;
    }

    public void setCollegePinCodeId(String collegePinCodeId) {
        this.collegePinCodeId = collegePinCodeId;
    }

    public String getCollegeCity() {
        return collegeCity;
    }

    public void setCollegeCity(String collegeCity) {
        this.collegeCity = collegeCity;
    }

    public String getCollegeState() {
        return collegeState;
    }

    public void setCollegeState(String collegeState) {
        this.collegeState = collegeState;
    }

    public String getStrengthId() {
        return strengthId;
    }

    public void setStrengthId(String strengthId) {
        this.strengthId = strengthId;
    }

    public String getCgpaScale() {
        return cgpaScale;
    }

    public void setCgpaScale(String cgpaScale) {
        this.cgpaScale = cgpaScale;
    }

    public String getCurrentCgpa() {
        return currentCgpa;
    }

    public void setCurrentCgpa(String currentCgpa) {
        this.currentCgpa = currentCgpa;
    }

    public String getPercentMarks() {
        return percentMarks;
    }

    public void setPercentMarks(String percentMarks) {
        this.percentMarks = percentMarks;
    }

    public String getGradetype() {
        return gradetype;
    }

    public void setGradetype(String gradetype) {
        this.gradetype = gradetype;
    }

    public String getColleageStartMonth() {
        return colleageStartMonth;
    }

    public void setColleageStartMonth(String colleageStartMonth) {
        this.colleageStartMonth = colleageStartMonth;
    }

    public String getColleageStartYear() {
        return colleageStartYear;
    }

    public void setColleageStartYear(String colleageStartYear) {
        this.colleageStartYear = colleageStartYear;
    }

    public String getColleageEndMonth() {
        return colleageEndMonth;
    }

    public void setColleageEndMonth(String colleageEndMonth) {
        this.colleageEndMonth = colleageEndMonth;
    }

    public String getColleageEndYear() {
        return colleageEndYear;
    }

    public void setColleageEndYear(String colleageEndYear) {
        this.colleageEndYear = colleageEndYear;
    }

    public String getDegreeTypeId() {
        return degreeTypeId;
    }

    public void setDegreeTypeId(String degreeTypeId) {
        this.degreeTypeId = degreeTypeId;
    }

    public String getDegreeType() {
        return degreeType;
    }

    public void setDegreeType(String degreeType) {
        this.degreeType = degreeType;
    }

    public String getDegreeTypeIsNew() {
        return degreeTypeIsNew;
    }

    public void setDegreeTypeIsNew(String degreeTypeIsNew) {
        this.degreeTypeIsNew = degreeTypeIsNew;
    }

    public String getDegreeNameId() {
        return degreeNameId;
    }

    public void setDegreeNameId(String degreeNameId) {
        this.degreeNameId = degreeNameId;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public String getDegreeNameCategory() {
        return degreeNameCategory;
    }

    public void setDegreeNameCategory(String degreeNameCategory) {
        this.degreeNameCategory = degreeNameCategory;
    }

    public String getDegreeNameIsNew() {
        return degreeNameIsNew;
    }

    public void setDegreeNameIsNew(String degreeNameIsNew) {
        this.degreeNameIsNew = degreeNameIsNew;
    }

    public String getSpecializationId() {
        return specializationId;
    }

    public void setSpecializationId(String specializationId) {
        this.specializationId = specializationId;
    }

    public String getFieldOfStudy() {
        return fieldOfStudy;
    }

    public void setFieldOfStudy(String fieldOfStudy) {
        this.fieldOfStudy = fieldOfStudy;
    }

    public String getDegreeTypeIdAttendance() {
        return degreeTypeIdAttendance;
    }

    public void setDegreeTypeIdAttendance(String degreeTypeIdAttendance) {
        this.degreeTypeIdAttendance = degreeTypeIdAttendance;
    }

    public String getDegreeTypeAttendance() {
        return degreeTypeAttendance;
    }

    public void setDegreeTypeAttendance(String degreeTypeAttendance) {
        this.degreeTypeAttendance = degreeTypeAttendance;
    }

    public String getDegreeTypeIsNewAttendance() {
        return degreeTypeIsNewAttendance;
    }

    public void setDegreeTypeIsNewAttendance(String degreeTypeIsNewAttendance) {
        this.degreeTypeIsNewAttendance = degreeTypeIsNewAttendance;
    }

    public String getMarks_url(){return this.marks_url;}

    public void setMarks_url(String marks_url){this.marks_url = marks_url;}
}
