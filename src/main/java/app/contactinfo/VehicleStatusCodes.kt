package app.contactinfo

import com.google.gson.annotations.SerializedName

/**
 * Vehicle step of the salaried credit check: the saved answers (GET/POST credit-checks/asset) and
 * the status codes sent for each choice.
 */
data class VehicleStatusCodes(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null
) {
    data class Data(
        @SerializedName("current_vehicle") val currentVehicle: String? = null,
        @SerializedName("intended_to_buy_vechicle") val intendedToBuyVechicle: String? = null
    )

    /**
     * NO, TWO and FOUR are no vehicle, a two-wheeler and a four-wheeler. NOT_AVAILABLE marks an
     * intend-to-buy answer that no longer applies; submitting treats it as unanswered.
     */
    enum class VehicleStatus(val status: String) {
        NO("0"),
        TWO("2"),
        FOUR("4"),
        NOT_AVAILABLE("NA")
    }
}
