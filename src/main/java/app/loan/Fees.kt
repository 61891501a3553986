package app.loan

import wi.b_2

/**
 * Every money field is a nullable string, so convert and null-check before any arithmetic.
 */
data class Fees(
    @b_2("amount")
    val amount: String?,
    @b_2("deduct_at")
    val deductAt: String?,
    @b_2("tax")
    val tax: String?,
    @b_2("tax_details")
    val taxDetails: TaxDetails?,
    @b_2("total")
    val total: String?,
    @b_2("type")
    val type: String?,
    val insurance: Insurance?,
    @b_2("autopay_charge")
    val autopay_charge: String?
)
