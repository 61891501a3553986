package app.loan

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. By default Gson leaves null fields out of the JSON it writes.
 */
data class AcceptContractRequest(
    @SerializedName("accepted")
    val accepted: Boolean?,

    @SerializedName("action_type")
    val actionType: String?,

    @SerializedName("location_data")
    val locationData: String?
)
