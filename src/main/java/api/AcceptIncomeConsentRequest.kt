package api

import wi.b_2

/**
 * All three are nullable without defaults, so callers must pass each explicitly.
 */
data class AcceptIncomeConsentRequest(

	@field:b_2("from")
	val from: String?,

	@field:b_2("reference_id")
	val referenceId: String?,

	@field:b_2("user_id")
	val userId: String?
)
