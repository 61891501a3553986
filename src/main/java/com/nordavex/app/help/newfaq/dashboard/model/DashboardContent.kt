package com.nordavex.app.help.newfaq.dashboard.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of a FAQ dashboard section. The sections share this shape: a category fills id, name
 * and iconPath; a recent activity the ticket fields; a tutorial the video fields; a ticket its
 * reference, status and creation time; the GLOBAL section the help settings. Fields a section does
 * not send stay null.
 */
data class DashboardContent(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("icon_path")
    val iconPath: String? = null,
    val question: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val message: String? = null,
    val hint: String? = null,
    val activity: String? = null,
    val details: String? = null,
    val timeStamp: String? = null,
    @SerializedName("faq_ticket_upload_suggestion")
    val faqTicketUploadSuggestion: String? = null,
    @SerializedName("raise_ticket_option")
    val raiseTicketOptionActivity: Boolean? = null,
    @SerializedName("raise_ticket_restriction")
    val raiseTicketRestriction: Boolean? = null,
    @SerializedName("upload_ticket_file_hide")
    val uploadTicketFileHideActivity: Boolean? = null,
    @SerializedName("upload_ticket_file_required")
    val uploadTicketFileRequired: Boolean? = null,
    @SerializedName("repayment_link")
    val repaymentLink: String? = null,
    val link: String? = null,
    @SerializedName("urltype")
    val urlType: String? = null,
    val thumbnail: String? = null,
    @SerializedName("video_length")
    val videoLength: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    val status: String? = null,
    @SerializedName("ticket_ref_id")
    val ticketRefId: String? = null,
    @SerializedName("faq_feedback_option")
    val faqFeedbackOption: Boolean? = null,
    @SerializedName("faq_ticket_create_option")
    val faqTicketCreateOption: Boolean? = null,
    @SerializedName("faq_ticket_icon_option")
    val faqTicketIconOption: Boolean? = null,
    @SerializedName("faq_ticket_option")
    val faqTicketOption: Boolean? = null,
    @SerializedName("faq_video_option")
    val faqVideoOption: Boolean? = null,
    @SerializedName("ticket_description_min")
    val ticketDescriptionMin: String? = null,
    @SerializedName("ticket_description_max")
    val ticketDescriptionMax: String? = null,
    @SerializedName("ticket_description_message")
    val ticketDescriptionMessage: String? = null,
    @SerializedName("faq_activity_restriction_message")
    val activityRestrictionMessage: String? = null
)
