package app.loan

import wi.b_2

/**
 * A null installments differs from an empty list, so check for both.
 */
data class Emis(
    @b_2("installments")
    val installments: List<Installment2>?
)
