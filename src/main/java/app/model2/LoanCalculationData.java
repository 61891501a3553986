/*
 * Gson-mapped record of one loan calculation, read through plain getters and written through
 * setters. Every field, including the amounts, is held as a String exactly as received, so any
 * arithmetic needs the caller to parse it. A key missing from the JSON leaves its field null.
 */
package app.model2;

public final class LoanCalculationData {
    public String getCalcDa() {
        return calcDa;
    }

    public String getCalcRa() {
        return calcRa;
    }

    public String getCalcTfdb() {
        return calcTfdb;
    }

    public String getFkUserLoanId() {
        return fkUserLoanId;
    }

    public String getInputNpm() {
        return inputNpm;
    }

    public String getInputPrinciple() {
        return inputPrinciple;
    }

    public String getTierUsageFeeDiscountAmount() {
        return tierUsageFeeDiscountAmount;
    }

    public String getUserSpecificUsageFeeDiscountAmount() {
        return userSpecificUsageFeeDiscountAmount;
    }

    /**
     * Gson matches JSON keys by these SerializedName values, not by field names, so a field can be
     * renamed freely but changing a value here stops that key from being read.
     */
    @com.google.gson.annotations.SerializedName("calc_da")
    private String calcDa;
    @com.google.gson.annotations.SerializedName("calc_ra")
    private String calcRa;
    @com.google.gson.annotations.SerializedName("calc_tfdb")
    private String calcTfdb;
    @com.google.gson.annotations.SerializedName("fk_user_loan_id")
    private String fkUserLoanId;
    @com.google.gson.annotations.SerializedName("input_npm")
    private String inputNpm;
    @com.google.gson.annotations.SerializedName("input_principle")
    private String inputPrinciple;
    @com.google.gson.annotations.SerializedName("tier_usage_fee_discount_amount")
    private String tierUsageFeeDiscountAmount;
    /**
     * Each annotation value must match the server's key character for character; an unmatched key
     * is skipped silently and the field stays null.
     */
    @com.google.gson.annotations.SerializedName("user_specific_usage_fee_discount_amount")
    private String userSpecificUsageFeeDiscountAmount;

    public void setCalcDa(String calcDa) {
        this.calcDa = calcDa;
    }

    public void setCalcRa(String calcRa) {
        this.calcRa = calcRa;
    }

    public void setCalcTfdb(String calcTfdb) {
        this.calcTfdb = calcTfdb;
    }

    public void setFkUserLoanId(String fkUserLoanId) {
        this.fkUserLoanId = fkUserLoanId;
    }

    public void setInputNpm(String inputNpm) {
        this.inputNpm = inputNpm;
    }

    public void setInputPrinciple(String inputPrinciple) {
        this.inputPrinciple = inputPrinciple;
    }

    public void setTierUsageFeeDiscountAmount(String tierUsageFeeDiscountAmount) {
        this.tierUsageFeeDiscountAmount = tierUsageFeeDiscountAmount;
    }

    public void setUserSpecificUsageFeeDiscountAmount(String userSpecificUsageFeeDiscountAmount) {
        this.userSpecificUsageFeeDiscountAmount = userSpecificUsageFeeDiscountAmount;
    }


}
