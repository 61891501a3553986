/*
 * Request body carrying one optional integer under the JSON key intended_use.
 */
package app.error.model

import com.google.gson.annotations.SerializedName

data class IntendRequest(
    @SerializedName("intended_use")
    val intended_use: Int?
)
