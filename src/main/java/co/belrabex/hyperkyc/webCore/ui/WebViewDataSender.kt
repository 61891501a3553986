/*
 * When invoked, this wraps the raw payload of the stored webview data in a WebViewNativeResponse
 * and passes it to the activity.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.data.models.result.HyperKycData
import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse

internal class WebViewDataSender(
    private val activity: HKWebCoreActivity,
    private val webViewData: HyperKycData.WebviewData
) {

    operator fun invoke() {
        activity.sendNativeModuleData(
            WebViewNativeResponse(webViewData.rawData)
        )
    }
}
