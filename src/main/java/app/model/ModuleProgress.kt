/*
 * Gson maps keys AT, CF, CT and RD onto four nullable, reassignable properties, each of its own
 * model type.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ModuleProgress(
	@SerializedName("AT")
	var aT: AssetHolder?,
	@SerializedName("CF")
	var cF: AllowanceInfo?,
	@SerializedName("CT")
	var cT: ReferenceConfig?,
	@SerializedName("RD")
	var rD: StayBudget?
) {
	override fun toString(): String {
		return "ModuleProgress(aT=$aT, cF=$cF, cT=$cT, rD=$rD)"
	}
}
