/*
 * Holds one student's college form as a Realm object: an id, a page number, college location,
 * strength, study start and end dates, degree details and grade details, with int fields named as
 * percentages for most groups plus an unqualified `percentage`. The constructor first attaches the
 * Realm object context when the instance is a proxy, then sets every field to a default: id -1,
 * other ints 0, strings empty. Callers use the public getX/setX pairs, which forward straight to
 * the realmGet$/realmSet$ accessors. On a plain instance those accessors read and write the Java
 * fields; Realm's proxy subclass overrides them for a managed object.
 */
package com.nordavex.app.database;

import io.realm.RealmObject;
import io.realm.com_nordavex_app_database_StudentInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the Realm proxy interface ties each persisted field to a realmGet$ and realmSet$
 * pair. A new field needs both accessors, a public getter and setter, and a default in the
 * constructor, or it alone starts as null or zero.
 */
public class StudentInfoRealm extends RealmObject implements com_nordavex_app_database_StudentInfoRealmRealmProxyInterface {
    /**
     * The constructor sets this to -1, so a record that never went through setId reads -1 rather
     * than 0.
     */
    private long id;
    /**
     * Defaults to 0 in the constructor; nothing in this class bounds or advances it.
     */
    private int pageno;
    //College_Info
    private String collegeId;
    /**
     * Like every String field here, these start as "" from the constructor rather than null. The
     * setters still pass any value straight through, so a caller can store null later.
     */
    private String collegeName;
    private String collegePinCode;
    private String collegePinCodeId;
    private String collegeCity;
    private String collegeState;
    /**
     * Last field of the College_Info group. It defaults to 0, and no check here keeps it within
     * 0..100: any int given to the setter is stored as is.
     */
    private int collegedetails_percentage;
    //Strength
    private String strengthId;
    //college_start
    private String colleageStartMonth;
    /**
     * Start and end months and years are kept as plain text with no parsing or validation, so "03"
     * and "3" are stored as different values and comparing dates needs conversion by the caller.
     */
    private String colleageStartYear;
    private String colleageEndMonth;
    private String colleageEndYear;
    /**
     * Defaults to 0 like the other section ints.
     */
    private int collegestart_percentage;
    //College_degree
    private String degreeTypeId, degreeType, degreeTypeIsNew;
    /**
     * Same pattern for the degree name: id, display name, category and an IsNew text flag, all
     * defaulting to "".
     */
    private String degreeNameId, degreeName, degreeNameCategory, degreeNameIsNew;
    private String fieldOfStudy;
    /**
     * A second id and name pair stored separately from degreeTypeId and degreeType. The two pairs
     * are set independently, and nothing here keeps them in step.
     */
    private String degreeTypeIdAttendance, degreeTypeAttendance;
    private int collegedegree_percentage;

    //college grade
    private String cgpaScale, currentCgpa, percentMarks, gradetype;
    /**
     * Three ints in one statement, each defaulting to 0. `percentage` is the only int field not
     * tied to one of the section comments above.
     */
    private int collegegrade_percentage, collegekyc_percentage, percentage;

    /**
     * Realm model classes need a public no-argument constructor, and this one also fixes the
     * defaults for every field.
     */
    public StudentInfoRealm() {
        // This check runs before any default is assigned so that, on a proxy, the realmSet$ calls
        // below run with the object context already injected. On a plain instance the branch is
        // skipped.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through realmSet$ rather than direct field assignment, so a proxy sees them
        // through its overridden accessors.
        realmSet$id(-1L);
        realmSet$pageno(0);
        realmSet$collegeId("");
        realmSet$collegeName("");
        realmSet$collegePinCode("");
        realmSet$collegePinCodeId("");
        realmSet$collegeCity("");
        realmSet$collegeState("");
        realmSet$collegedetails_percentage(0);
        realmSet$strengthId("");
        realmSet$colleageStartMonth("");
        realmSet$colleageStartYear("");
        realmSet$colleageEndMonth("");
        realmSet$colleageEndYear("");
        realmSet$collegestart_percentage(0);
        realmSet$degreeTypeId("");
        realmSet$degreeType("");
        realmSet$degreeTypeIsNew("");
        // The order of these calls carries no meaning: each writes a separate field. Placing
        // collegedegree_percentage between the two degree groups changes nothing.
        realmSet$collegedegree_percentage(0);
        realmSet$degreeNameId("");
        realmSet$degreeName("");
        realmSet$degreeNameCategory("");
        realmSet$degreeNameIsNew("");
        realmSet$fieldOfStudy("");
        realmSet$degreeTypeIdAttendance("");
        realmSet$degreeTypeAttendance("");
        realmSet$cgpaScale("");
        realmSet$currentCgpa("");
        realmSet$percentMarks("");
        realmSet$gradetype("");
        realmSet$collegegrade_percentage(0);
        realmSet$collegekyc_percentage(0);
        // After this line no field is null and every int is 0 except id, which is -1.
        realmSet$percentage(0);
    }


