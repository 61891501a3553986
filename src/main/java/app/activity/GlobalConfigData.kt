/*
 * Holds configuration values decoded from JSON by Gson, where each @SerializedName gives the exact
 * JSON key for its property. Every property is nullable with a null default, so a key missing from
 * the payload leaves its property null. Readers must treat null as unset, not as false or empty.
 */
package app.activity

import com.google.gson.annotations.SerializedName

/**
 * Property names need not match their keys: faqTicketCreationDisabledMessage is filled from
 * faq_external_ticket_switch_off_message, so a property can be renamed only if its annotation
 * stays. ticketDescriptionMin and ticketDescriptionMax arrive as strings and need parsing before
 * numeric use.
 */
data class GlobalConfigData(
        @SerializedName("faq_activity_restriction_message")
        var faqActivityRestrictionMessage: String? = null,
        @SerializedName("faq_feedback_option")
        var faqFeedbackOption: Boolean? = null,
        @SerializedName("faq_ticket_create_option")
        var faqTicketCreateOption: Boolean? = null,
        @SerializedName("faq_ticket_icon_option")
        var faqTicketIconOption: Boolean? = null,
        @SerializedName("faq_ticket_option")
        var faqTicketOption: Boolean? = null,
        @SerializedName("faq_video_option")
        var faqVideoOption: Boolean? = null,
        @SerializedName("ticket_description_max")
        var ticketDescriptionMax: String? = null,
        @SerializedName("ticket_description_message")
        var ticketDescriptionMessage: String? = null,
        @SerializedName("ticket_description_min")
        var ticketDescriptionMin: String? = null,
        @SerializedName("ticket_subject")
        var ticketSubject: TicketSubject? = null,
        @SerializedName("faq_ticket_create_option_external")
        var faqTicketCreateOptionExternal: Boolean? = null,
        @SerializedName("faq_external_ticket_switch_off_message")
        var faqTicketCreationDisabledMessage: String? = null)
{
    /**
     * Builds one line naming all twelve properties with their current values in declaration order;
     * nulls print as null, and ticketSubject prints through its own toString.
     */
    override fun toString(): String {
        return "GlobalConfigData(faqActivityRestrictionMessage=$faqActivityRestrictionMessage, faqFeedbackOption=$faqFeedbackOption, faqTicketCreateOption=$faqTicketCreateOption, faqTicketIconOption=$faqTicketIconOption, faqTicketOption=$faqTicketOption, faqVideoOption=$faqVideoOption, ticketDescriptionMax=$ticketDescriptionMax, ticketDescriptionMessage=$ticketDescriptionMessage, ticketDescriptionMin=$ticketDescriptionMin, ticketSubject=$ticketSubject, faqTicketCreateOptionExternal=$faqTicketCreateOptionExternal, faqTicketCreationDisabledMessage=$faqTicketCreationDisabledMessage)"
    }
}
