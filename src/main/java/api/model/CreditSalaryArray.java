/*
 * Gson wrapper for the list read from the credit_salary_array key. No default is assigned, so the
 * getter returns null when the key is missing.
 */
package api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CreditSalaryArray {
    @SerializedName("credit_salary_array")
    private List<CreditSalary> mCreditSalaryArray;
    
    public final List<CreditSalary> getCreditSalaryArray() {
        return this.mCreditSalaryArray;
    }
    
    public final void setCreditSalaryArray(List<CreditSalary> credit_salary_array) {
        this.mCreditSalaryArray = credit_salary_array;
    }
}
