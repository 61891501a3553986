package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

/*
 * -----------------------------------------------------------------------------------
 * WEB VIEW MODULE TYPE
 * -----------------------------------------------------------------------------------
 */

/**
 * Launches a WebView module.
 *
 * @param webViewUiState Configuration for the WebView step.
 */
internal suspend fun HKWebCoreActivity.runWebViewModule(webViewUiState: WorkflowUIState.WebView) {
    // Unlike the native capture flows, this does not wait for HyperSnap SDK initialization before
    // starting.
    startWebViewModule(webViewUiState)
}
