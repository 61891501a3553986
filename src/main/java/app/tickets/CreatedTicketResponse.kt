/*
 * Carries an optional code, string data list, message and key-value error list.
 */
package app.tickets

data class CreatedTicketResponse(
    val code: Int? = null,
    val data: List<String>? = null,
    val message: String? = null,
    val errors: List<ErrorDetail>? = null
)
