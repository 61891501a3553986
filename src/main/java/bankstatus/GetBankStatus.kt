/*
 * Gson model for a bank status payload; a missing JSON key leaves its nullable String property
 * null.
 */
package bankstatus

import com.google.gson.annotations.SerializedName

data class GetBankStatus(
    @SerializedName("blocked")
    val blocked: String?,
    @SerializedName("is_otp")
    val isOtp: String?,
    @SerializedName("payment_mode")
    val paymentMode: String?
)
