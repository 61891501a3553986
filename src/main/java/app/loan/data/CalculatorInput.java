/*
 * Gson model for one element of the approve_loans list in ProfileData2: eight String fields bound
 * by @SerializedName to snake_case JSON keys, each with a plain getter and setter.
 */
package app.loan.data;

import com.google.gson.annotations.SerializedName;

public final class CalculatorInput {
  /**
   * The annotation value, not the field name, is the JSON key, so a field can be renamed freely
   * but this string must match the JSON being parsed.
   */
  @SerializedName("calc_da")
  private String calcDa;
  
  @SerializedName("calc_ra")
  private String calcRa;
  
  @SerializedName("calc_tfdb")
  private String calcTfdb;
  
  /**
   * Kept as text like every other field here; the class does no parsing, conversion or validation.
   */
  @SerializedName("fk_user_loan_id")
  private String fkUserLoanId;
  
  @SerializedName("input_npm")
  private String inputNpm;
  
  @SerializedName("input_principle")
  private String inputPrinciple;
  
  @SerializedName("tier_usage_fee_discount_amount")
  private String tierUsageFeeDiscountAmount;
  
  @SerializedName("user_specific_usage_fee_discount_amount")
  private String userSpecificUsageFeeDiscountAmount;
  
  /**
   * Getters return null for any key absent from the JSON, since Gson leaves unmatched fields at
   * their default.
   */
  public String getCalcDa() {
    return this.calcDa;
  }
  
  public String getCalcRa() {
    return this.calcRa;
  }
  
  public String getCalcTfdb() {
    return this.calcTfdb;
  }
  
  public String getFkUserLoanId() {
    return this.fkUserLoanId;
  }
  
  public String getInputNpm() {
    return this.inputNpm;
  }
  
  public String getInputPrinciple() {
    return this.inputPrinciple;
  }
  
  public String getTierUsageFeeDiscountAmount() {
    return this.tierUsageFeeDiscountAmount;
  }
  
  public String getUserSpecificUsageFeeDiscountAmount() {
    return this.userSpecificUsageFeeDiscountAmount;
  }
  
  /**
   * Setters store the given value as is, including null, with no checks.
   */
  public void setCalcDa(String paramString) {
    this.calcDa = paramString;
  }
  
  public void setCalcRa(String paramString) {
    this.calcRa = paramString;
  }
  
  public void setCalcTfdb(String paramString) {
    this.calcTfdb = paramString;
  }
  
  public void setFkUserLoanId(String paramString) {
    this.fkUserLoanId = paramString;
  }
  
  public void setInputNpm(String paramString) {
    this.inputNpm = paramString;
  }
  
  public void setInputPrinciple(String paramString) {
    this.inputPrinciple = paramString;
  }
  
  public void setTierUsageFeeDiscountAmount(String paramString) {
    this.tierUsageFeeDiscountAmount = paramString;
  }
  
  public void setUserSpecificUsageFeeDiscountAmount(String paramString) {
    this.userSpecificUsageFeeDiscountAmount = paramString;
  }
}
