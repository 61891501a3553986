/*
 * Holds a Gson-parsed error body: numeric code, optional message and optional key-value list.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

class ErrorResponse(
    @SerializedName("code") val errorCode : Int,
    @SerializedName("message") val errorMessage: String?,
    @SerializedName("error") val error: MutableList<ErrorTag>? = null
)
