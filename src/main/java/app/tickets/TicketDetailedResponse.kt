/*
 * Wraps an optional code and message around one TicketDetailContent, all nullable.
 */
package app.tickets

import com.nordavex.app.help.newfaq.tickets.model.TicketDetailContent

data class TicketDetailedResponse(
    val code: Int? = null,
val data: TicketDetailContent? = null,
    val message: String? = null
)
