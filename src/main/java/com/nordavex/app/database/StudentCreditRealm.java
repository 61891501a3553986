/*
 * Holds one student's college record as a Realm object: the institution and its location, study
 * start and end dates, degree type and name, attendance type, grading values and a set of integer
 * progress values. Each public getX or setX forwards to the matching realmGet$ or realmSet$
 * accessor, and only those accessors touch the backing fields. A Realm proxy subclass that
 * overrides them can therefore send every read and write to the database, while an unmanaged
 * instance keeps plain Java state. The constructor first lets a proxy attach its object context,
 * then gives every field a default through the realmSet$ path. No method validates, converts or
 * relates values; each is stored exactly as given.
 */
package com.nordavex.app.database;

import io.realm.com_nordavex_app_database_StudentCreditRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * The implemented interface has one realmGet$/realmSet$ pair per persisted field. Adding or
 * renaming a field therefore means changing its pair, its public getter and setter, and its
 * default in the constructor together, or the class stops matching that interface.
 */
public class StudentCreditRealm extends RealmObject implements com_nordavex_app_database_StudentCreditRealmRealmProxyInterface {
    /**
     * Starts at -1 from the constructor, so a freshly built instance has id -1 until setId is
     * called. A stored 0 stays distinguishable from an id that was never assigned.
     */
    private long id;
    /**
     * Plain int with default 0; nothing in this class bounds it or ties it to any other field.
     */
    private int pageno;
    /**
     * Free text defaulting to an empty string; no set of allowed values is enforced here.
     */
    private String pop_up_type;
    /**
     * Ids and display texts are kept as separate fields (collegeId/collegeName,
     * collegePinCodeId/collegePinCode and the degree and attendance pairs below). Setting one
     * never updates its partner, so a caller changing a selection must set both.
     */
    private String collegeId;
    private String collegeName;
    private String collegePinCode;
    private String collegePinCodeId;
    private String collegeCity;
    private String collegeState;
    /**
     * Five section-level ints (collegedetails, collegestart, collegedegree, collegegrade,
     * collegekyc) and the overall percentage are independent. Writing one never recomputes
     * another, so any total must be worked out and stored by the caller.
     */
    private int collegedetails_percentage;
    /**
     * Months and years are Strings, so no range or format check happens. Values such as "13" or ""
     * are kept unchanged, and any date comparison has to parse them first.
     */
    private String colleageStartMonth;
    private String colleageStartYear;
    private String colleageEndMonth;
    private String colleageEndYear;
    private int collegestart_percentage;
    private String degreeTypeId;
    private String degreeType;
    /**
     * Kept as a String rather than a boolean, so any text is accepted and the default is "" rather
     * than false.
     */
    private String degreeTypeIsNew;
    private int collegedegree_percentage;
    private String degreeNameId;
    private String degreeName;
    private String degreeNameCategory;
    private String degreeNameIsNew;
    private String fieldOfStudy;
    /**
     * Attendance type stored as an id and a label, following the same separate-field rule as the
     * college and degree pairs.
     */
    private String degreeTypeIdAttendance;
    private String degreeTypeAttendance;
    /**
     * All four grading values are Strings and are not checked against each other. A currentCgpa of
     * "11" with a cgpaScale of "10" is stored as given.
     */
    private String cgpaScale;
    private String currentCgpa;
    private String percentMarks;
    private String gradetype;
    private int collegegrade_percentage;
    private int collegekyc_percentage;
    /**
     * Overall value with default 0; see the independence rule on the section-level ints above.
     */
    private int percentage;


