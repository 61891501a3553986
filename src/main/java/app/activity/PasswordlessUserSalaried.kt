/*
 * Holds five nullable settings read from JSON by Gson, whose SerializedName keys map the
 * snake_case names onto the Kotlin properties.
 */
package app.activity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON stays null.
 */
data class PasswordlessUserSalaried(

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
