/*
 * Gson-mapped profile payload for the user, each field bound to a snake_case JSON key through
 * SerializedName. It combines a list of LoanCalculationData, two nested objects and many scalar
 * flags and texts. Getters and setters only read and write the fields; nothing is validated or
 * converted, so flags such as is_block or is_completed arrive as strings and comparing them is
 * left to the caller. The declared Java type decides what a missing key yields: null for String,
 * Integer, List and object fields, 0 for int and false for boolean.
 */
package app.model2;

import java.util.List;

/**
 * Getter and setter names mix camelCase and snake_case and follow the Java fields, while JSON keys
 * come only from the annotations, so renaming an accessor never changes parsing.
 */
public final class UserProfileData {
    /**
     * Returns the stored list itself, so a caller's changes to it show through this object; it is
     * null, not empty, when approve_loans is absent.
     */
    public List<LoanCalculationData> getApproveLoans() {
        return approveLoans;
    }

    /**
     * cashback is a String like the loan amounts, so any numeric use needs parsing by the caller.
     */
    public String getCashback() {
        return cashback;
    }

    public String getCurrentWorkingMsg() {
        return currentWorkingMsg;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getFriend_loan() {
        return friend_loan;
    }

    public String getFriend_refer() {
        return friend_refer;
    }

    public String getFullname() {
        return fullname;
    }

    /**
     * Nested object built by Gson from ic_data; null when that key is absent, so callers check
     * before reading from it.
     */
    public ApplicantRecord getIcData() {
        return icData;
    }

    public String getIcStatus() {
        return icStatus;
    }

    public String getIcStep() {
        return icStep;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * Integer, so it may be null; assigning it straight to an int unboxes it and throws
     * NullPointerException when is_approve was missing.
     */
    public Integer getIsApprove() {
        return isApprove;
    }

    public String getIsBlock() {
        return isBlock;
    }

    /**
     * Despite the is prefix this returns a BlockageInfo object, not a flag; null when the key is
     * absent.
     */
    public BlockageInfo getIsDisbursalBlocked() {
        return isDisbursalBlocked;
    }

    public String getIsEligibleTier() {
        return isEligibleTier;
    }

    public String getIs_approve_apps_flyer() {
        return is_approve_apps_flyer;
    }

    public String getIs_completed() {
        return is_completed;
    }

    /**
     * Primitive int: an absent is_email_id_verified reads as 0, which cannot be told apart from a
     * sent 0.
     */
    public int getIs_email_id_verified() {
        return is_email_id_verified;
    }

    public String getIs_mcoin_tab() {
        return is_mcoin_tab;
    }

    public String getIs_resubmitted_info_saved() {
        return is_resubmitted_info_saved;
    }

    public String getIs_same_college() {
        return is_same_college;
    }

    public String getIs_same_course() {
        return is_same_course;
    }

    public String getJob_details() {
        return job_details;
    }

    public String getJob_details_step() {
        return job_details_step;
    }

    /**
     * Primitive boolean with a get prefix; reads false both when language is false and when the
     * key is missing.
     */
    public boolean getLanguage() {
        return language;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMonthOfJoining() {
        return monthOfJoining;
    }

    public String getNameOfInstitution() {
        return nameOfInstitution;
    }

    public String getOverdueLoan() {
        return overdueLoan;
    }

    /**
     * int like is_email_id_verified, so a missing percentage_popup shows up as 0.
     */
    public int getPercentage_popup() {
        return percentage_popup;
    }

    public String getSalary_ok() {
        return salary_ok;
    }

    public String getSalary_status_id() {
        return salary_status_id;
    }

    /**
     * Integer, unlike percentage_popup: null means show_popup was missing, so unbox only after a
     * null check.
     */
    public Integer getShow_popup() {
        return show_popup;
    }

    public String getStudyName() {
        return studyName;
    }

    /**
     * Also Integer; a missing count comes back null rather than 0.
     */
    public Integer getTotalNewNotifications() {
        return totalNewNotifications;
    }

    public String getUser_salary_type() {
        return user_salary_type;
    }

    public String getYearOfJoining() {
        return yearOfJoining;
    }

    /**
     * Declared as List, so Gson builds each element as LoanCalculationData; the initializer leaves
     * it null when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("approve_loans")
    private List<LoanCalculationData> approveLoans = null;
    @com.google.gson.annotations.SerializedName("cashback")
    private String cashback;
    @com.google.gson.annotations.SerializedName("current_working_msg")
    private String currentWorkingMsg;
    @com.google.gson.annotations.SerializedName("degree_name")
    private String degreeName;
    @com.google.gson.annotations.SerializedName("friend_loan")
    private String friend_loan;
    @com.google.gson.annotations.SerializedName("friend_refer")
    private String friend_refer;
    @com.google.gson.annotations.SerializedName("fullname")
    private String fullname;
    @com.google.gson.annotations.SerializedName("ic_data")
    private ApplicantRecord icData;
    @com.google.gson.annotations.SerializedName("ic_status")
    private String icStatus;
    @com.google.gson.annotations.SerializedName("ic_step")
    private String icStep;
    @com.google.gson.annotations.SerializedName("image_url")
    private String image_url;
    /**
     * The wrapper type lets an absent is_approve stay distinguishable as null, where an int would
     * read 0.
     */
    @com.google.gson.annotations.SerializedName("is_approve")
    private Integer isApprove;
    @com.google.gson.annotations.SerializedName("is_block")
    private String isBlock;
    @com.google.gson.annotations.SerializedName("is_disbursal_blocked")
    private BlockageInfo isDisbursalBlocked;
    @com.google.gson.annotations.SerializedName("is_eligible_tier")
    private String isEligibleTier;
    @com.google.gson.annotations.SerializedName("is_approve_apps_flyer")
    private String is_approve_apps_flyer;
    @com.google.gson.annotations.SerializedName("is_completed")
    private String is_completed;
    /**
     * Like the other numeric fields, a non-numeric value under this key makes Gson fail the whole
     * parse instead of defaulting.
     */
    @com.google.gson.annotations.SerializedName("is_email_id_verified")
    private int is_email_id_verified;
    @com.google.gson.annotations.SerializedName("is_mcoin_tab")
    private String is_mcoin_tab;
    @com.google.gson.annotations.SerializedName("is_resubmitted_info_saved")
    private String is_resubmitted_info_saved;
    @com.google.gson.annotations.SerializedName("is_same_college")
    private String is_same_college;
    @com.google.gson.annotations.SerializedName("is_same_course")
    private String is_same_course;
    @com.google.gson.annotations.SerializedName("job_details")
    private String job_details;
    @com.google.gson.annotations.SerializedName("job_details_step")
    private String job_details_step;
    @com.google.gson.annotations.SerializedName("language")
    private boolean language;
    @com.google.gson.annotations.SerializedName("marital_status")
    private String maritalStatus;
    @com.google.gson.annotations.SerializedName("month_of_joining")
    private String monthOfJoining;
    @com.google.gson.annotations.SerializedName("name_of_institution")
    private String nameOfInstitution;
    @com.google.gson.annotations.SerializedName("overdue_loan")
    private String overdueLoan;
    @com.google.gson.annotations.SerializedName("percentage_popup")
    private int percentage_popup;
    @com.google.gson.annotations.SerializedName("salary_ok")
    private String salary_ok;
    @com.google.gson.annotations.SerializedName("salary_status_id")
    private String salary_status_id;
    @com.google.gson.annotations.SerializedName("show_popup")
    private Integer show_popup;
    @com.google.gson.annotations.SerializedName("study_name")
    private String studyName;
    @com.google.gson.annotations.SerializedName("total_new_notifications")
    private Integer totalNewNotifications;
    @com.google.gson.annotations.SerializedName("user_salary_type")
    private String user_salary_type;
    @com.google.gson.annotations.SerializedName("year_of_joining")
    private String yearOfJoining;

    /**
     * Stores the caller's list reference as given; later changes to that list show through
     * getApproveLoans.
     */
    public void setApproveLoans(List<LoanCalculationData> approveLoans) {
        this.approveLoans = approveLoans;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public void setCurrentWorkingMsg(String currentWorkingMsg) {
        this.currentWorkingMsg = currentWorkingMsg;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setFriend_loan(String friend_loan) {
        this.friend_loan = friend_loan;
    }

    public void setFriend_refer(String friend_refer) {
        this.friend_refer = friend_refer;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Replaces the nested ic_data object; passing null clears it.
     */
    public void setIcData(ApplicantRecord icData) {
        this.icData = icData;
    }

    public void setIcStatus(String icStatus) {
        this.icStatus = icStatus;
    }

    public void setIcStep(String icStep) {
        this.icStep = icStep;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Takes an Integer, so null is accepted and later returned by getIsApprove.
     */
    public void setIsApprove(Integer isApprove) {
        this.isApprove = isApprove;
    }

    public void setIsBlock(String isBlock) {
        this.isBlock = isBlock;
    }

    public void setIsDisbursalBlocked(BlockageInfo isDisbursalBlocked) {
        this.isDisbursalBlocked = isDisbursalBlocked;
    }

    public void setIsEligibleTier(String isEligibleTier) {
        this.isEligibleTier = isEligibleTier;
    }

    public void setIs_approve_apps_flyer(String is_approve_apps_flyer) {
        this.is_approve_apps_flyer = is_approve_apps_flyer;
    }

    public void setIs_completed(String is_completed) {
        this.is_completed = is_completed;
    }

    /**
     * Primitive parameter: an unknown value cannot be stored here, only 0 or another number.
     */
    public void setIs_email_id_verified(int is_email_id_verified) {
        this.is_email_id_verified = is_email_id_verified;
    }

    public void setIs_mcoin_tab(String is_mcoin_tab) {
        this.is_mcoin_tab = is_mcoin_tab;
    }

    public void setIs_resubmitted_info_saved(String is_resubmitted_info_saved) {
        this.is_resubmitted_info_saved = is_resubmitted_info_saved;
    }

    public void setIs_same_college(String is_same_college) {
        this.is_same_college = is_same_college;
    }

    public void setIs_same_course(String is_same_course) {
        this.is_same_course = is_same_course;
    }

    public void setJob_details(String job_details) {
        this.job_details = job_details;
    }

    public void setJob_details_step(String job_details_step) {
        this.job_details_step = job_details_step;
    }

    /**
     * Only true or false can be stored; there is no unset state to restore.
     */
    public void setLanguage(boolean language) {
        this.language = language;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMonthOfJoining(String monthOfJoining) {
        this.monthOfJoining = monthOfJoining;
    }

    public void setNameOfInstitution(String nameOfInstitution) {
        this.nameOfInstitution = nameOfInstitution;
    }

    public void setOverdueLoan(String overdueLoan) {
        this.overdueLoan = overdueLoan;
    }

    /**
     * Same int rule as setIs_email_id_verified: 0 is also the value an absent key gives.
     */
    public void setPercentage_popup(int percentage_popup) {
        this.percentage_popup = percentage_popup;
    }

    public void setSalary_ok(String salary_ok) {
        this.salary_ok = salary_ok;
    }

    public void setSalary_status_id(String salary_status_id) {
        this.salary_status_id = salary_status_id;
    }

    /**
     * Accepts null, which is how a missing show_popup appears after parsing.
     */
    public void setShow_popup(Integer show_popup) {
        this.show_popup = show_popup;
    }

    public void setStudyName(String studyName) {
        this.studyName = studyName;
    }

    public void setTotalNewNotifications(Integer totalNewNotifications) {
        this.totalNewNotifications = totalNewNotifications;
    }

    /**
     * user_salary_type stays whatever string the server sent; no allowed set of values is enforced
     * here.
     */
    public void setUser_salary_type(String user_salary_type) {
        this.user_salary_type = user_salary_type;
    }

    /**
     * Like the other String setters this stores the value as given; year_of_joining is not checked
     * or converted.
     */
    public void setYearOfJoining(String yearOfJoining) {
        this.yearOfJoining = yearOfJoining;
    }
}