    /**
     * A no-argument constructor that fills defaults, so a new unmanaged instance never exposes
     * null Strings until a caller stores one.
     */
    public StudentCreditRealm() {
        super();
        // managed proxies need their object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are written through realmSet$ rather than by assigning fields, so a proxy that
        // overrides the setters receives them too. This yields id -1, ints 0 and Strings "".
        realmSet$id(-1L);
        realmSet$pageno(0);
        // Strings start as "" rather than null, so getters on a fresh object can be compared
        // without a null check. A later setX(null) still stores null, because no setter rejects
        // it.
        realmSet$pop_up_type("");
        realmSet$collegeId("");
        realmSet$collegeName("");
        realmSet$collegePinCode("");
        realmSet$collegePinCodeId("");
        realmSet$collegeCity("");
        realmSet$collegeState("");
        realmSet$collegedetails_percentage(0);
        realmSet$colleageStartMonth("");
        realmSet$colleageStartYear("");
        realmSet$colleageEndMonth("");
        realmSet$colleageEndYear("");
        realmSet$collegestart_percentage(0);
        realmSet$degreeTypeId("");
        realmSet$degreeType("");
        realmSet$degreeTypeIsNew("");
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
        realmSet$percentage(0);

    }



    /**
     * Each getter reads through its realmGet$ accessor, never the field, so a proxy override is
     * honoured. On an unmanaged instance the value is simply the field.
     */
    public String getCgpaScale() {
        return realmGet$cgpaScale();
    }

    public String getColleageEndMonth() {
        return realmGet$colleageEndMonth();
    }

    public String getColleageEndYear() {
        return realmGet$colleageEndYear();
    }

    public String getColleageStartMonth() {
        return realmGet$colleageStartMonth();
    }

    public String getColleageStartYear() {
        return realmGet$colleageStartYear();
    }

    public String getCollegeCity() {
        return realmGet$collegeCity();
    }

    public String getCollegeId() {
        return realmGet$collegeId();
    }

    public String getCollegeName() {
        return realmGet$collegeName();
    }

    public String getCollegePinCode() {
        return realmGet$collegePinCode();
    }

    public String getCollegePinCodeId() {
        return realmGet$collegePinCodeId();
    }

    public String getCollegeState() {
        return realmGet$collegeState();
    }

    /**
     * Integer getters return 0 on a fresh instance, the constructor default.
     */
    public int getCollegedegree_percentage() {
        return realmGet$collegedegree_percentage();
    }

    public int getCollegedetails_percentage() {
        return realmGet$collegedetails_percentage();
    }

    public int getCollegegrade_percentage() {
        return realmGet$collegegrade_percentage();
    }

    public int getCollegekyc_percentage() {
        return realmGet$collegekyc_percentage();
    }

    public int getCollegestart_percentage() {
        return realmGet$collegestart_percentage();
    }

    public String getCurrentCgpa() {
        return realmGet$currentCgpa();
    }

    public String getDegreeName() {
        return realmGet$degreeName();
    }

    public String getDegreeNameCategory() {
        return realmGet$degreeNameCategory();
    }

    public String getDegreeNameId() {
        return realmGet$degreeNameId();
    }

    public String getDegreeNameIsNew() {
        return realmGet$degreeNameIsNew();
    }

    public String getDegreeType() {
        return realmGet$degreeType();
    }

    public String getDegreeTypeAttendance() {
        return realmGet$degreeTypeAttendance();
    }

    public String getDegreeTypeId() {
        return realmGet$degreeTypeId();
    }

    public String getDegreeTypeIdAttendance() {
        return realmGet$degreeTypeIdAttendance();
    }

    public String getDegreeTypeIsNew() {
        return realmGet$degreeTypeIsNew();
    }

    public String getFieldOfStudy() {
        return realmGet$fieldOfStudy();
    }

    public String getGradetype() {
        return realmGet$gradetype();
    }

    /**
     * Returns -1 until setId has been called, following the constructor default.
     */
    public long getId() {
        return realmGet$id();
    }

    public int getPageno() {
        return realmGet$pageno();
    }

    public String getPercentMarks() {
        return realmGet$percentMarks();
    }

    public int getPercentage() {
        return realmGet$percentage();
    }

    /**
     * Returns "" on a fresh instance, or whatever setPop_up_type last stored, including null.
     */
    public String getPop_up_type() {
        return realmGet$pop_up_type();
    }


    /**
     * Setters forward unchanged to realmSet$ with no null, blank or format check. Repeated calls
     * simply overwrite, and the last write wins.
     */
    public void setCgpaScale(String cgpaScale) {
        realmSet$cgpaScale(cgpaScale);
    }

