/*
 * Holds a permissions reply decoded by Gson; every field is nullable, so a missing JSON key leaves
 * null.
 */
package api

import app.network.model.ErrorTag
import com.google.gson.annotations.SerializedName

data class GetAllPermissionsResponse(
    val code: Int?,
    val message: String?,
    val data: GetAllPermissionsData?,
    val errors: List<ErrorTag>?,
    @SerializedName("error_message")
    val errorMessage: String?
)
