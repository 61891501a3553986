/*
 * Holds five nullable strings filled from upper-case two-letter JSON keys mapped to lower-camel
 * properties.
 */
package api

import com.google.gson.annotations.SerializedName

data class GetAllPermissionsData(

	@field:SerializedName("IA")
	val iA: String?,

	@field:SerializedName("CA")
	val cA: String?,

	@field:SerializedName("LO")
	val lO: String?,

	@field:SerializedName("SM")
	val sM: String?,

	@field:SerializedName("CL")
	val cL: String?
)
