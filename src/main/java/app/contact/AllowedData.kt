/*
 * Key and value string pair mapped from the JSON fields key and value.
 */
package app.contact

import com.google.gson.annotations.SerializedName

data class AllowedData(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
)
