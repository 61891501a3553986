package aboutus

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordavex.app.help.about_us.ui.activity.AboutUsWebContentActivity

/**
 * Keeps the activity's loading view in step with page loads. It is shown when a page starts and
 * hidden when the page finishes.
 */
class AboutUsWebViewClient(private val activity: AboutUsWebContentActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        try {
            // Hides the view only while it is showing. Any exception is printed and swallowed, so
            // a finished page never throws from here.
            if (activity.loadingView.isShowing) {
                activity.loadingView.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the requested URL into the activity's web view only when the activity has a url.
     * It then returns true so the WebView does not load it a second time; without a url it
     * returns false and the WebView handles the navigation itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (activity.url != null){
            activity.binding.webView.loadUrl(request?.url.toString())
        }

        return activity.url != null
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (!activity.loadingView.isShowing)
            activity.loadingView.show()
    }

}
