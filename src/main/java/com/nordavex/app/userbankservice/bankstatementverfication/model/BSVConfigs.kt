/*
 * Carries a feature flag, off by default, and an optional statement upload configuration that
 * stays null until supplied.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep
import com.nordavex.app.userbankservice.presentation.model.BankStatementUploadConfig

@Keep
data class BSVConfigs(
    val isBAAFeatureEnabled: Boolean = false,
    val statementUploadConfigs: BankStatementUploadConfig? = null,
)
