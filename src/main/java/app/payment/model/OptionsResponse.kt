package app.payment.model

import app.network.model.ErrorTag
import wi.b_2

/**
 * code is the only non-nullable field; error defaults to null if omitted.
 */
data class OptionsResponse(

	val code: Int,

	val message: String?,

	val data: ChargeModes?,

	@b_2("error")
	val error: List<ErrorTag?>? = null
) {
	override fun toString(): String {
		return "Options(code=$code, message=$message, data=$data, error=$error)"
	}
}
