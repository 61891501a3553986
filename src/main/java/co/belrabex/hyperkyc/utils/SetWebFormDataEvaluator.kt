/*
 * Evaluates the script from driver.setModuleDataJS in the driver's web view and calls onDataSet
 * once evaluation completes.
 */
package co.belrabex.hyperkyc.utils

import android.webkit.WebView

fun evaluateModuleData(
    driver: FormWebViewDriver,
    moduleId: String,
    isChild: Boolean,
    onDataSet: () -> Unit,
) {
    val view: WebView = driver.webView
    view.evaluateJavascript(driver.setModuleDataJS(driver.mainVM, moduleId, isChild)) {
        onDataSet()
    }
}
