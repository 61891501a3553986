/*
 * Request body that Gson maps under camelCase keys equal to the property names; all eight fields
 * are nullable.
 */
package app.interview

import com.google.gson.annotations.SerializedName

/**
 * yearsOfExperience is a Double, so fractional years such as 2.5 pass through.
 */
data class StartInterviewRequestData(
    @SerializedName("userId")
    val userId: Int? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("dreamCompany")
    val dreamCompany: String? = null,

    @SerializedName("yearsOfExperience")
    val yearsOfExperience: Double? = null,

    @SerializedName("designation")
    val designation: String? = null,

    @SerializedName("resumeSummary")
    val resumeSummary: String? = null,

    @SerializedName("source")
    val source: String? = null
)
