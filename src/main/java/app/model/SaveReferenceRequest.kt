/*
 * Request body that Gson serializes when a reference is saved; the annotations map the camelCase
 * properties to snake_case JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * savedAsName is the only mutable field and defaults to null, so it can be set after construction;
 * Gson omits null fields unless configured otherwise.
 */
data class SaveReferenceRequest(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("option_id")
    val optionId: Int?,
    @SerializedName("relation_id")
    val relationId: Int?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("saved_as_name")
    var savedAsName: String? = null
)
