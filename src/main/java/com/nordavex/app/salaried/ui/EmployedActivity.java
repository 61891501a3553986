/*
 * Activity that logs the Sorry_yourarenot_student analytics event on creation and reads the
 * forwardfrom extra. It then wires click handlers onto the proceed button and a details link, and
 * it swallows the back key.
 */
package com.nordavex.app.salaried.ui;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;

import app.clicks3.SwitchClickListener;

import app.utils.LoadingDialog;
import app.utils.KeyboardUtils;

import app.loginandregistration.coroutines.ClickRouter;

import session.SessionPrefs;

public class EmployedActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public LoadingDialog loader;
    public String forwardFrom = "";
    public TextView proceedButton, detailsLink;
    public SessionPrefs sessionManager;
    public String statusText = "";

    /**
     * This empty override has no super call, so pressing back neither finishes the screen nor
     * navigates away from it.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_employed);
        Bundle bundle2 = new Bundle();
        bundle2.putString("item_name", "Sorry_yourarenot_student");
        AppController.getInstance().firebaseAnalytics.logEvent("Sorry_yourarenot_student", bundle2);
        KeyboardUtils.hideKeyboard(this);
        // Holds null when the intent carries no forwardfrom extra, replacing the empty default.
        this.forwardFrom = getIntent().getStringExtra("forwardfrom");
        this.loader = new LoadingDialog(this);
        this.proceedButton = (TextView) findViewById(R.id.tv_proceed);
        this.detailsLink = (TextView) findViewById(R.id.Employed_tv4);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scroll_sevice);
        // Both handlers receive this activity plus an integer argument that their listener classes
        // interpret.
        this.proceedButton.setOnClickListener(new ClickRouter(this, 24));
        this.detailsLink.setOnClickListener(new SwitchClickListener(this, 27));
    }
}
