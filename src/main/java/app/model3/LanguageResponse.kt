package app.model3

import com.google.gson.annotations.SerializedName

/**
 * The language list of the language screen, under data.language. isBoolean is the screen's own
 * selection flag; the server does not send it.
 */
data class LanguageResponse(
    @SerializedName("data")
    var `data`: LanguageResponseData? = null
) {
    data class LanguageResponseData(
        @SerializedName("language")
        var language: ArrayList<Language>? = null
    ) {
        data class Language(
            @SerializedName("id")
            var id: Int? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("label")
            var label: String? = null,
            var isBoolean: Boolean? = null
        )
    }
}
