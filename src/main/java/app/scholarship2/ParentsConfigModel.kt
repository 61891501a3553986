/*
 * Describes a response that adds a data object, holding a list of allowed key/value pairs, to the
 * fields inherited from MessageResponse. The list, its items and their fields may each be null.
 * toString labels use the short names Data and Allowed.
 */
package app.scholarship2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class ParentsConfigModel(
    @SerializedName("data")
    val data: ConfigData?
):MessageResponse() {

    data class ConfigData(
        @SerializedName("allowed")
        val allowed: List<AllowedItem?>?
    ) {
        override fun toString(): String {
            return "Data(allowed=$allowed)"
        }

        data class AllowedItem(
            @SerializedName("key")
            val key: String?,
            @SerializedName("value")
            val value: String?
        ) {
            override fun toString(): String {
                return "Allowed(key=$key, value=$value)"
            }
        }
    }
}