    public void setColleageEndMonth(String colleageEndMonth) {
        realmSet$colleageEndMonth(colleageEndMonth);
    }

    public void setColleageEndYear(String colleageEndYear) {
        realmSet$colleageEndYear(colleageEndYear);
    }

    public void setColleageStartMonth(String colleageStartMonth) {
        realmSet$colleageStartMonth(colleageStartMonth);
    }

    public void setColleageStartYear(String colleageStartYear) {
        realmSet$colleageStartYear(colleageStartYear);
    }

    public void setCollegeCity(String collegeCity) {
        realmSet$collegeCity(collegeCity);
    }

    public void setCollegeId(String collegeId) {
        realmSet$collegeId(collegeId);
    }

    public void setCollegeName(String collegeName) {
        realmSet$collegeName(collegeName);
    }

    public void setCollegePinCode(String collegePinCode) {
        realmSet$collegePinCode(collegePinCode);
    }

    public void setCollegePinCodeId(String collegePinCodeId) {
        realmSet$collegePinCodeId(collegePinCodeId);
    }

    public void setCollegeState(String collegeState) {
        realmSet$collegeState(collegeState);
    }

    /**
     * Integer setters accept any int, including negative values or values above 100. For example,
     * setCollegedegree_percentage(150) stores 150, and no other percentage changes.
     */
    public void setCollegedegree_percentage(int collegedegree_percentage) {
        realmSet$collegedegree_percentage(collegedegree_percentage);
    }

    public void setCollegedetails_percentage(int collegedetails_percentage) {
        realmSet$collegedetails_percentage(collegedetails_percentage);
    }

    public void setCollegegrade_percentage(int collegegrade_percentage) {
        realmSet$collegegrade_percentage(collegegrade_percentage);
    }

    public void setCollegekyc_percentage(int collegekyc_percentage) {
        realmSet$collegekyc_percentage(collegekyc_percentage);
    }

    public void setCollegestart_percentage(int collegestart_percentage) {
        realmSet$collegestart_percentage(collegestart_percentage);
    }

    public void setCurrentCgpa(String currentCgpa) {
        realmSet$currentCgpa(currentCgpa);
    }

    public void setDegreeName(String degreeName) {
        realmSet$degreeName(degreeName);
    }

    public void setDegreeNameCategory(String degreeNameCategory) {
        realmSet$degreeNameCategory(degreeNameCategory);
    }

    public void setDegreeNameId(String degreeNameId) {
        realmSet$degreeNameId(degreeNameId);
    }

    public void setDegreeNameIsNew(String degreeNameIsNew) {
        realmSet$degreeNameIsNew(degreeNameIsNew);
    }

    public void setDegreeType(String degreeType) {
        realmSet$degreeType(degreeType);
    }

    public void setDegreeTypeAttendance(String degreeTypeAttendance) {
        realmSet$degreeTypeAttendance(degreeTypeAttendance);
    }

    public void setDegreeTypeId(String degreeTypeId) {
        realmSet$degreeTypeId(degreeTypeId);
    }

    public void setDegreeTypeIdAttendance(String degreeTypeIdAttendance) {
        realmSet$degreeTypeIdAttendance(degreeTypeIdAttendance);
    }

    public void setDegreeTypeIsNew(String degreeTypeIsNew) {
        realmSet$degreeTypeIsNew(degreeTypeIsNew);
    }

    public void setFieldOfStudy(String fieldOfStudy) {
        realmSet$fieldOfStudy(fieldOfStudy);
    }

    public void setGradetype(String gradetype) {
        realmSet$gradetype(gradetype);
    }

    /**
     * Replaces the -1 default. No uniqueness check is made here, so two instances can hold the
     * same id.
     */
    public void setId(long id) {
        realmSet$id(id);
    }

    /**
     * Stores any int, including 0 and negatives, with no bounds applied.
     */
    public void setPageno(int pageno) {
        realmSet$pageno(pageno);
    }

    public void setPercentMarks(String percentMarks) {
        realmSet$percentMarks(percentMarks);
    }

