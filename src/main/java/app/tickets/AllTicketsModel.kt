/*
 * Pairs an optional status label with its list of tickets, both nullable.
 */
package app.tickets

data class AllTicketsModel(val ticketStatus: String?= null, val ticketDataList: List<TicketData>?= null)