    /**
     * Each public accessor from here down forwards to the matching realmGet$ or realmSet$ method
     * and adds no check, conversion or default of its own.
     */
    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * Returns whatever was last stored, 0 on a new object.
     */
    public int getPageno() {
        return realmGet$pageno();
    }

    public void setPageno(int pageno) {
        realmSet$pageno(pageno);
    }
    public String getCollegeId() {
        return realmGet$collegeId();
    }

    public void setCollegeId(String collegeId) {
        realmSet$collegeId(collegeId);
    }

    public String getCollegeName() {
        return realmGet$collegeName();
    }

    public void setCollegeName(String collegeName) {
        realmSet$collegeName(collegeName);
    }

    public String getCollegePinCode() {
        return realmGet$collegePinCode();
    }

    public void setCollegePinCode(String collegePinCode) {
        realmSet$collegePinCode(collegePinCode);
    }

    public String getCollegePinCodeId() {
        return realmGet$collegePinCodeId();
    }

    public void setCollegePinCodeId(String collegePinCodeId) {
        realmSet$collegePinCodeId(collegePinCodeId);
    }

    public String getCollegeCity() {
        return realmGet$collegeCity();
    }

    public void setCollegeCity(String collegeCity) {
        realmSet$collegeCity(collegeCity);
    }

    public String getCollegeState() {
        return realmGet$collegeState();
    }

    public void setCollegeState(String collegeState) {
        realmSet$collegeState(collegeState);
    }

    /**
     * Reads the stored int unchanged. A value such as 150 set earlier comes back as 150, since no
     * clamping happens anywhere in this class.
     */
    public int getCollegedetails_percentage() {
        return realmGet$collegedetails_percentage();
    }

    public void setCollegedetails_percentage(int collegedetails_percentage) {
        realmSet$collegedetails_percentage(collegedetails_percentage);
    }

    public String getStrengthId() {
        return realmGet$strengthId();
    }

    public void setStrengthId(String strengthId) {
        realmSet$strengthId(strengthId);
    }

    /**
     * The getters and setters for start and end dates deal in the raw strings; a month set as
     * "Jan" is returned as "Jan", with no mapping to a number.
     */
    public String getColleageStartMonth() {
        return realmGet$colleageStartMonth();
    }

    public void setColleageStartMonth(String colleageStartMonth) {
        realmSet$colleageStartMonth(colleageStartMonth);
    }

    public String getColleageStartYear() {
        return realmGet$colleageStartYear();
    }

    public void setColleageStartYear(String colleageStartYear) {
        realmSet$colleageStartYear(colleageStartYear);
    }

    public String getColleageEndMonth() {
        return realmGet$colleageEndMonth();
    }

    public void setColleageEndMonth(String colleageEndMonth) {
        realmSet$colleageEndMonth(colleageEndMonth);
    }

    public String getColleageEndYear() {
        return realmGet$colleageEndYear();
    }

    public void setColleageEndYear(String colleageEndYear) {
        realmSet$colleageEndYear(colleageEndYear);
    }

    public int getCollegestart_percentage() {
        return realmGet$collegestart_percentage();
    }

    public void setCollegestart_percentage(int collegestart_percentage) {
        realmSet$collegestart_percentage(collegestart_percentage);
    }

