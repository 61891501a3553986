/*
 * One key-value pair from an error list; either side may be null.
 */
package app.network.model

import com.google.gson.annotations.SerializedName

data class ErrorTag(
    @SerializedName("key") val errorKey : String?,
    @SerializedName("value") val value: String?
)
