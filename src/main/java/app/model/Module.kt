/*
 * Holds one module parsed by Gson from the keys case, description, name and status.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so it alone can change after parsing.
 */
data class Module(
	@SerializedName("case")
	val case: String?,
	@SerializedName("description")
	val description: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("status")
	var status: String?
) {
	override fun toString(): String {
		return "Module(case=$case, description=$description, name=$name, status=$status)"
	}
}
