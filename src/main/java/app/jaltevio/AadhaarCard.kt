package app.jaltevio

import java.io.Serializable

/**
 * Address read from the user's Aadhaar card. SessionPrefs keeps it as JSON, and the personal-info
 * screens pass it between them as a Serializable extra.
 */
data class AadhaarCard(
    var pincode: String? = null,
    var dist: String? = null
) : Serializable
