/*
 * Gson-mapped profile result pairing a success message, nested person data and a Publish value.
 */
package app.account.model

import app.model.AdditionalContactResponse
import aw.Publish
import com.google.gson.annotations.SerializedName

data class PersonInfoRaws(
    @SerializedName(value = "success_message")
    var successMessage: String?,

    @SerializedName(value = "data")
    var personInfoData: PersonInfoData?,

    @SerializedName(value = "publish")
    var publish: Publish?,

    val status: AdditionalContactResponse.Raws.Status,
)
