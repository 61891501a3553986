package app.jaltevio

import java.io.Serializable

/**
 * Address read from the user's Aadhaar card. SessionPrefs keeps it as JSON, and the personal-info
 * screens pass it between them as a Serializable extra.
 */
data class AadhaarCard(
    var house: String? = null,
    var street: String? = null,
    var lm: String? = null,
    var vtc: String? = null,
    var po: String? = null,
    var subdist: String? = null,
    var dist: String? = null,
    var state: String? = null,
    var pincode: String? = null
) : Serializable
