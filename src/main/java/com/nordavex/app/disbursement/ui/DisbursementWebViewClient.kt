package com.nordavex.app.disbursement.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * DisbursementWebActivity's web view client: a page of [webView] that fails to load shows the
 * screen's error panel (its Retry reloads), and the page loading after it hides the panel again.
 */
class DisbursementWebViewClient(
    private val activity: DisbursementWebActivity,
    private val webView: WebView,
) : WebViewClient() {

    private var failed = false
    private var showingError = false

    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        failed = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the page itself failing counts; a missing image or script leaves the page up.
        if (view === webView && request?.isForMainFrame == true) {
            failed = true
            showingError = true
            activity.showErrorState(true)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view === webView && !failed && showingError) {
            showingError = false
            activity.showErrorState(false)
        }
    }
}
