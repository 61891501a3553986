/*
 * Maps the verify_count JSON key to an Int declared non-null.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class VerifyOtpDisbursalData(
    @SerializedName("verify_count")
    val verifyCount: Int
)
