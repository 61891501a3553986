/*
 * Gson model of a banner list reply: a code, message and mutable list of banner entries, each with
 * an alternate number, quiz id and display settings such as colors, icons, clickability and KYC
 * status.
 */
package app.banner

import com.google.gson.annotations.SerializedName

/**
 * data is a var, so the whole list can be replaced after parsing.
 */
data class BannerResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    var data: ArrayList<Data>?,
    @SerializedName("message")
    val message: String?,
) {
    data class Data(
        @SerializedName("alternate_number")
        val alternateNumber: String?,
        @SerializedName("banner_id")
        val bannerId: Int?,
        @SerializedName("quiz_id")
        val quizId: String?,
        @SerializedName("ui")
        val ui: Ui?,
    ) {
        /**
         * isClickable and kycStatus may be null; the false default applies only when Kotlin code
         * omits that argument.
         */
        data class Ui(
            @SerializedName("action_text")
            val actionText: String?,
            @SerializedName("action_text_color")
            val actionTextColor: String?,
            @SerializedName("background_url")
            val backgroundUrl: String?,
            @SerializedName("secondary_icon")
            val secondaryIcon: String?,
            @SerializedName("desc_text")
            val descText: String?,
            @SerializedName("desc_text_color")
            val descTextColor: String?,
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("is_clickable")
            val isClickable: Boolean? = false,
            @SerializedName("kyc_status")
            var kycStatus: String?,
        )
    }
}
