/*
 * Carries a user's college details as one immutable value, with data-class equality and copy.
 */
package app.kyc4

import app.model.CollegeIdType

data class UserCollegeDetailsState(
    val pincode: String,
    val collegeName: String,
    val startDate: String,
    val endDate: String,
    val collegeId: CollegeIdType,
    val cityAndState: String
)
