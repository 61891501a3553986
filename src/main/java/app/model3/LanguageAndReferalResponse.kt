/*
 * Gson parses a reply holding a code, message and nested data object, and any missing key stays
 * null.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class LanguageAndReferalResponse(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var `data`: Data? = null,
    @SerializedName("message")
    var message: String? = null
) {
    /**
     * Nested type for the "data" object, with text fields and the is_mcoin_visible flag.
     */
    data class Data(
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("is_mcoin_visible")
        var isMcoinVisible: Boolean? = null,
        @SerializedName("sub_title")
        var subTitle: String? = null,
        @SerializedName("title")
        var title: String? = null
    )
}
