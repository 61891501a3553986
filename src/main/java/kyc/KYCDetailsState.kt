/*
 * Holds form values that each default to false, an empty string or a no-argument instance, so
 * KYCDetailsState() builds a blank state.
 */
package kyc

import ax.MediaDetails
import app.model.CollegeIdType

data class KYCDetailsState(
    val dLStatus: Boolean = false,
    val backImage: MediaDetails = MediaDetails(),
    val frontImage: MediaDetails = MediaDetails(),
    val idNumber: String = "",
    val idType: CollegeIdType = CollegeIdType(),
    val isFormSixty: Boolean = false,
    val panNumber: String = "",
    val state: CollegeIdType = CollegeIdType()
)
