/*
 * Delegates to the view model to get the web SDK init script.
 */
package co.belrabex.hyperkyc.webCore.ui

private suspend fun HKWebCoreActivity.initJs(): String {
    return webCoreVM.initWebSDKJS()
}
