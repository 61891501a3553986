/*
 * Holds three optional flags, each null unless a value is supplied.
 */
package com.nordavex.app.autopay.domain.usecase

import androidx.annotation.Keep

@Keep
data class AutoPayModernisationConfig(
    val disbursal: Boolean? = null,
    val profile: Boolean? = null,
    val deepLink: Boolean? = null,
)
