/*
 * Holds upload and ticket-raising settings decoded from JSON by Gson through the annotated keys;
 * every property is nullable and stays null when its key is missing.
 */
package app.activity

import com.google.gson.annotations.SerializedName

data class TicketUploadConfig(
    @SerializedName("code")
    var code: String? = null,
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
     * Returns one line listing all five properties and their values in declaration order, after a
     * fixed label.
     */
    override fun toString(): String {
        return "PasswordlessUserBlocked(code=$code, faqTicketUploadSuggestion=$faqTicketUploadSuggestion, raiseTicketOption=$raiseTicketOption, uploadTicketFileHide=$uploadTicketFileHide, uploadTicketFileRequired=$uploadTicketFileRequired)"
    }
}
