package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

/*
 * -----------------------------------------------------------------------------------
 * NATIVE FACE CAPTURE FLOW TYPE
 * -----------------------------------------------------------------------------------
 */

/**
 * Launches the native face capture flow once the HyperSnap SDK is initialized.
 *
 * @param faceUiState Configuration for the face capture step.
 */
internal suspend fun HKWebCoreActivity.runFaceCaptureFlow(faceUiState: WorkflowUIState.FaceCapture) {
    // Order matters: the face flow must start only after waitForHyperSnapSDKInit returns, so it
    // runs with the SDK initialized.
    waitForHyperSnapSDKInit()
    startFaceFlow(faceUiState)
}
