/*
 * Holds one recent-activity entry read from JSON by Gson, with the texts and flags that govern
 * raising tickets and uploading files for it.
 */
package recentactivity

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties match JSON keys by their own names; every field is nullable, so a missing
 * key stays null.
 */
data class RecentActivityData(
    val activity: String? = null,
    val details: String? = null,
    val icon: String? = null,
    val id: Int? = null,
    val timeStamp: String? = null,
    val title: String? = null,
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
    val repaymentLink: String? = null
)
