/*
 * Gson-mapped response envelope wrapping a ContactInfo payload with a numeric code, a message and
 * an error message.
 */
package app.contactinfo

import com.google.gson.annotations.SerializedName

data class SalariedContactInfoResponse(

	@field:SerializedName("code")
	val code: Int?,
	@field:SerializedName("data")
	val data: ContactInfo?,
	@field:SerializedName("message")
	val message: String?,
	@field:SerializedName("error_message")
	val errorMessage: String?
)
