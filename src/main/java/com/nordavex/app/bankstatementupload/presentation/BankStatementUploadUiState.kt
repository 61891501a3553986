/*
 * Immutable screen state that holds a continue toggle, which starts enabled, plus an optional
 * same-company flag, error text and upload status.
 */
package com.nordavex.app.bankstatementupload.presentation

import androidx.annotation.Keep
import com.nordavex.app.bankstatementupload.presentation.enums.UploadStatus
import com.nordavex.core.ui.components.textfield.UiText

@Keep
internal data class BankStatementUploadUiState(
    val isContinueEnabled: Boolean = true,
    val isSameCompany: Boolean? = null,
    val error: UiText? = null,
    val status: UploadStatus? = null
)
