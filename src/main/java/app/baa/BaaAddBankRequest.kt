package app.baa

import wi.b_2

/**
 * Every field defaults to null, so a partly filled request can be built.
 */
data class BaaAddBankRequest(
    @b_2("account_name")
    val accountName: String? = null,
    @b_2("account_number")
    val accountNumber: String? = null,
    @b_2("bank_id")
    val bankId: String? = null,
    @b_2("ifsc_code")
    val ifscCode: String? = null
)
