/*
 * Gson-mapped profile fields, each nullable, with snake_case JSON keys mapped to camelCase
 * properties.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

/**
 * alternativeNo comes from "alternate_number" and defaults to null, so constructors may omit it.
 */
data class PersonInfoDataset(
    @SerializedName(value = "image_url")
    var imageUrl: String?,

    @SerializedName(value = "full_name")
    var fullName: String?,

    @SerializedName(value = "email_id")
    var emailId: String?,

    @SerializedName(value = "mobile_number")
    var mobileNumber: String?,

    @SerializedName(value = "alternate_number")
    var alternativeNo: AlternateNumber? = null,
)
