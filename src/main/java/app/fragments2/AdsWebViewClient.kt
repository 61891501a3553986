package app.fragments2

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Client of the partner page in AdsWebFragment: when the page itself fails to load, the WebView is
 * hidden and the error container shown instead. Failures of sub-resources are left alone.
 */
class AdsWebViewClient(private val fragment: AdsWebFragment) : WebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            fragment.binding.webView.visibility = View.GONE
            fragment.binding.container.visibility = View.VISIBLE
        }
    }
}
