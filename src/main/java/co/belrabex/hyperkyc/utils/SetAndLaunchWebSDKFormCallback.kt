package co.belrabex.hyperkyc.utils

import android.webkit.WebView

/**
 * SetAndLaunchWebSDKFormCallback — evaluates the form launch JavaScript in the driver's
 * web view and fires [onLoaded] once the evaluation has completed.
 *
 * @param driver       the FormWebViewDriver managing the web form
 * @param showBackButton whether to show a back button in the form
 * @param onLoaded     callback fired once the launch script has been evaluated
 */
class SetAndLaunchWebSDKFormCallback(
    private val driver: FormWebViewDriver,
    private val showBackButton: Boolean,
    private val onLoaded: () -> Unit,
): () -> Unit {

    override fun invoke() {
        val view: WebView = driver.webView
        // evaluateJavascript must be called on the UI thread and returns at once. onLoaded runs
        // later, after evaluation finishes, and ignores the script's result.
        view.evaluateJavascript(driver.launchFormModuleJS(showBackButton)) {
            onLoaded()
        }
    }
}
