/*
 * Gson-mapped response holding an optional language list and attribution details, whose var fields
 * can be reassigned after parsing.
 */
package com.nordavex.core.network.dto.userregistration

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetLanguageMetaDataResponse(
    @SerializedName("languages") val languages: List<Language>? = null,
    @SerializedName("attributionDetails")
    var attributionDetails: AttributionDetails? = null
) {

    /**
     * The serialized key "name" fills label, and the key "label" fills name.
     */
    @Keep
    data class Language(@SerializedName("id") val id: Int, @SerializedName("name") val label: String, @SerializedName("label") val name: String)
    @Keep
    data class AttributionDetails(
        @SerializedName("origin") var origin: String? = null,
        @SerializedName("source") var source: String? = null
    )
}
