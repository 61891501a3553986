package api.faq.model

import wi.b_2

data class MaqAnswerContent(
    @b_2("id")
    val answerId: Int? = null,
    val title: String? = null,
    val description: String? = null,
    @b_2("feedback_option")
    val feedbackOption: Boolean? = null,
    @b_2("raise_ticket_option")
    val raiseTicketOption: Boolean? = null,
    @b_2("upload_ticket_file_required")
    val uploadTicketFileRequired: Boolean? = null,
    @b_2("upload_ticket_file_hide")
    val uploadTicketFileHide: Boolean? = null,
    @b_2("faq_ticket_upload_suggestion")
    val faqTicketUploadSuggestion: String? = null,
    @b_2("description_max")
    val descriptionMax: String? = null,
    @b_2("description_min")
    val descriptionMin: String? = null,
    @b_2("description_message")
    val descriptionMessage: String? = null,
    val videos: List<VideoContent>? = null
)