    /**
     * The degree type id and its display name are set by separate calls, so a caller that updates
     * one without the other leaves them mismatched.
     */
    public String getDegreeTypeId() {
        return realmGet$degreeTypeId();
    }

    public void setDegreeTypeId(String degreeTypeId) {
        realmSet$degreeTypeId(degreeTypeId);
    }

    public String getDegreeType() {
        return realmGet$degreeType();
    }

    public void setDegreeType(String degreeType) {
        realmSet$degreeType(degreeType);
    }

    /**
     * Returns the text flag; a new object returns "", which callers must handle alongside whatever
     * values they store.
     */
    public String getDegreeTypeIsNew() {
        return realmGet$degreeTypeIsNew();
    }

    public void setDegreeTypeIsNew(String degreeTypeIsNew) {
        realmSet$degreeTypeIsNew(degreeTypeIsNew);
    }

    public int getCollegedegree_percentage() {
        return realmGet$collegedegree_percentage();
    }

    public void setCollegedegree_percentage(int collegedegree_percentage) {
        realmSet$collegedegree_percentage(collegedegree_percentage);
    }

    public String getDegreeNameId() {
        return realmGet$degreeNameId();
    }

    public void setDegreeNameId(String degreeNameId) {
        realmSet$degreeNameId(degreeNameId);
    }

    public String getDegreeName() {
        return realmGet$degreeName();
    }

    public void setDegreeName(String degreeName) {
        realmSet$degreeName(degreeName);
    }

    public String getDegreeNameCategory() {
        return realmGet$degreeNameCategory();
    }

    public void setDegreeNameCategory(String degreeNameCategory) {
        realmSet$degreeNameCategory(degreeNameCategory);
    }

    public String getDegreeNameIsNew() {
        return realmGet$degreeNameIsNew();
    }

    public void setDegreeNameIsNew(String degreeNameIsNew) {
        realmSet$degreeNameIsNew(degreeNameIsNew);
    }

    public String getFieldOfStudy() {
        return realmGet$fieldOfStudy();
    }

    public void setFieldOfStudy(String fieldOfStudy) {
        realmSet$fieldOfStudy(fieldOfStudy);
    }

    public String getDegreeTypeIdAttendance() {
        return realmGet$degreeTypeIdAttendance();
    }

    public void setDegreeTypeIdAttendance(String degreeTypeIdAttendance) {
        realmSet$degreeTypeIdAttendance(degreeTypeIdAttendance);
    }

    public String getDegreeTypeAttendance() {
        return realmGet$degreeTypeAttendance();
    }

    public void setDegreeTypeAttendance(String degreeTypeAttendance) {
        realmSet$degreeTypeAttendance(degreeTypeAttendance);
    }

    /**
     * Grade getters return the stored text unchanged, so a caller needing a number must parse it
     * and handle "" on a new object.
     */
    public String getCgpaScale() {
        return realmGet$cgpaScale();
    }

    public void setCgpaScale(String cgpaScale) {
        realmSet$cgpaScale(cgpaScale);
    }

    public String getCurrentCgpa() {
        return realmGet$currentCgpa();
    }

    public void setCurrentCgpa(String currentCgpa) {
        realmSet$currentCgpa(currentCgpa);
    }

    public String getPercentMarks() {
        return realmGet$percentMarks();
    }

    public void setPercentMarks(String percentMarks) {
        realmSet$percentMarks(percentMarks);
    }

    public String getGradetype() {
        return realmGet$gradetype();
    }

    public void setGradetype(String gradetype) {
        realmSet$gradetype(gradetype);
    }

    public int getCollegegrade_percentage() {
        return realmGet$collegegrade_percentage();
    }

    public void setCollegegrade_percentage(int collegegrade_percentage) {
        realmSet$collegegrade_percentage(collegegrade_percentage);
    }

    public int getCollegekyc_percentage() {
        return realmGet$collegekyc_percentage();
    }

    public void setCollegekyc_percentage(int collegekyc_percentage) {
        realmSet$collegekyc_percentage(collegekyc_percentage);
    }

