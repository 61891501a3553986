package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

/*
 * -----------------------------------------------------------------------------------
 * NATIVE NFC FLOW TYPE
 * -----------------------------------------------------------------------------------
 */

/**
 * Starts the native NFC reading flow.
 */
internal fun HKWebCoreActivity.runNFCFlow(nfcUiState: WorkflowUIState.NFCReader) {
    // Not suspending, and it does not wait for HyperSnap SDK initialization, unlike the capture
    // flows.
    startNFCFlow(nfcUiState)
}
