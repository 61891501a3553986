package app.network.model

import wi.b_2

/**
 * Both key and value are nullable, so readers must handle a tag where either is missing.
 */
data class ErrorTag(
    @b_2("key") val errorKey : String?,
    @b_2("value") val value: String?
)
