/*
 * Holds one answer's content as read from JSON with Gson: its text, flags for feedback and ticket
 * options, an upload suggestion, videos, description limits and a redirection value.
 */
package app.category

import com.google.gson.annotations.SerializedName
import api.faq.model.VideoContent

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null. The id,
 * description and title fields use their own names as keys; the rest use the snake_case names
 * given.
 */
data class CategoryAnswerContent(
    val id: Int? = null,
    val description: String? = null,
    val title: String? = null,
    @SerializedName("feedback_option") val feedbackOption: Boolean? = null,
    @SerializedName("raise_ticket_option") val raiseTicketOption: Boolean? = null,
    @SerializedName("upload_ticket_file_required") val uploadTicketFileRequired: Boolean? = null,
    @SerializedName("upload_ticket_file_hide") val uploadTicketFileHide: Boolean? = null,
    @SerializedName("faq_ticket_upload_suggestion") val faqTicketUploadSuggestion: String? = null,
    @SerializedName("videos") val videos: List<VideoContent>? = null,
    @SerializedName("description_max") val descriptionMax: String? = null,
    @SerializedName("description_min") val descriptionMin: String? = null,
    @SerializedName("description_message") val descriptionMessage: String? = null,
    @SerializedName("redirection") val redirection: String? = null,
)
