/*
 * Wraps a raw string in a native-module response and sends it.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse

fun HKWebCoreActivity.sendRawDataResponse(rawData: String) {
    sendNativeModuleData(
        WebViewNativeResponse(response = rawData)
    )
}
