/*
 * Shows a document in a WebView. Image files (jpg, png, jpeg) load directly from the url intent
 * extra, and every other type goes through an online document viewer, with the url passed as an
 * encoded query parameter. onCreate logs an analytics event, shows a loading dialog, reads the
 * extras, builds the toolbar and configures the WebView before loading.
 */
package com.nordavex.app.student.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;

import app.dialog2.ToolbarHelper;
import app.student.listeners.PreviewDocumentsClickListener;
import app.student.listeners.PreviewDocumentsWebViewClient;
import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PreviewDocuments extends AppCompatActivity {

    public WebView webView;

    /**
     * Raw document address from the intent; it stays empty when file_type is missing.
     */
    public String url = "";
    public LoadingDialog helper;
    public String fileType = "";
    /**
     * Percent-encoded form of url, filled only for non-image types.
     */
    public String encodedUrl = "";
    public boolean loaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_documents);

        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Documents_preview");
        AppController.getInstance().firebaseAnalytics.logEvent("Documents_preview", bundle);
        // The dialog is created and shown only once, and only while the activity is not destroyed;
        // it is kept in helper so it can be reached after onCreate.
        if (!isDestroyed() && helper == null) { helper = new LoadingDialog(this); helper.show(); }
        KeyboardUtils.hideKeyboard(this);

        // The extension match is case-insensitive, so "JPG" or "Png" count as images. For a
        // non-image, URLEncoder turns "a b&c" into "a+b%26c", so reserved characters in the
        // address cannot break the viewer's own query string.
        fileType = getIntent().getStringExtra("file_type");
        if(fileType!=null){
            if(fileType.equalsIgnoreCase("jpg")||fileType.equalsIgnoreCase("png")||fileType.equalsIgnoreCase("jpeg")){
                url = getIntent().getStringExtra("url");
            }else {
                try {
                    url = getIntent().getStringExtra("url");
                    encodedUrl = URLEncoder.encode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        ToolbarHelper headerTab = new ToolbarHelper(PreviewDocuments.this, R.drawable.ic_arrow_left_white, "Preview",  0, new PreviewDocumentsClickListener(this));
        webView = (WebView) findViewById(R.id.preview);
        // JavaScript is enabled for the pages loaded below; zoom controls are hidden, local file
        // access is switched off and a wide viewport is used.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(-10);

        // Same image test as above. A null file_type falls to the viewer branch, which then
        // receives encodedUrl at its initial value.
        if(fileType!=null && (fileType.equalsIgnoreCase("jpg")||fileType.equalsIgnoreCase("png")||fileType.equalsIgnoreCase("jpeg"))){
            webView.loadUrl(url);
        }else {
            // Non-image documents are rendered through the Google Docs viewer
            webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + encodedUrl);
        }
        // From here on, page events go to a client that holds a reference to this activity.
        webView.setWebViewClient(new PreviewDocumentsWebViewClient(this));
    }

}
