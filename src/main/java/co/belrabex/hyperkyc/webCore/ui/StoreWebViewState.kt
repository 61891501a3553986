package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.utils.stateHandler.HKStateData

/**
 * Stores the webview state.
 *
 * Passes the [rawData] from the webview and [moduleId] to the low memory state handler.
 *
 * @param rawData The raw data received from the webview.
 * @param moduleId The id of the module.
 */
internal suspend fun HKWebCoreActivity.storeWebViewState(
    rawData: String,
    moduleId: String,
) {
    // rawData is stored unparsed inside WebviewData, and the recreation flag is read from
    // isActivityRecreated at the moment of this call.
    webCoreVM.lowMemoryStateHandler.storeState(
        stateData = HKStateData(
            webviewData = HyperKycData.WebviewData(rawData)
        ),
        moduleId = moduleId,
        viewModelNeedsToBeRecreated = webCoreVM.lowMemoryStateHandler.isActivityRecreated()
    )
}
