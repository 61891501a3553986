/*
 * Immutable work-details state: every field is required except pincodeError, which defaults to an
 * empty string.
 */
package app.kyc4

import app.model.CollegeIdType

data class SIBWorkDetailsState(
    val companyName: String,
    val designation: String,
    val salary: String,
    val dateOfJoining: String,
    val officeAddress: String,
    val officePinCode: String,
    val employmentIdType: CollegeIdType,
    val cityAndState: String,
    val pincodeError: String = ""
)
