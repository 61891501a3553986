/*
 * Wraps one nullable mid string, which toString prints under Extra.
 */
package app.payment.model

data class ExtraInfo(

	val mid: String?

) {
	override fun toString(): String {
		return "Extra(mid=$mid)"
	}
}
