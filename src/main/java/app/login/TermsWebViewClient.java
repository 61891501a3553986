/*
 * WebView client for the terms dialog that keeps link navigation inside the WebView.
 */
package app.login;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TermsWebViewClient extends WebViewClient {

        public TermsWebViewClient() {
        super();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The default implementation returns false, so the WebView loads the link itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
