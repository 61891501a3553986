package app.tickets

import wi.b_2

/**
 * Every field is nullable, including id, so callers must handle missing values.
 */
data class TicketData(
    @b_2("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    val status: String? = null,
    @b_2("ticket_ref_id")
    val ticketRefId: String? = null,
    @b_2("title")
    val title: String? = null,
    val icon:String ?= null
)
