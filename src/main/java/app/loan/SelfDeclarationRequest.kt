package app.loan

import wi.b_2

/**
 * user_bank_id cannot be null and has no b_2 annotation, unlike insurancePreference.
 */
data class SelfDeclarationRequest(
    val user_bank_id : String,
    @b_2("insurance_preference")
    val insurancePreference : String?
)
