/*
 * Wraps the banner entries under the JSON key bannersList; a missing key leaves the list null
 * rather than empty.
 */
package com.nordavex.app.disbursement.domain.usecase.loanconfirmation

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoanConfirmationBannersConfig(
    @SerializedName("bannersList")
    val bannersList: List<LoanConfirmationBannerConfig>? = null,
)
