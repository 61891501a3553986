package dorveno.data

import wi.b_2

/**
 * All fields default to null, so missing JSON keys leave them null.
 */
data class DorveNoDataResponse(
	@b_2("data")
	val data: ConsentData? = null,
	@b_2("message")
	val message: String? = null
) {
	data class ConsentData(
		@b_2("consent")
		val consent: Boolean? = null,
		@b_2("link")
		val link: String? = null,
		@b_2("partner")
		val partner: String? = null,
		@b_2("version")
		val version: String? = null,
		@b_2("title")
		val title: String? = null,
		@b_2("description")
		val description: String? = null
	) {
		override fun toString(): String {
			// Prints partner under the label partnerName.
			return "Data(consent=$consent, link=$link, partnerName=$partner, version=$version, title=$title, description=$description)"
		}
	}

	override fun toString(): String {
		return "GetDorveNoDataResponse(data=$data, message=$message)"
	}
}
