package app.pincode.model

import wi.b_2

/**
 * Every level defaults to null. Callers reach the list through raw?.dataSet?.details, and a
 * missing level gives null, not an empty list.
 */
data class PinCodesResponse(
    @b_2("raws")
    val raw: PinCodeRaw? = null
) : ApiMessages() {

    data class PinCodeRaw(
        @b_2("dataset")
        val dataSet: PinCodeDataSet? = null
    )

    data class PinCodeDataSet(
        @b_2("details")
        val details: ArrayList<PinCodes>? = null
    )

    data class PinCodes(
        @b_2("id")
        val id: String? = null,
        @b_2("pin_code")
        val pinCode: String? = null,
        @b_2("post_office")
        val postOffice: String? = null,
        @b_2("city_name")
        val cityName: String? = null,
        @b_2("district_name")
        val districtName: String? = null,
        @b_2("state_name")
        val stateName: String? = null,
        @b_2("category")
        val category: String? = null
    )
}
