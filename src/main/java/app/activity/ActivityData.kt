/*
 * Gson-mapped payload for one activity: a GLOBAL config block, the activity id and ticket-upload
 * settings, each nullable so missing keys stay null.
 */
package app.activity

import com.google.gson.annotations.SerializedName

data class ActivityData(
    @SerializedName("GLOBAL")
    var global: GlobalConfigData? = null,
    @SerializedName("activity_id")
    var activityId: Int? = null,
    @SerializedName("faq_ticket_upload_suggestion")
    var faqTicketUploadSuggestion: String? = null,
    @SerializedName("raise_ticket_option")
    var raiseTicketOption: Boolean? = null,
    @SerializedName("upload_ticket_file_hide")
    var uploadTicketFileHide: Boolean? = null,
    @SerializedName("upload_ticket_file_required")
    var uploadTicketFileRequired: Boolean? = null
) {
    /**
     * Produces the same text the generated data-class toString would.
     */
    override fun toString(): String {
        return "ActivityData(global=$global, activityId=$activityId, faqTicketUploadSuggestion=$faqTicketUploadSuggestion, raiseTicketOption=$raiseTicketOption, uploadTicketFileHide=$uploadTicketFileHide, uploadTicketFileRequired=$uploadTicketFileRequired)"
    }
}
