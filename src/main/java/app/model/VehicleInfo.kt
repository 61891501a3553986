package app.model

import wi.b_2

data class VehicleInfo(
	@b_2("brand")
	var brand: String?,
	@b_2("model")
	var model: String?,
	@b_2("vehicle_number")
	var vehicleNumber: List<String> = emptyList()
) {
	/**
	 * Output starts with "Info", not the class name VehicleInfo.
	 */
	override fun toString(): String {
		return "Info(brand=$brand, model=$model, vehicleNumber=$vehicleNumber)"
	}
}
