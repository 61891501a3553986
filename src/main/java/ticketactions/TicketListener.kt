package ticketactions

/**
 * Told when the user opens a ticket from a ticket list; the id is the ticket's id as text.
 */
interface TicketListener {
    fun viewTicket(ticketId: String?)
}
