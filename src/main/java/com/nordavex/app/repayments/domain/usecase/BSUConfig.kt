/*
 * Wraps one FeatureEnabledConfig for the repayment flow; @Keep preserves the class through code
 * shrinking.
 */
package com.nordavex.app.repayments.domain.usecase

import androidx.annotation.Keep

import com.nordavex.app.common.domain.usecase.FeatureEnabledConfig

@Keep
data class BSUConfig(
    val repaymentFlowConfig: FeatureEnabledConfig
)
