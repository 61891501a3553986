/*
 * Describes an answer record that Gson reads from JSON. Snake_case keys map onto camelCase
 * properties, and every property is nullable with a default.
 */
package app.category

import com.google.gson.annotations.SerializedName
import api.faq.model.VideoContent

data class CategoryAnswerModel (
    val expandable: Boolean? = false,

    @Transient
    @SerializedName("id")
    val questionId: Int? = null,

    @Transient
    @SerializedName("title")
    val questionTitle: String? = null,

    @SerializedName("id")
    val answerId: Int? = null,

    val description: String? = null,

    @SerializedName("title")
    val answerTitle: String? = null,

    @SerializedName("feedback_option")
    val feedbackOption: Boolean? = null,

    @SerializedName("raise_ticket_option")
    val raiseTicketOption: Boolean? = null,

    @SerializedName("upload_ticket_file_required")
    val uploadTicketFileRequired: Boolean? = null,

    @SerializedName("upload_ticket_file_hide")
    val uploadTicketFileHide: Boolean? = null,

    @SerializedName("faq_ticket_upload_suggestion")
    val faqTicketUploadSuggestion: String? = null,

    @SerializedName("videos")
    val videos: List<VideoContent>? = null,

    @SerializedName("description_max")
    val descriptionMax: String? = null,

    @SerializedName("description_min")
    val descriptionMin: String? = null,

    @SerializedName("description_message")
    val descriptionMessage: String? = null
)
