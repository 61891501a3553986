/*
 * Holds two loan-extension flags, read from the JSON keys extn and applied.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

data class PaidLoanExtension(@SerializedName("extn") val extension: Boolean,
                             @SerializedName("applied") val applied: Boolean)
