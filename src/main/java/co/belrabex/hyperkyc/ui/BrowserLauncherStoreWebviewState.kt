/*
 * Wraps web view result data in HKStateData and stores it as the given module's state through the
 * low-memory state handler.
 */
package co.belrabex.hyperkyc.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData

private suspend fun HKMainActivity.storeWebviewState(
    webViewData: HyperKycData.WebviewData,
    moduleID: String
) {
    // Only the webview field is set, so the other HKStateData fields keep their defaults.
    val nonSerializableData = HKStateData(
        webviewData = webViewData
    )
    mainVM.lowMemoryStateHandler.storeState(
        stateData = nonSerializableData,
        moduleId = moduleID,
        viewModelNeedsToBeRecreated = mainVM.lowMemoryStateHandler.isActivityRecreated()
    )
}
