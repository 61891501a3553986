/*
 * Shows the loading dialog whenever the terms WebView starts a page and hides it when the page
 * finishes. The dialog is dismissed only if the activity is still alive.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordavex.app.common.activity.NordavexTermsAndConditionsActivity;

import app.utils.LoadingDialog;

public final class TermsWebViewClient
        extends WebViewClient {
    public TermsWebViewClient(NordavexTermsAndConditionsActivity activity, LoadingDialog loader) {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            // The dismiss is skipped when the dialog is not showing or the activity is destroyed.
            // Any exception it throws is only logged.
            if (!this.activity.isDestroyed() && this.loader.isShowing) {
                this.loader.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // This fires for every page start, including redirects, each time before the matching
        // finish.
        this.loader.show();
    }

    public final NordavexTermsAndConditionsActivity activity;
    public final LoadingDialog loader;


}