    /**
     * Stores the given value as is. It is not derived from the five section-level ints, so they
     * can disagree with it.
     */
    public void setPercentage(int percentage) {
        realmSet$percentage(percentage);
    }

    /**
     * Stores the text unchanged, null included, replacing the "" default.
     */
    public void setPop_up_type(String pop_up_type) {
        realmSet$pop_up_type(pop_up_type);
    }


    /**
     * Base accessors read the backing fields directly; an unmanaged instance uses these. Every
     * public getter above depends on this pairing.
     */
    @Override
    public String realmGet$cgpaScale() {
        return cgpaScale;
    }

    @Override
    public String realmGet$colleageEndMonth() {
        return colleageEndMonth;
    }

    @Override
    public String realmGet$colleageEndYear() {
        return colleageEndYear;
    }

    @Override
    public String realmGet$colleageStartMonth() {
        return colleageStartMonth;
    }

    @Override
    public String realmGet$colleageStartYear() {
        return colleageStartYear;
    }

    @Override
    public String realmGet$collegeCity() {
        return collegeCity;
    }

    @Override
    public String realmGet$collegeId() {
        return collegeId;
    }

    @Override
    public String realmGet$collegeName() {
        return collegeName;
    }

    @Override
    public String realmGet$collegePinCode() {
        return collegePinCode;
    }

    @Override
    public String realmGet$collegePinCodeId() {
        return collegePinCodeId;
    }

    @Override
    public String realmGet$collegeState() {
        return collegeState;
    }

    @Override
    public int realmGet$collegedegree_percentage() {
        return collegedegree_percentage;
    }

    @Override
    public int realmGet$collegedetails_percentage() {
        return collegedetails_percentage;
    }

    @Override
    public int realmGet$collegegrade_percentage() {
        return collegegrade_percentage;
    }

    @Override
    public int realmGet$collegekyc_percentage() {
        return collegekyc_percentage;
    }

    @Override
    public int realmGet$collegestart_percentage() {
        return collegestart_percentage;
    }

    @Override
    public String realmGet$currentCgpa() {
        return currentCgpa;
    }

    @Override
    public String realmGet$degreeName() {
        return degreeName;
    }

    @Override
    public String realmGet$degreeNameCategory() {
        return degreeNameCategory;
    }

    @Override
    public String realmGet$degreeNameId() {
        return degreeNameId;
    }

    @Override
    public String realmGet$degreeNameIsNew() {
        return degreeNameIsNew;
    }

    @Override
    public String realmGet$degreeType() {
        return degreeType;
    }

    @Override
    public String realmGet$degreeTypeAttendance() {
        return degreeTypeAttendance;
    }

    @Override
    public String realmGet$degreeTypeId() {
        return degreeTypeId;
    }

    @Override
    public String realmGet$degreeTypeIdAttendance() {
        return degreeTypeIdAttendance;
    }

    @Override
    public String realmGet$degreeTypeIsNew() {
        return degreeTypeIsNew;
    }

    @Override
    public String realmGet$fieldOfStudy() {
        return fieldOfStudy;
    }

    @Override
    public String realmGet$gradetype() {
        return gradetype;
    }

    /**
     * Returns the raw long, -1 unless changed.
     */
    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$pageno() {
        return pageno;
    }

    @Override
    public String realmGet$percentMarks() {
        return percentMarks;
    }

    @Override
    public int realmGet$percentage() {
        return percentage;
    }

    @Override
    public String realmGet$pop_up_type() {
        return pop_up_type;
    }


    /**
     * Base mutators only assign the field. They trigger no validation, no notification and no
     * recalculation of any other field.
     */
    @Override
    public void realmSet$cgpaScale(String cgpaScale) {
        this.cgpaScale = cgpaScale;
    }

    @Override
    public void realmSet$colleageEndMonth(String colleageEndMonth) {
        this.colleageEndMonth = colleageEndMonth;

    }

    @Override
    public void realmSet$colleageEndYear(String colleageEndYear) {
        this.colleageEndYear = colleageEndYear;

    }

