/*
 * Manages the loading state of the PAN web view. The presenter stored on the activity is dismissed
 * when a page finishes or when the main frame fails. A main-frame failure also hides the toolbar
 * and the web view and shows the root layout instead.
 */
package app.student.listeners

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordavex.app.student.activity.GeneratePanWebView

class PanWebViewClient(val webView: GeneratePanWebView) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.webPresenter?.dismiss()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Errors for subresources return early. A null request makes the comparison false, so it
        // is handled as a main-frame error.
        if (request?.isForMainFrame == false) return
        webView.webPresenter?.dismiss()
        with(webView.binding) {
            toolbar.visibility = View.GONE
            webView.visibility = View.GONE
            rootLayout.visibility = View.VISIBLE
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Every navigation is loaded into this same WebView. Returning true tells the system the
        // load is already handled, so it opens nothing else.
        view?.loadUrl(request?.url.toString())
        return true
    }
}
