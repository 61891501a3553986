package co.belrabex.hyperkyc.webCore.ui

/**
 * Recovers from the WebView renderer process being gone by reloading the WebView, if there is one.
 */
internal fun HKWebCoreActivity.reloadWebViewAfterRenderProcessGone() {
    // When webView is null this does nothing, and no new WebView is created.
    webView?.reload()
}
