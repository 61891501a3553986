/*
 * Immutable record of college and ID card details; every field defaults to null, so callers may
 * set any subset by name.
 */
package app.kyc4

import ax.MediaDetails

data class CollegeDetailsData(
    val pincode: String? = null,
    val collegeName: String? = null,
    val collegeIdType: String? = null,
    val idFrontImage: MediaDetails? = null,
    val idBackImage: MediaDetails? = null,
    val updatedBy: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
)
