/*
 * Loader settings: a message list and three timing integers, each null when absent.
 */
package com.nordavex.app.autopay.domain.usecase

import androidx.annotation.Keep

@Keep
data class OptionalAutoPayLoaderConfig(
    val loaderContent: List<String>? = null,
    val scrollDelay: Int? = null,
    val loaderDuration: Int? = null,
    val pollingFrequency: Int? = null
)
