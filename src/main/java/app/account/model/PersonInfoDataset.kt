package app.account.model

import wi.b_2

/**
 * Every field is nullable; only alternativeNo defaults to null when omitted.
 */
data class PersonInfoDataset(
    @b_2(value = "image_url")
    var imageUrl: String?,

    @b_2(value = "full_name")
    var fullName: String?,

    @b_2(value = "email_id")
    var emailId: String?,

    @b_2(value = "mobile_number")
    var mobileNumber: String?,

    @b_2(value = "alternate_number")
    var alternativeNo: AlternateNumber? = null,
)
