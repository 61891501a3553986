/*
 * Gson model of part-time work; every field is nullable and reassignable.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * income and work_hrs are strings, so numeric use needs parsing first.
 */
data class PartTime(
	@SerializedName("about_work")
	var aboutWork: String?,
	@SerializedName("income")
	var income: String?,
	@SerializedName("status")
	var status: Boolean?,
	@SerializedName("work_hrs")
	var workHrs: String?
) {
	override fun toString(): String {
		return "PartTime(aboutWork=$aboutWork, income=$income, status=$status, workHrs=$workHrs)"
	}
}
