package app.contact

import app.error.model.MessageResponse
import wi.b_2

/**
 * Data-class equality ignores inherited MessageResponse fields; only data is compared.
 */
data class ContactRelationModel(
    @b_2("data")
    val data: ContactRelationData?,
) : MessageResponse()
