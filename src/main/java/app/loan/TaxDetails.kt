package app.loan

import wi.b_2

/**
 * Both tax parts stay as nullable strings and must be parsed before any sum.
 */
data class TaxDetails(
    @b_2("CGST")
    val CGST: String?,
    @b_2("SGST")
    val SGST: String?
)
