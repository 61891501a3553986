package app.contact

import wi.b_2

/**
 * Both fields are non-null and have no defaults, so both must be supplied.
 */
data class AllowedData(
    @b_2("key")
    val key: String,
    @b_2("value")
    val value: String,
)
