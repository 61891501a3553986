/*
 * Current year, month and date picks, each null by default, plus whether the primary action is
 * enabled.
 */
package com.nordavex.app.repayments.presentation.screens.listing

import androidx.annotation.Keep

@Keep
data class FilterState(
    val selectedYear: String? = null,
    val selectedMonth: String? = null,
    val selectedDate: String? = null,
    val isFilterPrimaryEnabled: Boolean = false
)
