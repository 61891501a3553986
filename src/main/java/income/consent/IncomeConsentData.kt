/*
 * Gson-mapped body of the income consent response, holding household income bottom-sheet data
 * alongside optional success, error and general messages.
 */
package income.consent

import com.google.gson.annotations.SerializedName
import com.nordavex.app.userconsent.model.HouseholdIncomeBottomSheetData

data class IncomeConsentData(
    @SerializedName("success_message") val successMessage: String?,
    val data: HouseholdIncomeBottomSheetData?,
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("message") val message: String?

) {
    /**
     * Printed under the GetIncomeConsentData label rather than the class name.
     */
    override fun toString(): String {
        return "GetIncomeConsentData(successMessage=$successMessage, data=$data, errorMessage=$errorMessage, message=$message)"
    }
}
