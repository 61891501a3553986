/*
 * Allowed relations as key/value pairs, with max and required_to_proceed counts that default to
 * zero in the constructor.
 */
package app.contact

import com.google.gson.annotations.SerializedName

data class ContactRelationData(
    @SerializedName("allowed")
    val allowed: List<AllowedData>?,
    @SerializedName("max")
    val max: Int? = 0,
    @SerializedName("required_to_proceed")
    val requiredToProceed: Int? = 0,
)
