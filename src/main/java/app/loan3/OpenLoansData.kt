/*
 * Gson model pairing an optional open-loan list with an optional banner image.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

data class OpenLoansData(
    @SerializedName("loans")
    val openLoanData: List<OpenLoan>? = null,
    @SerializedName("banner_image")
    val bannerImage: String? = null
)
