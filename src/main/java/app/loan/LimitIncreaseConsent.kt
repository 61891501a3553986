/*
 * Holds a limit-increase consent that Gson reads from snake_case JSON keys: an amount, a reference
 * id, an availability flag and a nullable list of UI entries.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class LimitIncreaseConsent(

    @SerializedName(
        value = "consent_amount"
    )
    val consentAmount: Int = 0,

    @SerializedName(
        value = "ref_id"
    )
    val referenceId: String,

    @SerializedName(
        value = "consent_ui"
    )
    val consentUi: List<ConsentUi>?,

    @SerializedName(
        value = "is_available"
    )
    var isAvailable: Boolean?
) {

    /**
     * One UI entry of the consent; only amount is a non-null Int, while cta, description, title
     * and type may be null when the JSON lacks them.
     */
    data class ConsentUi(

        @SerializedName(
            value = "amount"
        )
        val amount: Int,

        @SerializedName(
            value = "cta"
        )
        val cta: String?,

        @SerializedName(
            value = "description"
        )
        val description: String?,

        @SerializedName(
            value = "title"
        )
        val title: String?,

        @SerializedName(
            value = "type"
        )
        val type: String?,
    )
}
