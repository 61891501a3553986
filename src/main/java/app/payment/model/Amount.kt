/*
 * Holds a charge as a nullable number and a total as text.
 */
package app.payment.model

data class Amount(
	val charge: Double?,

	val total: String?
) {

	override fun toString(): String {
		return "Amt(charge=$charge, total=$total)"
	}
}
