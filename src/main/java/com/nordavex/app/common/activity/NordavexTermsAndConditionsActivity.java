/*
 * Shows the terms page in a WebView. onCreate logs an analytics event and binds a toolbar titled
 * "Terms and Conditions". It then takes the page URL from the remote-config key "privacy_url",
 * enables JavaScript, attaches TermsWebViewClient together with a LoadingDialog, and loads the
 * URL.
 */
package com.nordavex.app.common.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;

import app.ui.listeners.TermsBackClickListener;
import app.ui.listeners.TermsWebViewClient;

import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;
import app.utils.RemoteConfig;

import app.dialog2.RightToolbarBinder;

public class NordavexTermsAndConditionsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nordavex_terms_and_conditions);

        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_NAME,"Terms_and_conditions");
        AppController.getInstance().firebaseAnalytics.logEvent("Terms_and_conditions",b);


        KeyboardUtils.hideKeyboard(NordavexTermsAndConditionsActivity.this);

        new RightToolbarBinder(this, "Terms and Conditions", 0, new TermsBackClickListener(this));

        // The URL is read once, at creation, from whatever remote-config values are active at that
        // moment, so later config changes only apply the next time the screen opens.
        String termsUrl = RemoteConfig.getInstance().getRemoteConfig().getString("privacy_url");


        WebView TermAndCondition = (WebView)findViewById(R.id.term_webview);
        TermAndCondition.getSettings().setJavaScriptEnabled(true);

        LoadingDialog dialog = new LoadingDialog(this);
        // This activity never shows or dismisses the dialog itself. It only hands the dialog to
        // the client along with the activity.
        TermAndCondition.setWebViewClient(new TermsWebViewClient(this, dialog));
        TermAndCondition.loadUrl(termsUrl);

    }
}
