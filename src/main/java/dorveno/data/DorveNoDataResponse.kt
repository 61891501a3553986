/*
 * Gson response holding an optional message and consent details: a consent flag, link, partner,
 * version, title and description. All of them are nullable and default to null.
 */
package dorveno.data

import com.google.gson.annotations.SerializedName

data class DorveNoDataResponse(
	@SerializedName("data")
	val data: ConsentData? = null,
	@SerializedName("message")
	val message: String? = null
) {
	data class ConsentData(
		@SerializedName("consent")
		val consent: Boolean? = null,
		@SerializedName("link")
		val link: String? = null,
		@SerializedName("partner")
		val partner: String? = null,
		@SerializedName("version")
		val version: String? = null,
		@SerializedName("title")
		val title: String? = null,
		@SerializedName("description")
		val description: String? = null
	) {
		override fun toString(): String {
			// The output labels the partner field as partnerName, which differs from the property
			// name.
			return "Data(consent=$consent, link=$link, partnerName=$partner, version=$version, title=$title, description=$description)"
		}
	}

	override fun toString(): String {
		// The output names the class GetDorveNoDataResponse, not its declared name.
		return "GetDorveNoDataResponse(data=$data, message=$message)"
	}
}
