/*
 * Holds a permanent address and a residence address, each split into address, zip code, city and
 * state, and sends them through Gson under snake_case keys.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can be built with any subset of the parts;
 * addressStatus is the only integer field.
 */
data class UploadSalaried2Request(
    @SerializedName("permanent_address")
    val permanentAddress: String? = null,
    @SerializedName("permanent_zipcode")
    val permanentZipCode: String? = null,
    @SerializedName("permanent_city")
    val permanentCity: String? = null,
    @SerializedName("permanent_state")
    val permanentState: String? = null,
    @SerializedName("residence_address")
    val residenceAddress: String? = null,
    @SerializedName("residence_zipcode")
    val residenceZipCode: String? = null,
    @SerializedName("residence_city")
    val residenceCity: String? = null,
    @SerializedName("residence_state")
    val residenceState: String? = null,
    @SerializedName("address_status")
    val addressStatus: Int? = null
)
