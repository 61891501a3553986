package app.contact

import app.error.model.MessageResponse
import wi.b_2

/**
 * Equality and hashCode use only data, not fields inherited from MessageResponse.
 */
data class ContactDetailsModel(
    @b_2("data")
    val data: ContactData?,
) : MessageResponse()
