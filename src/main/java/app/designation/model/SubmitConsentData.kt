/*
 * Maps a Gson payload holding an action id, name and count plus optional dialog content;
 * actionCount is typed as a string while actionId is an integer.
 */
package app.designation.model

import com.google.gson.annotations.SerializedName

data class SubmitConsentData(
    @SerializedName("action_count")
    var actionCount: String?,
    @SerializedName("dialog_ui")
    var dialogUi: DialogUi?,
    @SerializedName("action_id")
    var actionId: Int?,
    @SerializedName("action_name")
    var action_name: String?
) {
    /**
     * ctaText is the only read-only property here.
     */
    data class DialogUi(
        @SerializedName("cta_text")
        val ctaText: List<String>?,
        @SerializedName("description")
        var description: String?,
        @SerializedName("icon")
        var icon: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("title")
        var title: String?
    )
}
