/*
 * Carries settings for the statement upload flow, such as document limits, texts, instructions and
 * bottom-sheet flags; no field has a default, so callers must pass each one, null allowed.
 */
package com.nordavex.app.userbankservice.presentation.model

import androidx.annotation.Keep

@Keep
data class BankStatementUploadConfig(
    val maxDocumentCount: Int?,
    val maxDocumentSize: Int?,
    val uploadDescription: String?,
    val bankSelectionDescription: String?,
    val instructionsContent: InstructionsContent?,
    val bsaBottomSheetTriggerCount: Int?,
    val showBSABottomSheetOnBackPress: Boolean?,
    val showMobileNumberLinkedBottomSheet: Boolean?,
    val shouldBlockUserIfKycNotCompleted: Boolean?,
)
