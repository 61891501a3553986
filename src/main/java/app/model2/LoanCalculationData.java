package app.model2;

/**
 * Holds one entry of the profile's approved-loan list. Every value, amounts and the loan id
 * included, is kept as a String, so callers must parse before doing arithmetic and expect null for
 * anything never set.
 */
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
     * Each annotation string is the key this field is tied to. The keys are snake_case while the
     * Java names are camelCase, so editing a key changes which value fills the field without any
     * compile error.
     */
    @wi.b_2("calc_da")
    private String calcDa;
    @wi.b_2("calc_ra")
    private String calcRa;
    @wi.b_2("calc_tfdb")
    private String calcTfdb;
    @wi.b_2("fk_user_loan_id")
    private String fkUserLoanId;
    @wi.b_2("input_npm")
    private String inputNpm;
    @wi.b_2("input_principle")
    private String inputPrinciple;
    @wi.b_2("tier_usage_fee_discount_amount")
    private String tierUsageFeeDiscountAmount;
    @wi.b_2("user_specific_usage_fee_discount_amount")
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
