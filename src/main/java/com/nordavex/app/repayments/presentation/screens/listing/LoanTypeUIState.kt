/*
 * Holds the state of one loan list, generic over its item type T.
 */
package com.nordavex.app.repayments.presentation.screens.listing

import androidx.annotation.Keep

/**
 * emptyState has no default, so every caller must pass its own empty-state texts.
 */
@Keep
data class LoanTypeUIState<T>(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val loans: List<T> = emptyList(),
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    // Empty state configuration
    val emptyState: LoanListingEmptyUIState
)
