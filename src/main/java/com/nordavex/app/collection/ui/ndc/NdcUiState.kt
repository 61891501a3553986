package com.nordavex.app.collection.ui.ndc

import androidx.annotation.Keep
import com.nordavex.core.network.dto.repayment.ndc.NdcUserEligibility

/**
 * Data class representing the UI state for the NDC screen.
 *
 * @param isLoading Indicates if the initial data is being fetched.
 * @param apiError Stores any error message from a failed API call.
 * @param isFileDownloading Indicates if the NDC file is being downloaded or regenerated.
 * @param ndcUser The user's NDC eligibility data.
 * @param ndcApiRetryState The API call to retry, if any.
 */
@Keep
data class NdcUiState(
    val isLoading: Boolean = true,
    val apiError: String? = null,
    val isFileDownloading: Boolean = false,
    val ndcUser: NdcUserEligibility? = null,
    val ndcApiRetryState: NDCApiRetryState? = null
)