    /**
     * Forwards to realmGet$percentage, which on a new object returns the constructor's 0.
     */
    public int getPercentage() {
        return realmGet$percentage();
    }

    public void setPercentage(int percentage) {
        realmSet$percentage(percentage);
    }

    /**
     * Each realmGet$ below returns its Java field and each realmSet$ assigns it. This is the
     * storage a plain instance uses, and the proxy subclass overrides these methods for a managed
     * object.
     */
    @Override
    public long realmGet$id() {
        return this.id;
    }

    /**
     * Assigns directly, with no check for uniqueness or for the -1 default.
     */
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public int realmGet$pageno() {
        return this.pageno;
    }

    public void realmSet$pageno(int pageno) {
        this.pageno = pageno;
    }

    @Override
    public String realmGet$collegeId() {
        return this.collegeId;
    }

    public void realmSet$collegeId(String collegeId) {
        this.collegeId = collegeId;
    }

    @Override
    public String realmGet$collegeName() {
        return this.collegeName;
    }

    public void realmSet$collegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    @Override
    public String realmGet$collegePinCode() {
        return this.collegePinCode;
    }

    public void realmSet$collegePinCode(String collegePinCode) {
        this.collegePinCode = collegePinCode;
    }
    /**
     * The pin code and its id are independent fields, so changing one here leaves the other as it
     * was.
     */
    @Override
    public String realmGet$collegePinCodeId() {
        return this.collegePinCodeId;
    }

    public void realmSet$collegePinCodeId(String collegePinCodeId) {
        this.collegePinCodeId = collegePinCodeId;
    }

    @Override
    public String realmGet$collegeCity() {
        return this.collegeCity;
    }

    public void realmSet$collegeCity(String collegeCity) {
        this.collegeCity = collegeCity;
    }

    @Override
    public String realmGet$collegeState() {
        return this.collegeState;
    }

    public void realmSet$collegeState(String collegeState) {
        this.collegeState = collegeState;
    }

    @Override
    public int realmGet$collegedetails_percentage() {
        return this.collegedetails_percentage;
    }

    public void realmSet$collegedetails_percentage(int collegedetails_percentage) {
        this.collegedetails_percentage = collegedetails_percentage;
    }

    @Override
    public String realmGet$strengthId() {
        return this.strengthId;
    }

    public void realmSet$strengthId(String strengthId) {
        this.strengthId = strengthId;
    }

    /**
     * Plain assignment of the text; no trimming or format check happens at this level either.
     */
    @Override
    public String realmGet$colleageStartMonth() {
        return this.colleageStartMonth;
    }

    public void realmSet$colleageStartMonth(String colleageStartMonth) {
        this.colleageStartMonth = colleageStartMonth;
    }

    @Override
    public String realmGet$colleageStartYear() {
        return this.colleageStartYear;
    }

    public void realmSet$colleageStartYear(String colleageStartYear) {
        this.colleageStartYear = colleageStartYear;
    }

    @Override
    public String realmGet$colleageEndMonth() {
        return this.colleageEndMonth;
    }

    public void realmSet$colleageEndMonth(String colleageEndMonth) {
        this.colleageEndMonth = colleageEndMonth;
    }

    @Override
    public String realmGet$colleageEndYear() {
        return this.colleageEndYear;
    }

    public void realmSet$colleageEndYear(String colleageEndYear) {
        this.colleageEndYear = colleageEndYear;
    }

    @Override
    public int realmGet$collegestart_percentage() {
        return this.collegestart_percentage;
    }

    public void realmSet$collegestart_percentage(int collegestart_percentage) {
        this.collegestart_percentage = collegestart_percentage;
    }

    /**
     * The degree accessors all follow the same plain read-and-assign pattern, holding whatever
     * strings the public setters passed in.
     */
    @Override
    public String realmGet$degreeTypeId() {
        return this.degreeTypeId;
    }

    public void realmSet$degreeTypeId(String degreeTypeId) {
        this.degreeTypeId = degreeTypeId;
    }

    @Override
    public String realmGet$degreeType() {
        return this.degreeType;
    }

