/*
 * Gson-mapped minimum and maximum CGPA bounds, each nullable with a zero constructor default.
 */
package education

import com.google.gson.annotations.SerializedName

data class Cgpa(
    @SerializedName("min")
    val min: Int? = 0,
    @SerializedName("max")
    val max: Int? = 0
)
