/*
 * Manages the loading dialog of PreviewDocuments during a WebView load and retries once when the
 * content never becomes visible. onPageStarted shows the loader, and onPageCommitVisible sets
 * documents.loaded. onPageFinished then either dismisses the loader or reloads the same URL one
 * time, remembering it in retriedUrl.
 */
package app.student.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.utils.LoadingDialog;

import com.nordavex.app.student.activity.PreviewDocuments;

public final class PreviewDocumentsWebViewClient extends WebViewClient {

    public final PreviewDocuments documents;

    /**
     * The URL that has already been reloaded once, or null when no retry is pending.
     */
    private String retriedUrl;

    public PreviewDocumentsWebViewClient(PreviewDocuments documents) {
        this.documents = documents;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A dialog that is still showing is reused, so repeated starts such as redirects do not
        // stack several dialogs.
        if (documents.helper == null || !documents.helper.isShowing) {
            documents.helper = new LoadingDialog(documents);
            documents.helper.show();
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // Nothing here resets loaded, so after any page becomes visible, every later finish
        // dismisses the loader.
        documents.loaded = true;

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Example: URL A finishes unseen, so retriedUrl becomes A and A reloads. A finishes unseen
        // again, matches retriedUrl, and the loader is dismissed with no third load.
        if (documents.loaded || (url != null && url.equals(retriedUrl))) {
            // Visible, or still not visible after a retry: stop retrying and take the loader down
            retriedUrl = null;
            if (documents.helper != null && documents.helper.isShowing) {
                documents.helper.dismiss();
                documents.helper = null;
            }
        } else {
            // Content never became visible: keep the loader up and retry once
            retriedUrl = url;
            if (documents.helper == null || !documents.helper.isShowing) {
                documents.helper = new LoadingDialog(documents);
                documents.helper.show();
            }
            view.loadUrl(url);
        }
    }

}
