package app.disbursement.callbacks

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordavex.app.disbursement.ui.ContractActivity

/**
 * Shows or hides the loader of ContractActivity while the contract page loads.
 */
class ContractWebViewClient(private val activity: ContractActivity) : WebViewClient() {
    private var retriedUrl: String? = null

    /**
     * Setting this flag switches later onPageFinished calls from reloading to hiding the loader.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        activity.isAcceptInProgress = true
    }

    /**
     * Until a page has become visible, a finish shows the loader and reloads the same URL, once; a
     * second finish of that URL still not visible takes the loader down.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        try {
            if (activity.isAcceptInProgress || url == retriedUrl) {
                if (!activity.isDestroyed && activity.loadingDialog != null && activity.loadingDialog!!.isShowing) {
                    ContractActivity.hideLoaderIfShown(activity)
                }
            } else {
                retriedUrl = url
                ContractActivity.showLoaderIfHidden(activity)
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed and ignored, so a failure here does not propagate out of the
            // callback.
            e.printStackTrace()
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The loader is shown only while the activity is alive and its dialog exists.
        if (!activity.isDestroyed && null != activity.loadingDialog) {
            ContractActivity.showLoaderIfHidden(activity)
        }
    }
}
