/*
 * Year, month and day option lists, with a map from month names to numbers.
 */
package com.nordavex.app.repayments.presentation.screens.listing

import androidx.annotation.Keep

@Keep
data class DateFilterState(
    val years: List<String>,
    val months: List<String>,
    val days: List<String>,
    val monthNameToNumberMap: Map<String, String>
)
