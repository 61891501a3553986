/*
 * Groups optional year, month, date and page values, each null when omitted.
 */
package com.nordavex.app.repayments.domain.usecase

import androidx.annotation.Keep

@Keep
data class PaidLoanParams(
    val year: Int? = null,
    val month: Int? = null,
    val date: Int? = null,
    val page: Int? = null
)
