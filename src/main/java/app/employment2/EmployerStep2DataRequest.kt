/*
 * Carries the second employer step as a Gson request body, keyed by the snake_case names in the
 * annotations.
 */
package app.employment2

import com.google.gson.annotations.SerializedName

/**
 * Joining date and salary are plain strings, so their format is set by the caller.
 */
data class EmployerStep2DataRequest(
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("designation") var designation: String? = null,
    @SerializedName("joining_date") var joiningDate: String? = null,
    @SerializedName("monthly_takehome_salary") var monthlyTakehomeSalary: String? = null,
    @SerializedName("other_employment_proof") var otherAlveLin: String? = null
)
