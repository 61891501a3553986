/*
 * Drives the loading dialog of InsuranceTermsWebViewActivity from WebView page events. Starting a
 * page shows the dialog, and a page becoming visible sets the activity's flag. When a page
 * finishes, the dialog is dismissed if the flag is set; otherwise the URL is reloaded once.
 */
package app.insurance.details

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordavex.app.insurance.ui.activity.InsuranceTermsWebViewActivity

class TermsWebViewClient(
    private val activity: InsuranceTermsWebViewActivity
) : WebViewClient() {
    /**
     * Holds the last URL reloaded because it finished without becoming visible; if the same URL
     * finishes unseen again, the loader is dismissed and no further reload happens.
     */
    private var retriedUrl: String? = null

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        // The flag is set here and never reset in this class, so after any page has become
        // visible, every later finish takes the dismiss path.
        activity.flag = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        try {
            when {
                activity.flag -> {
                    // Dismissing is skipped once the activity is destroyed.
                    if (!activity.isDestroyed) {
                        if (activity.loadingDialog.isShowing == true) {
                            if (activity.loadingDialog.isShowing) activity.loadingDialog.dismiss()
                        }
                    }
                }
                else -> {
                    // The page never became visible: keep the loader and load the URL again, once
                    if (url == retriedUrl) {
                        if (!activity.isDestroyed && activity.loadingDialog.isShowing) activity.loadingDialog.dismiss()
                        return
                    }
                    retriedUrl = url
                    if (!activity.loadingDialog.isShowing) {
                        activity.loadingDialog.show()
                    }
                    url?.let {
                        activity.binding.webView.loadUrl(it)
                    }
                }
            }
        } catch (e:Exception){
            // Exceptions from the dialog or WebView calls are printed and not rethrown.
            e.printStackTrace()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.run {
            // Show is called only when the dialog is hidden, so repeated starts, including the
            // retry reload, do not show it again.
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        }
    }
}
