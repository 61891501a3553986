/*
 * Gson model of a vehicle's brand, model and list of vehicle numbers.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class VehicleInfo(
	@SerializedName("brand")
	var brand: String?,
	@SerializedName("model")
	var model: String?,
	@SerializedName("vehicle_number")
	var vehicleNumber: List<String?> = emptyList()
) {
	/**
	 * The output is labelled "Info", not the class name.
	 */
	override fun toString(): String {
		return "Info(brand=$brand, model=$model, vehicleNumber=$vehicleNumber)"
	}
}
