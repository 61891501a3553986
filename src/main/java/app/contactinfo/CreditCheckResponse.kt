package app.contactinfo

import com.google.gson.annotations.SerializedName

/**
 * Answer of the salaried credit-check calls (personal expenses, EMI details): the saved values of
 * the personal-expenses step.
 */
data class CreditCheckResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
) {
    data class Data(
        @SerializedName("fk_salaried_residence_id") val fkSalariedResidenceId: String? = null,
        @SerializedName("monthly_rent") val monthlyRent: String? = null,
        @SerializedName("no_emis") val noEmis: String? = null
    )
}
