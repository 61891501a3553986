/*
 * Keeps one shared off-screen WebView that loads web core HTML from app assets and, once the page
 * finishes loading, runs the web SDK's prefetch for a given app and workflow. getInstance lazily
 * creates a single holder. startWebCoreCaching builds the WebView only when none exists, so the
 * view is reused until closeWebView clears and destroys it. The view is built on a
 * MutableContextWrapper over the application context, which stays readable through mutableContext.
 * The JavaScript reports the end of the prefetch through PrefetchJSInterface, which only logs it.
 */
package co.belrabex.hyperkyc.data.network

import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.utils.extensions.d
import co.belrabex.hyperkyc.utils.extensions.forceDestroy
import co.belrabex.hyperkyc.utils.extensions.loadHtmlFromAssets

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class OffScreenWebView {
    companion object {
        private var instance: OffScreenWebView? = null

        /**
         * Creates the holder on the first call and returns that same object on every later call.
         */
        internal fun getInstance(): OffScreenWebView {
            var view = instance
            if (view == null) {
                view = OffScreenWebView()
                instance = view
            }
            return view
        }
    }

    private var _webView: WebView? = null
    var mutableContext: MutableContextWrapper? = null
        private set

    // Starts the web SDK's own prefetch; it reports completion through PrefetchJSInterface
    private fun getWebSDKPrefetchJS(appId: String, workflowId: String): String {
        return """
            HyperKYCModule.prefetch(
                '$appId', 
                '$workflowId',
                () => {
                    window.PrefetchJSInterface.onWebSDKPrefetchDone();
                }
            )
        """.trimIndent()
    }

    internal fun closeWebView() {
        d("closeWebView() called")
        // The reference is cleared at once and teardown runs on the main scope; a failure in
        // forceDestroy is swallowed, so the next startWebCoreCaching builds a fresh view.
        val oldWebView = _webView
        _webView = null
        MainScope().launch {
            runCatching {
                oldWebView?.run { forceDestroy() }
            }
        }
    }

    internal fun getWebView() = _webView

    internal fun startWebCoreCaching(context: Context, appId: String, workflowId: String, remoteConfig: HSRemoteConfig) {
        // While a view exists, repeated calls do nothing, so the appId, workflowId and
        // remoteConfig of later calls are ignored until closeWebView runs.
        if(this._webView == null) {
            mutableContext = MutableContextWrapper(context.applicationContext)
            this._webView = WebView(mutableContext!!).apply {
                val webView = this
                webViewClient = object : WebViewClient() {
                    // The prefetch script is evaluated only after the asset HTML has loaded, so
                    // HyperKYCModule is defined by then.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        d("prefetchWebSDK(): webCore.min.js fetched successfully")
                        webView.evaluateJavascript(getWebSDKPrefetchJS(appId, workflowId)) { _ ->
                            d("prefetchWebSDK(): webSDK's internal prefetch called")
                        }
                    }
                }
                // This name must match window.PrefetchJSInterface in the prefetch script, or the
                // completion callback fails in JavaScript.
                addJavascriptInterface(PrefetchJSInterface(), "PrefetchJSInterface")

                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.databaseEnabled = true
                // The inline HTML is built from assets using remoteConfig, and the base URL gives
                // it an origin for relative resources and DOM storage.
                loadDataWithBaseURL("https://android_asset/web_core", context.assets.loadHtmlFromAssets(remoteConfig), "text/html", "UTF-8", null)
            }
        }
    }

    inner class PrefetchJSInterface {

        @JavascriptInterface
        fun onWebSDKPrefetchDone() {
            d("prefetchWebSDK(): webSDK's internal prefetch done")
        }
    }

}
