/*
 * Carries from, reference and user identifiers, each nullable, under snake_case JSON keys.
 */
package api

import com.google.gson.annotations.SerializedName

data class AcceptIncomeConsentRequest(

	@field:SerializedName("from")
	val from: String?,

	@field:SerializedName("reference_id")
	val referenceId: String?,

	@field:SerializedName("user_id")
	val userId: String?
)
