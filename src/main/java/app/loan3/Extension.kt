/*
 * Gson model of a loan's extension state, nested in OpenLoan's extension field.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

/**
 * overdue and extnOverdue are var, so they can be changed after parsing.
 */
data class Extension(
    @SerializedName("extn") val extension: Boolean,
    @SerializedName("applied") val applied: Boolean,
    @SerializedName("overdue") var overdue: Boolean,
    @SerializedName("extn_overdue") var extnOverdue: Boolean
)
