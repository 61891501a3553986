/*
 * Holds the CGST and SGST amounts as nullable strings under uppercase JSON keys.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class TaxDetails(
    @SerializedName("CGST")
    val CGST: String?,
    @SerializedName("SGST")
    val SGST: String?
)
