/*
 * Maps display_name and emi_name to camel-case fields, while tenure keeps its own name.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class Tenure(
    @SerializedName("display_name")
    val displayName: String?,
    val tenure: Int?,
    @SerializedName("emi_name")
    val emiName: String?
)
