/*
 * Describes one banner by image and action URLs, priority and visibility, and every field is
 * nullable.
 */
package com.nordavex.app.disbursement.presentation.screen.loanconfirmation

import androidx.annotation.Keep

@Keep
data class LoanConfirmationBannerData(
    val imgUrl: String? = null,
    val actionUrl: String? = null,
    val priority: Int? = null,
    val isVisible: Boolean? = null
)
