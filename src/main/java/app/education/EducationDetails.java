/*
 * Carries one education record as thirty String properties with the same names and accessors as
 * EducationData and EducationForm, so a copy between them can pair each getter with the setter of
 * the same name. Each property starts as "", is returned as stored, and is replaced by its setter
 * without checks, trimming or conversion. The class is final, uses default Java serialization and
 * keeps the identity-based equals and hashCode inherited from Object.
 */
package app.education;

import java.io.Serializable;

public final class EducationDetails implements Serializable{

    /**
     * With "" as every default, a record built but never filled reads back as all empty strings,
     * and a caller cannot tell a field never set from one explicitly set to "". With no declared
     * serialVersionUID, the stream identifier is computed from this class's shape, so field edits
     * break reading of older serialized copies.
     */
    private String educationid
    = "", 
    tbl_status = "", 
    fk_profile_education_id = "", 
    collegeId = "", 
    collegeName = "", 
    collegePinCode = "", 
    collegePinCodeId = "", 
    collegeCity = "", 
    collegeState = "", 
    cgpaScale = "", 
    currentCgpa = "", 
    percentMarks = "", 
    gradetype = "", 
    colleageStartMonth = "", 
    colleageStartYear = "", 
    colleageEndMonth = "", 
    colleageEndYear = "", 
    degreeTypeId = "", 
    degreeType = "",
    degreeTypeIsNew = "",
    degreeNameId = "", 
    degreeName = "", 
    degreeNameCategory = "", 
    degreeNameIsNew = "",
    specializationId = "", 
    fieldOfStudy = "", 
    degreeTypeIdAttendance = "", 
    degreeTypeAttendance = "",
    degreeTypeIsNewAttendance = "",
    marks_url = "";

    public String getCgpaScale() {
        return cgpaScale;
    }

    public String getColleageEndMonth() {
        return colleageEndMonth;
    }

    public String getColleageEndYear() {
        return colleageEndYear;
    }

    public String getColleageStartMonth() {
        return colleageStartMonth;
    }

    /**
     * Years and months are plain text, so "2019" and " 2019" are different values, and sorting on
     * this getter orders them as strings, for example "10" before "9".
     */
    public String getColleageStartYear() {
        return colleageStartYear;
    }

    public String getCollegeCity() {
        return collegeCity;
    }

