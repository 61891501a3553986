package app.interview

import wi.b_2

/**
 * yearsOfExperience is a Double, so fractional values such as 2.5 fit.
 */
data class StartInterviewRequestData(
    @b_2("userId")
    val userId: Int? = null,

    @b_2("email")
    val email: String? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("dreamCompany")
    val dreamCompany: String? = null,

    @b_2("yearsOfExperience")
    val yearsOfExperience: Double? = null,

    @b_2("designation")
    val designation: String? = null,

    @b_2("resumeSummary")
    val resumeSummary: String? = null,

    @b_2("source")
    val source: String? = null
)
