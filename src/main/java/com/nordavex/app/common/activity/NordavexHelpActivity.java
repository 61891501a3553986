/*
 * Builds the help menu. onCreate inflates the layout, logs a "Support" analytics event, binds a
 * toolbar titled "Help" and looks up five clickable rows. Each row gets a listener built from this
 * activity and an integer code. The FAQ and terms rows share HelpClickListener and differ only by
 * code, while the support-message, about and email rows use ClickHandler, ClickDispatcher and
 * ClickDispatcher2.
 */
package com.nordavex.app.common.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordavex.app.R;
import com.nordavex.app.common.AppController;

import app.clicks.ClickHandler;

import app.ui.listeners.HelpBackClickListener;
import app.ui.listeners.HelpClickListener;

import app.utils.KeyboardUtils;

import aadhar.dialog.ClickDispatcher;
import aadhar.dialog.ClickDispatcher2;

import app.dialog2.RightToolbarBinder;

public class NordavexHelpActivity extends AppCompatActivity {
    /**
     * Code passed to HelpClickListener for the FAQ row. The terms row passes 1 to the same class,
     * so the code alone decides which of the two actions runs.
     */
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout faqLayout;

    public RelativeLayout supportMsgLayout;
    public RelativeLayout termConditionLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout emailLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nordavex_help);
        KeyboardUtils.hideKeyboard(this);

        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_NAME, "Support");
        AppController.getInstance().firebaseAnalytics.logEvent("Support",b);

        new RightToolbarBinder(this, "Help", 0, new HelpBackClickListener(this));

        // Each cast must match the view type in the layout, or onCreate fails with a
        // ClassCastException.
        faqLayout = (RelativeLayout)findViewById(R.id.rl_faq);
        supportMsgLayout = (RelativeLayout)findViewById(R.id.rl_supportMsg);
        termConditionLayout = (RelativeLayout) findViewById(R.id.rl_TermCondition);
        aboutLayout = (RelativeLayout)findViewById(R.id.rl_About);
        emailLayout = (RelativeLayout)findViewById(R.id.rl_email);

        TextView tv_faq =(TextView)findViewById(R.id.tv_faq);
        TextView tv_supportMsg =(TextView)findViewById(R.id.tv_supportMsg);
        TextView tv_termCondition = (TextView)findViewById(R.id.tv_TermCondition);
        TextView tv_info = (TextView)findViewById(R.id.tv_About);

        // Rows are wired only after every findViewById above, so none of the layout fields is null
        // here if the IDs exist in the layout.
        faqLayout.setOnClickListener(new HelpClickListener(this, DEFAULT_VALUE));

        // A code only has meaning together with its listener class. ClickHandler and
        // ClickDispatcher are also used by NordavexMsgChatActivity with other codes.
        supportMsgLayout.setOnClickListener(new ClickHandler(this, 11));


        aboutLayout.setOnClickListener(new ClickDispatcher(this, 16));

        emailLayout.setOnClickListener(new ClickDispatcher2(this, 9));

        termConditionLayout.setOnClickListener(new HelpClickListener(this, 1));
    }

}
