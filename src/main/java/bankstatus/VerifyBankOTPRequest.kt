/*
 * Request body for bank OTP verification, serialized by Gson under the bank_id and
 * verification_code keys.
 */
package bankstatus

import com.google.gson.annotations.SerializedName

data class VerifyBankOTPRequest(
    @SerializedName("bank_id")
    val bankId: String?,
    @SerializedName("verification_code")
    val verificationCode: String?
)
