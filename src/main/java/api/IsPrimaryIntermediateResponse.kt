/*
 * Status-only reply: code, message and errors, with no data payload, unlike
 * GetAllPermissionsResponse.
 */
package api

import app.network.model.ErrorTag
import com.google.gson.annotations.SerializedName

data class IsPrimaryIntermediateResponse(
    val code: Int?,
    val message: String?,
    val errors: List<ErrorTag>?,
    @SerializedName("error_message")
    val errorMessage: String?
)
