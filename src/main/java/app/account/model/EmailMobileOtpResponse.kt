/*
 * Gson response wrapper whose JSON "raws" object maps to raw, null when absent.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class EmailMobileOtpResponse(
    @SerializedName(value = "raws")
    var raw: EmailMobileOtp? = null
)
