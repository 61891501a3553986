/*
 * Gson-mapped logout result with an optional success message and a status type reused from
 * AdditionalContactResponse.
 */
package app.account.model

import app.model.AdditionalContactResponse
import com.google.gson.annotations.SerializedName

data class LogoutRaws(
    @SerializedName(value = "success_message")
    var successMessage: String?,

    val status: AdditionalContactResponse.Raws.Status,
)
