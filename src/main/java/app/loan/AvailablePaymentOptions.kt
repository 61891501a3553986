/*
 * Gson model pairing a bank flag and a Paytm flag, each with its own message, all as non-null
 * vals.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class AvailablePaymentOptions (
    @SerializedName("bank_available") val bankAvailable: Boolean,
    @SerializedName("bank_message") val bankMessage: String,
    @SerializedName("paytm_available") val paytmAvailable: Boolean,
    @SerializedName("paytm_message") val paytmMessage: String
)
