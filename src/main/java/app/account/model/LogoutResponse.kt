/*
 * Wrapper mapping the JSON key "raws" to a LogoutRaws, null when absent.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName(value = "raws")
    var raw: LogoutRaws? = null,
)
