package api

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must null-check data before reading it.
 */
data class FetchIsPrimaryResponse(

	val code: Int?,

	val message: String?,

	val data: FetchIsPrimaryData?,

	@field:SerializedName("error_message")
	val errorMessage: String?,

	// A refusal's title and description, shown as a sheet by the loan details screen.
	val errors: List<ErrorItem?>? = null
) {
	data class ErrorItem(val title: String?, val description: String?)
}
