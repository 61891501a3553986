/*
 * Gson model of paid loans: the loans list, a banner image and the first paid date.
 */
package app.loan3

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so each key is optional.
 */
data class PaidLoanData(
    @SerializedName("loans") val paidLoanData: List<PaidLoanDataList>? = null,
    @SerializedName("banner_image") val bannerImage: String? = null,
    @SerializedName("first_paid_date") val firstPaidDate: String? = null
)