    @Override
    public void realmSet$colleageStartMonth(String colleageStartMonth) {
        this.colleageStartMonth = colleageStartMonth;

    }

    @Override
    public void realmSet$colleageStartYear(String colleageStartYear) {
        this.colleageStartYear = colleageStartYear;

    }

    @Override
    public void realmSet$collegeCity(String collegeCity) {
        this.collegeCity = collegeCity;

    }

    @Override
    public void realmSet$collegeId(String collegeId) {
        this.collegeId = collegeId;

    }

    @Override
    public void realmSet$collegeName(String collegeName) {
        this.collegeName = collegeName;

    }

    @Override
    public void realmSet$collegePinCode(String collegePinCode) {
        this.collegePinCode = collegePinCode;

    }

    @Override
    public void realmSet$collegePinCodeId(String collegePinCodeId) {
        this.collegePinCodeId = collegePinCodeId;

    }

    @Override
    public void realmSet$collegeState(String collegeState) {
        this.collegeState = collegeState;

    }

    @Override
    public void realmSet$collegedegree_percentage(int collegedegree_percentage) {
        this.collegedegree_percentage = collegedegree_percentage;

    }

    @Override
    public void realmSet$collegedetails_percentage(int collegedetails_percentage) {
        this.collegedetails_percentage = collegedetails_percentage;

    }

    @Override
    public void realmSet$collegegrade_percentage(int collegegrade_percentage) {
        this.collegegrade_percentage = collegegrade_percentage;

    }

    @Override
    public void realmSet$collegekyc_percentage(int collegekyc_percentage) {
        this.collegekyc_percentage = collegekyc_percentage;

    }

    @Override
    public void realmSet$collegestart_percentage(int collegestart_percentage) {
        this.collegestart_percentage = collegestart_percentage;

    }

    @Override
    public void realmSet$currentCgpa(String currentCgpa) {
        this.currentCgpa = currentCgpa;

    }

    @Override
    public void realmSet$degreeName(String degreeName) {
        this.degreeName = degreeName;

    }

    @Override
    public void realmSet$degreeNameCategory(String degreeNameCategory) {
        this.degreeNameCategory = degreeNameCategory;

    }

    @Override
    public void realmSet$degreeNameId(String degreeNameId) {
        this.degreeNameId = degreeNameId;

    }

    @Override
    public void realmSet$degreeNameIsNew(String degreeNameIsNew) {
        this.degreeNameIsNew = degreeNameIsNew;

    }

    @Override
    public void realmSet$degreeType(String degreeType) {
        this.degreeType = degreeType;

    }

    @Override
    public void realmSet$degreeTypeAttendance(String degreeTypeAttendance) {
        this.degreeTypeAttendance = degreeTypeAttendance;

    }

    @Override
    public void realmSet$degreeTypeId(String degreeTypeId) {
        this.degreeTypeId = degreeTypeId;

    }

    @Override
    public void realmSet$degreeTypeIdAttendance(String degreeTypeIdAttendance) {
        this.degreeTypeIdAttendance = degreeTypeIdAttendance;

    }

    @Override
    public void realmSet$degreeTypeIsNew(String degreeTypeIsNew) {
        this.degreeTypeIsNew = degreeTypeIsNew;

    }

    @Override
    public void realmSet$fieldOfStudy(String fieldOfStudy) {
        this.fieldOfStudy = fieldOfStudy;

    }

    @Override
    public void realmSet$gradetype(String gradetype) {
        this.gradetype = gradetype;

    }

    /**
     * Assigns the raw long; called once by the constructor with -1 and afterwards by setId.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;

    }

    @Override
    public void realmSet$pageno(int pageno) {
        this.pageno = pageno;

    }

    @Override
    public void realmSet$percentMarks(String percentMarks) {
        this.percentMarks = percentMarks;

    }

    @Override
    public void realmSet$percentage(int percentage) {
        this.percentage = percentage;

    }

    /**
     * Last base mutator. Like the rest, it stores null or empty text unchanged.
     */
    @Override
    public void realmSet$pop_up_type(String pop_up_type) {
        this.pop_up_type = pop_up_type;

    }


}
