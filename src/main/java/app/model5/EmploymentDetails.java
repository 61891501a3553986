/*
 * Gson model for one employment record: each field is filled from the JSON key named in its
 * SerializedName annotation, and each has a plain getter and setter with no validation or
 * conversion. Amounts, counts, dates and identifiers are all held as String, so callers parse them
 * where needed; two fields are typed Object and take whatever shape the JSON holds.
 */
package app.model5;

import com.google.gson.annotations.SerializedName;

// Class containing information about employment
public final class EmploymentDetails {

    /**
     * Stored verbatim as text; no date format is enforced, so ordering or comparing timestamps
     * requires parsing by the caller.
     */
    @SerializedName("added_timestamp")
    private String mAddedTimestamp;     // Date when details were added

    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: a String, a Double for a
     * number, a Boolean, a List or a map for nested structures, or null.
     */
    @SerializedName("admin_comments")
    private Object mAdminComments;      // Comments by admin

    /**
     * A JSON number under this key is read into the String as its text, so arithmetic on the value
     * needs an explicit parse such as Double.parseDouble.
     */
    @SerializedName("annual_ctc")
    private String mAnnualCtc;          // Annual CTC

    @SerializedName("company_name")
    private String mCompanyName;        // Name of the company

    @SerializedName("company_website")
    private String mCompanyWebsite;     // Website of the company

    @SerializedName("department")
    private String department;           // Department information

    @SerializedName("designation")
    private String mDesignation;        // Job title

    /**
     * Identifier text kept unparsed; leading zeros or non-numeric content survive unchanged.
     */
    @SerializedName("fk_master_pincode_id")
    private String mFkMasterPincodeId;  // Master pincode ID

    @SerializedName("fk_user_id")
    private String mFkUserId;           // User ID

    @SerializedName("job_status")
    private String mJobStatus;          // Current job status

    /**
     * Both this and the last-salary date are raw strings; any date arithmetic needs parsing with
     * the format the JSON uses.
     */
    @SerializedName("joining_date")
    private String mJoiningDate;        // Date when job started

    @SerializedName("last_salary_recev_date")
    private String mLastSalaryRecevDate;    // Date for last received salary

    /**
     * Object-typed like the admin comments, so a null JSON value, a string and a number each
     * arrive as a different runtime type.
     */
    @SerializedName("modified_timestamp")
    private Object mModifiedTimestamp;      // Date when details were last modified

    /**
     * As with the annual figure, a JSON number here becomes its text, so sums across records need
     * a parse first.
     */
    @SerializedName("monthly_take_home_salary")
    private String mMonthlyTakeHomeSalary;  // Salary to take home every month

    /**
     * A count stored as text; non-numeric text is kept as-is instead of failing deserialization,
     * so parse defensively.
     */
    @SerializedName("no_employees")
    private String mNoEmployees;          // Number of employees in the company

    @SerializedName("office_address")
    private String mOfficeAddress;        // Office address

    @SerializedName("panno")
    private String panno;                 // PAN number

    @SerializedName("pin_code")
    private String pin_code;              // PIN code

    // Below are getter and setter methods for each field in the class

    public final String getAddedTimestamp() {
        return this.mAddedTimestamp;
    }

    public final void setAddedTimestamp(String addedTimestamp) {
        this.mAddedTimestamp = addedTimestamp;
    }

    /**
     * Callers must check the returned value's type with instanceof before casting, since the JSON
     * decides it.
     */
    public final Object getAdminComments() {
        return this.mAdminComments;
    }

    public final void setAdminComments(Object adminComments) {
        this.mAdminComments = adminComments;
    }

    public final String getAnnualCtc() {
        return this.mAnnualCtc;
    }

    public final void setAnnualCtc(String annualCtc) {
        this.mAnnualCtc = annualCtc;
    }

    public final String getCompanyName() {
        return this.mCompanyName;
    }

    public final void setCompanyName(String companyName) {
        this.mCompanyName = companyName;
    }

    public final String getCompanyWebsite() {
        return this.mCompanyWebsite;
    }

    public final void setCompanyWebsite(String companyWebsite) {
        this.mCompanyWebsite = companyWebsite;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final void setDepartment(String department) {
        this.department = department;
    }

    public final String getDesignation() {
        return this.mDesignation;
    }

    public final void setDesignation(String designation) {
        this.mDesignation = designation;
    }

    public final String getFkMasterPincodeId() {
        return this.mFkMasterPincodeId;
    }

    public final void setFkMasterPincodeId(String fkMasterPincodeId) {
        this.mFkMasterPincodeId = fkMasterPincodeId;
    }

    public final String getFkUserId() {
        return this.mFkUserId;
    }

    public final void setFkUserId(String fkUserId) {
        this.mFkUserId = fkUserId;
    }

    public final String getJobStatus() {
        return this.mJobStatus;
    }

    public final void setJobStatus(String jobStatus) {
        this.mJobStatus = jobStatus;
    }

    public final String getJoiningDate() {
        return this.mJoiningDate;
    }

    public final void setJoiningDate(String joiningDate) {
        this.mJoiningDate = joiningDate;
    }

    public final String getLastSalaryRecevDate() {
        return this.mLastSalaryRecevDate;
    }

    public final void setLastSalaryRecevDate(String lastSalaryRecevDate) {
        this.mLastSalaryRecevDate = lastSalaryRecevDate;
    }

    /**
     * Same caution as getAdminComments: the runtime type depends on the JSON value, and may be
     * null.
     */
    public final Object getModifiedTimestamp() {
        return this.mModifiedTimestamp;
    }

    public final void setModifiedTimestamp(Object modifiedTimestamp) {
        this.mModifiedTimestamp = modifiedTimestamp;
    }

    public final String getMonthlyTakeHomeSalary() {
        return this.mMonthlyTakeHomeSalary;
    }

    public final void setMonthlyTakeHomeSalary(String monthlyTakeHomeSalary) {
        this.mMonthlyTakeHomeSalary = monthlyTakeHomeSalary;
    }

    public final String getNoEmployees() {
        return this.mNoEmployees;
    }

    public final void setNoEmployees(String noEmployees) {
        this.mNoEmployees = noEmployees;
    }

    public final String getOfficeAddress() {
        return this.mOfficeAddress;
    }

    public final void setOfficeAddress(String officeAddress) {
        this.mOfficeAddress = officeAddress;
    }

    public final String getPanno() {
        return this.panno;
    }

    public final void setPanno(String panno) {
        this.panno = panno;
    }

    public final String getPin_code() {
        return this.pin_code;
    }

    public final void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    /**
     * Declared after the accessors; Gson maps fields by annotation, not by position, so this is
     * filled like the rest.
     */
    @SerializedName("id")
    private String mId;     // Unique ID for the employment record

    public final String getId() {
        return this.mId;
    }

    public void setId(String id) {
        this.mId = id;
    }
}
