/*
 * Gson model of a banner action reply: a status code, message and error message around optional
 * data holding the banner id and its title, description and image.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class BannerActionResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: ActionData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error_message")
    val errorMessage: String?,
) {
    data class ActionData(
        @SerializedName("ui")
        val ui: Ui?,
        @SerializedName("banner_id")
        val bannerId: Int?,
    ) {
        /**
         * Display text and image shown for the action result.
         */
        data class Ui(
            @SerializedName("description")
            val description: String?,
            @SerializedName("image_url")
            val imageUrl: String?,
            @SerializedName("title")
            val title: String?,
        )
    }
}
