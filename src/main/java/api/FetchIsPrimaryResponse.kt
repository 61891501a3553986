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
	val errorMessage: String?
)