    public void realmSet$degreeType(String degreeType) {
        this.degreeType = degreeType;
    }

    @Override
    public String realmGet$degreeTypeIsNew() {
        return this.degreeTypeIsNew;
    }

    public void realmSet$degreeTypeIsNew(String degreeTypeIsNew) {
        this.degreeTypeIsNew = degreeTypeIsNew;
    }

    @Override
    public int realmGet$collegedegree_percentage() {
        return this.collegedegree_percentage;
    }

    public void realmSet$collegedegree_percentage(int collegedegree_percentage) {
        this.collegedegree_percentage = collegedegree_percentage;
    }

    @Override
    public String realmGet$degreeNameId() {
        return this.degreeNameId;
    }

    public void realmSet$degreeNameId(String degreeNameId) {
        this.degreeNameId = degreeNameId;
    }

    @Override
    public String realmGet$degreeName() {
        return this.degreeName;
    }

    public void realmSet$degreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    @Override
    public String realmGet$degreeNameCategory() {
        return this.degreeNameCategory;
    }

    public void realmSet$degreeNameCategory(String degreeNameCategory) {
        this.degreeNameCategory = degreeNameCategory;
    }

    @Override
    public String realmGet$degreeNameIsNew() {
        return this.degreeNameIsNew;
    }

    public void realmSet$degreeNameIsNew(String degreeNameIsNew) {
        this.degreeNameIsNew = degreeNameIsNew;
    }

    /**
     * Stores free text for the field of study, "" until set.
     */
    @Override
    public String realmGet$fieldOfStudy() {
        return this.fieldOfStudy;
    }

    public void realmSet$fieldOfStudy(String fieldOfStudy) {
        this.fieldOfStudy = fieldOfStudy;
    }

    @Override
    public String realmGet$degreeTypeIdAttendance() {
        return this.degreeTypeIdAttendance;
    }

    public void realmSet$degreeTypeIdAttendance(String degreeTypeIdAttendance) {
        this.degreeTypeIdAttendance = degreeTypeIdAttendance;
    }

    @Override
    public String realmGet$degreeTypeAttendance() {
        return this.degreeTypeAttendance;
    }

    public void realmSet$degreeTypeAttendance(String degreeTypeAttendance) {
        this.degreeTypeAttendance = degreeTypeAttendance;
    }

    /**
     * The scale is stored as given; nothing ties it to currentCgpa, so a value above the scale is
     * kept.
     */
    @Override
    public String realmGet$cgpaScale() {
        return this.cgpaScale;
    }

    public void realmSet$cgpaScale(String cgpaScale) {
        this.cgpaScale = cgpaScale;
    }

    @Override
    public String realmGet$currentCgpa() {
        return this.currentCgpa;
    }

    public void realmSet$currentCgpa(String currentCgpa) {
        this.currentCgpa = currentCgpa;
    }

    @Override
    public String realmGet$percentMarks() {
        return this.percentMarks;
    }

    public void realmSet$percentMarks(String percentMarks) {
        this.percentMarks = percentMarks;
    }

    @Override
    public String realmGet$gradetype() {
        return this.gradetype;
    }

    public void realmSet$gradetype(String gradetype) {
        this.gradetype = gradetype;
    }

    /**
     * The section ints below are stored as given, like the others, with no range enforced.
     */
    @Override
    public int realmGet$collegegrade_percentage() {
        return this.collegegrade_percentage;
    }

    public void realmSet$collegegrade_percentage(int collegegrade_percentage) {
        this.collegegrade_percentage = collegegrade_percentage;
    }

    @Override
    public int realmGet$collegekyc_percentage() {
        return this.collegekyc_percentage;
    }

    public void realmSet$collegekyc_percentage(int collegekyc_percentage) {
        this.collegekyc_percentage = collegekyc_percentage;
    }

    /**
     * Backs getPercentage and setPercentage; on a plain instance this field is the only copy of
     * the value.
     */
    @Override
    public int realmGet$percentage() {
        return this.percentage;
    }

    public void realmSet$percentage(int percentage) {
        this.percentage = percentage;
    }
}
