package dorveno.data

import wi.b_2

/**
 * Both fields are optional and default to null.
 */
data class SaveConsentRequest(
	@b_2("partner")
	val partner: String? = null,

	@b_2("version")
	val version: String? = null
) {

	override fun toString(): String {
		return "SaveConsentRequest(partner=$partner, version=$version)"
	}
}
