/*
 * Describes one ticket; the created_at and ticket_ref_id JSON keys map onto camel-case fields, and
 * every field may be null.
 */
package app.tickets

import com.google.gson.annotations.SerializedName

data class TicketData(
    @SerializedName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    val status: String? = null,
    @SerializedName("ticket_ref_id")
    val ticketRefId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    val icon:String ?= null
)