    public String getCollegeId() {
        return collegeId;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getCollegePinCode() {
        return collegePinCode;
    }

    public String getCollegePinCodeId() {
        return collegePinCodeId;
    }

    public String getCollegeState() {
        return collegeState;
    }

    /**
     * Returned exactly as set; a value such as "8,5" with a comma is not normalised, so passing it
     * to Double.parseDouble throws NumberFormatException.
     */
    public String getCurrentCgpa() {
        return currentCgpa;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getDegreeNameCategory() {
        return degreeNameCategory;
    }

    public String getDegreeNameId() {
        return degreeNameId;
    }

    public String getDegreeNameIsNew() {
        return degreeNameIsNew;
    }

    /**
     * degreeType and degreeTypeId are set separately and never reconciled, so an id pointing to
     * one type may sit beside text naming another.
     */
    public String getDegreeType() {
        return degreeType;
    }

    /**
     * This attendance trio is stored apart from degreeType, degreeTypeId and degreeTypeIsNew;
     * changing one group leaves the other as it was.
     */
    public String getDegreeTypeAttendance() {
        return degreeTypeAttendance;
    }

    public String getDegreeTypeId() {
        return degreeTypeId;
    }

    public String getDegreeTypeIdAttendance() {
        return degreeTypeIdAttendance;
    }

    public String getDegreeTypeIsNew() {
        return degreeTypeIsNew;
    }

    public String getDegreeTypeIsNewAttendance() {
        return degreeTypeIsNewAttendance;
    }

    public String getEducationid() {
        return educationid;
    }

    public String getFieldOfStudy() {
        return fieldOfStudy;
    }

    /**
     * Held separately from educationid; no rule here makes the two equal or different, so callers
     * decide which one links the record.
     */
    public String getFk_profile_education_id() {
        return fk_profile_education_id;
    }

    public String getGradetype() {
        return gradetype;
    }

    public String getMarks_url() {
        return marks_url;
    }

    public String getPercentMarks() {
        return percentMarks;
    }

    public String getSpecializationId() {
        return specializationId;
    }

    public String getTbl_status() {
        return tbl_status;
    }

    /**
     * Setters keep only the last value given: calling setCgpaScale("10") then setCgpaScale("4")
     * leaves "4", with no record of the earlier value.
     */
    public void setCgpaScale(String cgpaScale) {
        this.cgpaScale = cgpaScale;
    }

    public void setColleageEndMonth(String colleageEndMonth) {
        this.colleageEndMonth = colleageEndMonth;
    }

    public void setColleageEndYear(String colleageEndYear) {
        this.colleageEndYear = colleageEndYear;
    }

    public void setColleageStartMonth(String colleageStartMonth) {
        this.colleageStartMonth = colleageStartMonth;
    }

    public void setColleageStartYear(String colleageStartYear) {
        this.colleageStartYear = colleageStartYear;
    }

    public void setCollegeCity(String collegeCity) {
        this.collegeCity = collegeCity;
    }

    public void setCollegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCollegePinCode(String collegePinCode) {
        this.collegePinCode = collegePinCode;
    }

    public void setCollegePinCodeId(String collegePinCodeId) {
        this.collegePinCodeId = collegePinCodeId;
    }

    public void setCollegeState(String collegeState) {
        this.collegeState = collegeState;
    }

    public void setCurrentCgpa(String currentCgpa) {
        this.currentCgpa = currentCgpa;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setDegreeNameCategory(String degreeNameCategory) {
        this.degreeNameCategory = degreeNameCategory;
    }

    public void setDegreeNameId(String degreeNameId) {
        this.degreeNameId = degreeNameId;
    }

    public void setDegreeNameIsNew(String degreeNameIsNew) {
        this.degreeNameIsNew = degreeNameIsNew;
    }

    /**
     * A null argument is stored as null, replacing the "" default, so a later
     * getDegreeType().length() call throws NullPointerException.
     */
    public void setDegreeType(String degreeType) {
        this.degreeType = degreeType;
    }

    public void setDegreeTypeAttendance(String degreeTypeAttendance) {
        this.degreeTypeAttendance = degreeTypeAttendance;
    }

    public void setDegreeTypeId(String degreeTypeId) {
        this.degreeTypeId = degreeTypeId;
    }

    public void setDegreeTypeIdAttendance(String degreeTypeIdAttendance) {
        this.degreeTypeIdAttendance = degreeTypeIdAttendance;
    }

    public void setDegreeTypeIsNew(String degreeTypeIsNew) {
        this.degreeTypeIsNew = degreeTypeIsNew;
    }

    public void setDegreeTypeIsNewAttendance(String degreeTypeIsNewAttendance) {
        this.degreeTypeIsNewAttendance = degreeTypeIsNewAttendance;
    }

    public void setEducationid(String educationid) {
        this.educationid = educationid;
    }

    public void setFieldOfStudy(String fieldOfStudy) {
        this.fieldOfStudy = fieldOfStudy;
    }

    public void setFk_profile_education_id(String fk_profile_education_id) {
        this.fk_profile_education_id = fk_profile_education_id;
    }

    public void setGradetype(String gradetype) {
        this.gradetype = gradetype;
    }

    public void setMarks_url(String marks_url) {
        this.marks_url = marks_url;
    }

    public void setPercentMarks(String percentMarks) {
        this.percentMarks = percentMarks;
    }

    public void setSpecializationId(String specializationId) {
        this.specializationId = specializationId;
    }

    /**
     * Any text is accepted, since no set of allowed values is enforced for this field.
     */
    public void setTbl_status(String tbl_status) {
        this.tbl_status = tbl_status;
    }
    
    
}
