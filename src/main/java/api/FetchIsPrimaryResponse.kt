package api

import wi.b_2

/**
 * Every field is nullable, so callers must null-check data before reading it.
 */
data class FetchIsPrimaryResponse(

	val code: Int?,

	val message: String?,

	val data: FetchIsPrimaryData?,

	@field:b_2("error_message")
	val errorMessage: String?
)
