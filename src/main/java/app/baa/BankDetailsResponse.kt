package app.baa

import wi.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds.
 */
data class BankDetailsResponse(
    @b_2("bank")
    val bank: Bank? = null,
    @b_2("documents")
    val documents: List<Any>? = null
) {
    /**
     * accountNumber is a Long, so leading zeros cannot be kept. isUnavailable and isBenValidated
     * are Int flags, not Boolean.
     */
    data class Bank(
        @b_2("account_name")
        val accountName: String? = null,
        @b_2("account_number")
        val accountNumber: Long? = null,
        @b_2("bank_address")
        val bankAddress: String? = null,
        @b_2("bank_branch")
        val bankBranch: String? = null,
        @b_2("bank_city")
        val bankCity: String? = null,
        @b_2("bank_contact_number")
        val bankContactNumber: String? = null,
        @b_2("bank_district")
        val bankDistrict: String? = null,
        @b_2("bank_name")
        val bankName: String? = null,
        @b_2("bank_state")
        val bankState: String? = null,
        @b_2("id")
        val id: Int? = null,
        @b_2("ifsc_code")
        val ifscCode: String? = null,
        @b_2("is_unavailable")
        val isUnavailable: Int? = null,
        @b_2("micr_code")
        val micrCode: String? = null,
        @b_2("isBenValidated")
        val isBenValidated: Int? = null
    )
}
