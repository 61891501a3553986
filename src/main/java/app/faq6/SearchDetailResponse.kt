/*
 * Wraps a search detail reply: status code, message and a TicketSupportInfo payload.
 */
package app.faq6

data class SearchDetailResponse(val code:Int? = null, val data: TicketSupportInfo? = null, val message:String? = null)
