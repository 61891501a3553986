/*
 * Holds Gson-mapped ticket options; each property binds to the JSON key named in its
 * @SerializedName annotation.
 */
package app.activity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null.
 */
data class CcReapply(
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
)
