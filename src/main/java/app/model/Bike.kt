package app.model

import com.google.gson.annotations.SerializedName

/**
 * Two-wheeler answers: whether one is planned or owned, and its details.
 */
data class Bike(
    @SerializedName("info")
    var info: VehicleInfo?,
    @SerializedName("plan_to_buy")
    var planToBuy: Boolean?,
    @SerializedName("status")
    var status: Boolean?
)
