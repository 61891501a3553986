package com.nordavex.app.disbursement.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

/**
 * The "AndroidShareHandler" object DisbursementWebActivity gives its page's JavaScript. The page
 * calls these on the web view's own thread; what touches the screen runs on the UI thread.
 *
 * When the user has accepted the loan's documents on the page it calls [documentsAccepted]: the screen
 * ends with RESULT_OK, "disbursement_documents" = "documents_accepted_successfully" and the loan's id
 * under "Loan Id", the String the screen was given, which LoanRequestFragment's launcher reads to open
 * the loan's details. The page answers the screen's back (window.handleDocumentClose()) with
 * [closeDocument].
 */
class WebAppInterface(
    private val activity: Activity,
    private val openUrl: (String) -> Unit,
    private val isPreferenceEnabled: () -> Boolean,
    private val navigateHome: () -> Unit,
    private val context: Context,
    private val loanId: String?,
) {

    /** Shares [text] through the apps the user picks. */
    @JavascriptInterface
    fun share(text: String) {
        activity.runOnUiThread {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(send, null))
        }
    }

    /** Opens [url] outside the app (and copies it). */
    @JavascriptInterface
    fun openUrl(url: String) {
        activity.runOnUiThread { openUrl.invoke(url) }
    }

    @JavascriptInterface
    fun isPreferenceEnabled(): Boolean = isPreferenceEnabled.invoke()

    @JavascriptInterface
    fun navigateToHome() {
        activity.runOnUiThread { navigateHome.invoke() }
    }

    @JavascriptInterface
    fun documentsAccepted() {
        activity.runOnUiThread {
            val result = Intent().putExtra(DOCUMENTS_RESULT, DOCUMENTS_ACCEPTED)
            loanId?.let { result.putExtra("Loan Id", it) }
            activity.setResult(Activity.RESULT_OK, result)
            activity.finish()
        }
    }

    /** The page has closed its documents without accepting them: the screen ends, cancelled. */
    @JavascriptInterface
    fun closeDocument() {
        activity.runOnUiThread { activity.finish() }
    }

    companion object {
        const val DOCUMENTS_RESULT = "disbursement_documents"
        const val DOCUMENTS_ACCEPTED = "documents_accepted_successfully"
    }
}
