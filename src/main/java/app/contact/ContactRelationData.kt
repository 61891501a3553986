package app.contact

import wi.b_2

/**
 * Max and requiredToProceed default to 0 but still accept explicit null.
 */
data class ContactRelationData(
    @b_2("allowed")
    val allowed: List<AllowedData>?,
    @b_2("max")
    val max: Int? = 0,
    @b_2("required_to_proceed")
    val requiredToProceed: Int? = 0,
)
