package app.tickets

import wi.b_2

/**
 * Resolved and closed lists may contain null entries, unlike the other groups; every group
 * defaults to null.
 */
data class AllTicketData(
    @b_2("Awaiting Response")
    val awaitingResponse: List<TicketData>? = null,
    @b_2("New")
    val `new`: List<TicketData>? = null,
    @b_2("Open")
    val `open`: List<TicketData>? = null,
    @b_2("Pending")
    val pending: List<TicketData>? = null,
    @b_2("Resolved")
    val resolved: List<TicketData?>? = null,
    @b_2("Closed")
    val closed: List<TicketData?>? = null
)
