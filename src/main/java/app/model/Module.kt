package app.model

import wi.b_2

/**
 * status is the only var; the other fields stay fixed once built.
 */
data class Module(
	@b_2("case")
	val case: String?,
	@b_2("description")
	val description: String?,
	@b_2("name")
	val name: String?,
	@b_2("status")
	var status: String?
) {
	override fun toString(): String {
		return "Module(case=$case, description=$description, name=$name, status=$status)"
	}
}
