/*
 * Holds an initiation result: nullable reference, tracking, fipId, aggregator and redirection
 * values, with isInitiated defaulting to false.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep

@Keep
data class BAASDKResponse(
    val referenceId: String? = null,
    val trackingId: String? = null,
    val isInitiated: Boolean = false,
    val fipId: String? = null,
    val accountAggregatorId: String? = null,
    val redirectionUrl: String? = null,
)
