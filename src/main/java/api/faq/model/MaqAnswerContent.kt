/*
 * Carries one answer's text, option flags, upload settings, description limits and videos, parsed
 * by Gson, whose SerializedName annotations map snake_case JSON keys onto these camelCase
 * properties.
 */
package api.faq.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON stays null;
 * descriptionMax and descriptionMin are strings, and videos may be null rather than empty.
 */
data class MaqAnswerContent(
    @SerializedName("id")
    val answerId: Int? = null,
    val title: String? = null,
    val description: String? = null,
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
    @SerializedName("description_max")
    val descriptionMax: String? = null,
    @SerializedName("description_min")
    val descriptionMin: String? = null,
    @SerializedName("description_message")
    val descriptionMessage: String? = null,
    val videos: List<VideoContent>? = null
)
