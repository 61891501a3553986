/*
 * Holds one FAQ entry read from JSON by Gson: the question, the answer title and description,
 * feedback and ticket-raising options, upload rules, description limits and videos.
 */
package api.faq.model

import com.google.gson.annotations.SerializedName

data class MaqDataModel(
    val expandable: Boolean? = false,
    val id: Int? = null,
    val question: String? = null,
    @Transient @SerializedName("id") val answerId: Int? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("feedback_option") val feedbackOption: Boolean? = null,
    val raiseTicketOption: Boolean? = null,
    @SerializedName("upload_ticket_file_required") val uploadTicketFileRequired: Boolean? = null,
    @SerializedName("upload_ticket_file_hide") val uploadTicketFileHide: Boolean? = null,
    @SerializedName("faq_ticket_upload_suggestion") val faqTicketUploadSuggestion: String? = null,
    @SerializedName("description_max") val descriptionMax: String? = null,
    @SerializedName("description_min") val descriptionMin: String? = null,
    @SerializedName("description_message") val descriptionMessage: String? = null,
    val videos: List<VideoContent>? = null
)
