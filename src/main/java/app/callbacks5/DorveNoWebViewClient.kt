/*
 * Drives the web view of DorveNoWebViewActivity through the activity's dorveNoController and
 * binding. It dismisses the loading controller when a page finishes or the main frame fails, and
 * on a main-frame error it swaps the page for a fallback card. Download links become file
 * downloads instead of navigation.
 */
package app.callbacks5

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.utils.downloadFileNamed
import com.nordavex.app.R
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity

class DorveNoWebViewClient(val activity: DorveNoWebViewActivity) :
    WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs on every finished page, so the controller may be dismissed more than once.
        activity.dorveNoController?.dismiss()
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
    ) {
        // A main-frame error hides the toolbar and the web view and shows the fallback
        // card with a go-home button.
        if (request?.isForMainFrame != true) return
        activity.dorveNoController?.dismiss()
        activity.binding.apply {
            toolbar.visibility = View.GONE
            webView.visibility = View.GONE
            button.text = activity.getString(R.string.go_back_to_the_home_page)
            cardLayout.visibility = View.VISIBLE
        }
    }


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the text "null", which matches neither check and goes to the
        // default handling.
        val url = request?.url.toString()
        if (url.contains("download") ||
            url.contains("https://cdn.lender.example/pub/cross-sell/sample_resume_template.docx")
        ) {
            // The file is named "Resume" plus the URL's extension. For example,
            // ".../download/cv.pdf" becomes "Resume.pdf", and a URL ending in anything else gives
            // "Resume" with no extension. The callback shows a "downloaded" toast.
            downloadFileNamed(
                "Resume" + when {
                    url.endsWith(".pdf") -> {
                        ".pdf"
                    }
                    url.endsWith(".doc") -> {
                        ".doc"
                    }
                    url.endsWith(".docx") -> {
                        ".docx"
                    }
                    else -> ""
                }, url, activity, { Toast.makeText(activity, activity.getString(R.string.downloaded), Toast.LENGTH_LONG).show() }
            )
            // Returning true stops the WebView from loading the download URL itself.
            return true
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }
}
