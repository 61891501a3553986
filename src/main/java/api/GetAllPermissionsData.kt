package api

import wi.b_2

/**
 * Each two-letter field is a nullable String, kept as text rather than booleans.
 */
data class GetAllPermissionsData(

	@field:b_2("IA")
	val iA: String?,

	@field:b_2("CA")
	val cA: String?,

	@field:b_2("LO")
	val lO: String?,

	@field:b_2("SM")
	val sM: String?,

	@field:b_2("CL")
	val cL: String?
)
