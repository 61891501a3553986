/*
 * Request body carrying a pass key and the name the user entered, both nullable.
 */
package app.model.videocall

import com.google.gson.annotations.SerializedName

data class UpdateOKYCTimeStampRequestModel(

    @SerializedName("pass_key")
    private val passKey: String?,

    @SerializedName("user_entered_name")
    private val userEnteredName: String?
)
