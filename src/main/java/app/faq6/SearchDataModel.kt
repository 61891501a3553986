/*
 * Holds one FAQ search entry as Gson reads it from JSON: question id and title, search count,
 * answer text with videos, and the flags and limits that set the feedback and upload options.
 * Every property is nullable, so callers must handle fields missing from the payload.
 */
package app.faq6

import api.faq.model.VideoContent
import com.google.gson.annotations.SerializedName

data class SearchDataModel(
    @SerializedName("id") var questionId: Int? = null,
    @SerializedName("title") var questionTitle: String? = null,
    @SerializedName("search_count") var searchCount: Int? = null,
    val description: String? = null,
    val answerId: Int? = null,
    @SerializedName("title") val answerTitle: String? = null,
    val videos: List<VideoContent>? = null,
    val expandable:Boolean? = false,
    @SerializedName("feedback_option") val feedbackOption:Boolean? = null,
    @SerializedName("raise_ticket_option") val raiseTicketOption:Boolean? = null,

    @SerializedName("upload_ticket_file_required") val uploadTicketFileRequired:Boolean? = null,
    @SerializedName("upload_ticket_file_hide") val uploadTicketFileHide:Boolean? = null,
    @SerializedName("faq_ticket_upload_suggestion") val faqTicketUploadSuggestion:String? = null,
    @SerializedName("description_max") val descriptionMax:String? = null,
    @SerializedName("description_min") val descriptionMin:String? = null,
    @SerializedName("description_message") val descriptionMessage:String? = null

)
