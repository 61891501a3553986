/*
 * Immutable work-details state with all fields required; work experience and employment ID type
 * both use CollegeIdType, not strings.
 */
package app.kyc4

import app.model.CollegeIdType

data class SICWorkDetailsState(
    val companyName: String,
    val officeAddress: String,
    val officePinCode: String,
    val workType: String,
    val natureOfEmployment: String,
    val workExperience: CollegeIdType,
    val salary: String,
    val employmentIdType: CollegeIdType,
    val cityAndState: String
)
