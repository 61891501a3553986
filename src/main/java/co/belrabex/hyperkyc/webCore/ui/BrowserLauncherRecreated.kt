/*
 * Tells the web side that the activity was recreated, using a response with no payload.
 */
package co.belrabex.hyperkyc.webCore.ui

import co.belrabex.hyperkyc.webCore.models.WebViewNativeResponse

fun HKWebCoreActivity.sendRecreatedResponse() {
    sendNativeModuleData(
        WebViewNativeResponse(response = null, isActivityRecreated = true)
    )
}
