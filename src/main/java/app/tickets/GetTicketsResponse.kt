/*
 * Wraps an optional code and message around AllTicketData's ticket lists grouped by status.
 */
package app.tickets

data class GetTicketsResponse(
    val code: Int? = null,
    val data: AllTicketData? = null,
    val message: String? = null
)
