/*
 * Groups a nullable list of payment modes with a base amount string and extra info.
 */
package app.payment.model

data class ChargeModes(
	val modes: List<PaymentMode>?,

	val baseAmount: String?,

	val extra: ExtraInfo?
) {

	override fun toString(): String {
		return "Data(modes=$modes, baseAmount=$baseAmount, extra=$extra)"
	}
}
