package app.loan

import wi.b_2

/**
 * Every field is nullable, so callers must handle a missing tenure value.
 */
data class Tenure(
    @b_2("display_name")
    val displayName: String?,
    val tenure: Int?,
    @b_2("emi_name")
    val emiName: String?
)
