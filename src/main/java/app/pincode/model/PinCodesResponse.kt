/*
 * Models a pin code lookup reply that Gson maps from the nested JSON keys raws, dataset and
 * details into a list of PinCodes entries, reached as raw?.dataSet?.details, and it inherits the
 * message strings of ApiMessages.
 */
package app.pincode.model

import com.google.gson.annotations.SerializedName

data class PinCodesResponse(
    @SerializedName("raws")
    val raw: PinCodeRaw? = null
) : ApiMessages() {

    data class PinCodeRaw(
        @SerializedName("dataset")
        val dataSet: PinCodeDataSet? = null
    )

    data class PinCodeDataSet(
        @SerializedName("details")
        val details: ArrayList<PinCodes>? = null
    )

    /**
     * Every field is a nullable String defaulting to null, so a key absent from an entry stays
     * null.
     */
    data class PinCodes(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("pin_code")
        val pinCode: String? = null,
        @SerializedName("post_office")
        val postOffice: String? = null,
        @SerializedName("city_name")
        val cityName: String? = null,
        @SerializedName("district_name")
        val districtName: String? = null,
        @SerializedName("state_name")
        val stateName: String? = null,
        @SerializedName("category")
        val category: String? = null
    )
}
