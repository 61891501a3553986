package com.nordavex.app.disbursement.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.nordavex.app.dialogs.ProgressDialog

/**
 * DisbursementWebActivity's chrome client: once [webView]'s page has loaded in full, the loader the
 * screen shows over it goes.
 */
class DisbursementChromeClient(
    private val activity: DisbursementWebActivity,
    private val webView: WebView,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (view === webView && newProgress >= 100 && !activity.isFinishing) ProgressDialog.dismiss(activity)
    }
}
