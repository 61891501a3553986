/*
 * Carries the fields of a loan request as nullable strings, each bound by Gson's SerializedName to
 * a snake_case key such as bank_id or fk_payment_type_id.
 */
package app.loan

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String?, even flags like opt_for_bank and paytm_fee_available, so values pass
 * through as text; the fk_ prefix is dropped from the Kotlin names of the two id fields.
 */
data class LoanRequestData(
    @SerializedName(value = "bank_id")
        val bankId: String?,
    @SerializedName(value = "bank_validation_status")
        val bankValidationStatus: String?,
    @SerializedName(value = "channel_mobile_number")
        val channelMobileNumber: String?,
    @SerializedName(value = "fk_payment_type_id")
        val paymentTypeId: String?,
    @SerializedName(value = "fk_profession_type_id")
        val professionTypeId: String?,
    @SerializedName(value = "loan_version")
        val loanVersion: String?,
    @SerializedName(value = "location_data")
        val locationData: String?,
    @SerializedName(value = "opt_for_bank")
        val optForBank: String?,
    @SerializedName(value = "payment_channel_id")
        val paymentChannelId: String?,
    @SerializedName(value = "paytm_fee_available")
        val paytmFeeAvailable: String?,
    @SerializedName(value = "used_money_options")
        val usedMoneyOptions: String?,

)
