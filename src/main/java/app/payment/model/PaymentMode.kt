/*
 * One payment option with mutable, nullable fields. SerializedName maps the JSON keys option_id
 * and charge_type to optionId and chargeType. charge stays text, and amt holds a nested Amount.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentMode(

	var name: String?,

	var code: String?,

	@SerializedName("option_id")
	var optionId: Int?,

	var charge: String?,

	@SerializedName("charge_type")
	var chargeType: String?,

	var amt: Amount?,

	var img: String?,

	var available: Boolean?,

	var message: String?,

	var bracket: String?

) {
	override fun toString(): String {
		return "Mode(name=$name, code=$code, optionId=$optionId, charge=$charge, chargeType=$chargeType, amt=$amt, img=$img, available=$available, message=$message, bracket=$bracket)"
	}
}
