/*
 * Gson model of the profile object that PublishResponse holds under "data". It has twenty-two
 * scalar fields plus the approve_loans list of CalculatorInput entries, and each field has a
 * getter and setter that read or write it directly. Nineteen scalars are String and three are
 * Integer. Keys starting with is_ map to String, except is_approve, which is Integer. Nothing is
 * derived or validated, so callers interpret every value themselves.
 */
package app.loan.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ProfileData2 {
  @SerializedName("cashback")
  private String cashback;
  
  @SerializedName("friend_loan")
  private String friend_loan;
  
  @SerializedName("friend_refer")
  private String friend_refer;
  
  @SerializedName("fullname")
  private String fullname;
  
  @SerializedName("ic_data")
  private String icData;
  
  @SerializedName("ic_status")
  private String icStatus;
  
  @SerializedName("image_url")
  private String image_url;
  
  /**
   * Integer rather than int, so a missing or null is_approve stays null, and unboxing it without a
   * check throws NullPointerException.
   */
  @SerializedName("is_approve")
  private Integer isApprove;
  
  /**
   * Unlike is_approve, this is a String, so a JSON number here arrives as its text form, for
   * example 1 as "1".
   */
  @SerializedName("is_block")
  private String isBlock;
  
  @SerializedName("is_approve_apps_flyer")
  private String is_approve_apps_flyer;
  
  @SerializedName("is_completed")
  private String is_completed;
  
  @SerializedName("is_mcoin_tab")
  private String is_mcoin_tab;
  
  @SerializedName("is_resubmitted_info_saved")
  private String is_resubmitted_info_saved;
  
  @SerializedName("is_same_college")
  private String is_same_college;
  
  @SerializedName("is_same_course")
  private String is_same_course;
  
  @SerializedName("job_details")
  private String job_details;
  
  @SerializedName("job_details_step")
  private String job_details_step;
  
  @SerializedName("percentage_popup")
  private Integer percentage_popup;
  
  @SerializedName("salary_ok")
  private String salary_ok;
  
  @SerializedName("salary_status_id")
  private String salary_status_id;
  
  /**
   * Integer like is_approve and percentage_popup. A missing count is null, not zero, so callers
   * must handle null before doing arithmetic.
   */
  @SerializedName("total_new_notifications")
  private Integer totalNewNotifications;
  
  @SerializedName("user_salary_type")
  private String user_salary_type;
  
  /**
   * When approve_loans is missing or null in the JSON, getApproveLoans returns null rather than an
   * empty list.
   */
  @SerializedName("approve_loans")
  private List<CalculatorInput> approveLoans = null;
  
  /**
   * Returns the stored list itself, so a caller that modifies it changes this object's contents.
   */
  public List<CalculatorInput> getApproveLoans() {
    return this.approveLoans;
  }
  
  /**
   * Like every scalar getter here, returns null when the key was absent.
   */
  public String getCashback() {
    return this.cashback;
  }
  
  public String getFriend_loan() {
    return this.friend_loan;
  }
  
  public String getFriend_refer() {
    return this.friend_refer;
  }
  
  public String getFullname() {
    return this.fullname;
  }
  
  public String getIcData() {
    return this.icData;
  }
  
  public String getIcStatus() {
    return this.icStatus;
  }
  
  public String getImage_url() {
    return this.image_url;
  }
  
  public Integer getIsApprove() {
    return this.isApprove;
  }
  
  public String getIsBlock() {
    return this.isBlock;
  }
  
  public String getIs_approve_apps_flyer() {
    return this.is_approve_apps_flyer;
  }
  
  public String getIs_completed() {
    return this.is_completed;
  }
  
  public String getIs_mcoin_tab() {
    return this.is_mcoin_tab;
  }
  
  public String getIs_resubmitted_info_saved() {
    return this.is_resubmitted_info_saved;
  }
  
  public String getIs_same_college() {
    return this.is_same_college;
  }
  
  public String getIs_same_course() {
    return this.is_same_course;
  }
  
  public String getJob_details() {
    return this.job_details;
  }
  
  public String getJob_details_step() {
    return this.job_details_step;
  }
  
  public Integer getPercentage_popup() {
    return this.percentage_popup;
  }
  
  public String getSalary_ok() {
    return this.salary_ok;
  }
  
  public String getSalary_status_id() {
    return this.salary_status_id;
  }
  
  public Integer getTotalNewNotifications() {
    return this.totalNewNotifications;
  }
  
  public String getUser_salary_type() {
    return this.user_salary_type;
  }
  
  /**
   * Stores the caller's list reference without copying, so later changes to that list show through
   * getApproveLoans.
   */
  public void setApproveLoans(List<CalculatorInput> paramList) {
    this.approveLoans = paramList;
  }
  
  /**
   * Scalar setters assign directly and accept null, which leaves the field as if its key were
   * missing.
   */
  public void setCashback(String paramString) {
    this.cashback = paramString;
  }
  
  public void setFriend_loan(String paramString) {
    this.friend_loan = paramString;
  }
  
  public void setFriend_refer(String paramString) {
    this.friend_refer = paramString;
  }
  
  public void setFullname(String paramString) {
    this.fullname = paramString;
  }
  
  public void setIcData(String paramString) {
    this.icData = paramString;
  }
  
  public void setIcStatus(String paramString) {
    this.icStatus = paramString;
  }
  
  public void setImage_url(String paramString) {
    this.image_url = paramString;
  }
  
  public void setIsApprove(Integer paramInteger) {
    this.isApprove = paramInteger;
  }
  
  public void setIsBlock(String paramString) {
    this.isBlock = paramString;
  }
  
  public void setIs_approve_apps_flyer(String paramString) {
    this.is_approve_apps_flyer = paramString;
  }
  
  public void setIs_completed(String paramString) {
    this.is_completed = paramString;
  }
  
  public void setIs_mcoin_tab(String paramString) {
    this.is_mcoin_tab = paramString;
  }
  
  public void setIs_resubmitted_info_saved(String paramString) {
    this.is_resubmitted_info_saved = paramString;
  }
  
  public void setIs_same_college(String paramString) {
    this.is_same_college = paramString;
  }
  
  public void setIs_same_course(String paramString) {
    this.is_same_course = paramString;
  }
  
  public void setJob_details(String paramString) {
    this.job_details = paramString;
  }
  
  public void setJob_details_step(String paramString) {
    this.job_details_step = paramString;
  }
  
  /**
   * Accepts null, which puts percentage_popup back in the same state as a missing key.
   */
  public void setPercentage_popup(Integer paramInteger) {
    this.percentage_popup = paramInteger;
  }
  
  public void setSalary_ok(String paramString) {
    this.salary_ok = paramString;
  }
  
  public void setSalary_status_id(String paramString) {
    this.salary_status_id = paramString;
  }
  
  public void setTotalNewNotifications(Integer paramInteger) {
    this.totalNewNotifications = paramInteger;
  }
  
  public void setUser_salary_type(String paramString) {
    this.user_salary_type = paramString;
  }
}
