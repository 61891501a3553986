/*
 * Gson request body naming a consent partner and version, both of which default to null.
 */
package dorveno.data

import com.google.gson.annotations.SerializedName

data class SaveConsentRequest(
	@SerializedName("partner")
	val partner: String? = null,

	@SerializedName("version")
	val version: String? = null
) {

	override fun toString(): String {
		return "SaveConsentRequest(partner=$partner, version=$version)"
	}
}
