package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

/*
 * -----------------------------------------------------------------------------------
 * NATIVE BARCODE CAPTURE FLOW TYPE
 * -----------------------------------------------------------------------------------
 */

/**
 * Launches the native barcode capture flow once the HyperSnap SDK is initialized.
 *
 * @param barcodeUiState Configuration for the barcode capture step.
 */
internal suspend fun HKWebCoreActivity.runBarcodeCaptureFlow(barcodeUiState: WorkflowUIState.BarcodeCapture) {
    // Order matters: the barcode flow must start only after waitForHyperSnapSDKInit returns, so it
    // runs with the HyperSnap SDK initialized.
    waitForHyperSnapSDKInit()
    startBarcodeFlow(barcodeUiState)
}
