package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

/*
 * -----------------------------------------------------------------------------------
 * NATIVE DOCUMENT CAPTURE FLOW TYPE
 * -----------------------------------------------------------------------------------
 */

/**
 * Launches the native document capture flow once the HyperSnap SDK is initialized.
 *
 * @param docUiState Configuration for the doc capture step.
 */
internal suspend fun HKWebCoreActivity.runDocCaptureFlow(docUiState: WorkflowUIState.DocCapture) {
    // Order matters: the doc flow must start only after waitForHyperSnapSDKInit returns, so it
    // runs with the SDK initialized.
    waitForHyperSnapSDKInit()
    startDocFlow(docUiState)
}
