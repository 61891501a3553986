/*
 * Reply envelope: status, message and error_message strings, and an UpdateDoc payload under
 * "data". All fields are nullable.
 */
package app.bank2

import com.google.gson.annotations.SerializedName

data class BankResponse(

    @SerializedName("data") val data: UpdateDoc? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("error_message") val error_message: String? = null
)
