package app.model

import wi.b_2

/**
 * All four parts are nullable and can be replaced independently.
 */
data class ModuleProgress(
	@b_2("AT")
	var aT: AssetHolder?,
	@b_2("CF")
	var cF: AllowanceInfo?,
	@b_2("CT")
	var cT: ReferenceConfig?,
	@b_2("RD")
	var rD: StayBudget?
) {
	override fun toString(): String {
		return "ModuleProgress(aT=$aT, cF=$cF, cT=$cT, rD=$rD)"
	}
}
