/*
 * Holds loader steps and optional timings, exposing both timings as milliseconds with defaults.
 */
package com.nordavex.app.autopay.presentation.components

import androidx.annotation.Keep

@Keep
data class OptionalAutoPayLoaderUIState(
    val loaderContent: List<StepsItem> = emptyList(),
    val scrollDelay: Int? = null,
    private val loaderDuration: Int? = null,
    private val pollingFrequency: Int? = null,
) {
    /**
     * A null loaderDuration gives 7000 ms; 3 gives 3000.
     */
    val loadingDuration
        get() = (loaderDuration ?: 7) * 1000L

    /**
     * A null value gives 2000 ms.
     */
    val pollFrequency
        get() = (pollingFrequency ?: 2) * 1000L
}
