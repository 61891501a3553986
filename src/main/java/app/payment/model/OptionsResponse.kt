/*
 * Response wrapper with a numeric code, a message, optional ChargeModes data and an error list
 * read from the JSON key "error".
 */
package app.payment.model

import app.network.model.ErrorTag
import com.google.gson.annotations.SerializedName

data class OptionsResponse(

	val code: Int,

	val message: String?,

	val data: ChargeModes?,

	@SerializedName("error")
	val error: List<ErrorTag?>? = null
) {
	override fun toString(): String {
		return "Options(code=$code, message=$message, data=$data, error=$error)"
	}
}
