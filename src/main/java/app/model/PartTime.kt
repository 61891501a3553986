package app.model

import wi.b_2

/**
 * income and workHrs are strings, so parse them before arithmetic.
 */
data class PartTime(
	@b_2("about_work")
	var aboutWork: String?,
	@b_2("income")
	var income: String?,
	@b_2("status")
	var status: Boolean?,
	@b_2("work_hrs")
	var workHrs: String?
) {
	override fun toString(): String {
		return "PartTime(aboutWork=$aboutWork, income=$income, status=$status, workHrs=$workHrs)"
	}
}
