/*
 * Shows the refer-and-earn screen. It logs an analytics event, reads the referral code and reward
 * texts from SessionPrefs into the views, and wires the share, code and help clicks to
 * dispatchers. It then shows a loading dialog and posts the user's credentials and referral link
 * to the userReferalLink endpoint. The reply goes to an InviteResponseCallback holding this
 * activity.
 */
package com.nordavex.app.common.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import clicks.ClickDispatcher;

import com.nordavex.app.R;
import com.nordavex.app.common.AppController;
import com.nordavex.app.network.apicall.Constant;

import app.dialog2.RightToolbarBinder;

import app.util.ImageCaptureUtils;

import java.util.HashMap;
import java.util.TimeZone;


import app.net.ApiRequest;

import org.json.JSONObject;

import session.SessionPrefs;

import app.ui.listeners.InviteBackClickListener;
import app.ui.listeners.InviteResponseCallback;

import app.utils.KeyboardUtils;
import app.utils.LoadingDialog;

public class InviteActivity extends AppCompatActivity {

    public TextView yourFriendEarnText;
    public TextView approvalText;
    public TextView firstLoanText;
    public TextView shareCodeText;
    public TextView codeText;
    public LoadingDialog referralTracker;

    /**
     * Starts empty and is sent as referal_link in the request built in onCreate.
     */
    public String referralLink = "";
    public String referralCode, pendingText = "";
    public SessionPrefs sessionManager;
    public boolean shareEnabled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_new);
        Bundle b = new Bundle();
        b.putString("item_name", "Invite_activity");
        AppController.getInstance().firebaseAnalytics.logEvent("Invite_activity",b);

        KeyboardUtils.hideKeyboard(InviteActivity.this);

        sessionManager = SessionPrefs.getInstance(this);
        referralTracker = new LoadingDialog(this);

        referralCode = sessionManager.getreferalcode();
        // A non-empty code formats the salaried message when the profession type id is "2", and
        // the student message otherwise.
        if (!("".equalsIgnoreCase(referralCode))) {

            if (sessionManager.getLoginData().getFkProfessionTypeId().equalsIgnoreCase("2")) {
                getString(R.string.salaried_referral_message, referralCode);
            } else {
                getString(R.string.student_referral_message, referralCode);
            }
        }


        new RightToolbarBinder(this, "Refer & Earn", 0, new InviteBackClickListener(this));


        TextView needHelp = (TextView) findViewById(R.id.tv_needHelp);

        shareCodeText = findViewById(R.id.tv_share_code);
        codeText = findViewById(R.id.tv_code);
        shareCodeText.setOnClickListener(new aadhar.dialog.ClickDispatcher(this, 14));
        codeText.setOnClickListener(new aadhar.dialog.ClickDispatcher2(this, 8));
        yourFriendEarnText = findViewById(R.id.your_frnd_earn_tv);
        approvalText = findViewById(R.id.get_approval_tv);
        firstLoanText = findViewById(R.id.take_first_loan_tv);
        yourFriendEarnText.setText(sessionManager.getcashback());
        approvalText.setText(sessionManager.getfriend_refer());
        firstLoanText.setText(sessionManager.getfriend_loan());


        codeText.setText(referralCode);

        // With no referral code, the help link is dimmed to 20% opacity but still gets its click
        // listener below.
        if ("".equalsIgnoreCase(referralCode)) {
            needHelp.setAlpha(0.2f);
        }


        needHelp.setOnClickListener(new ClickDispatcher(this, 12));

        // Showing the dialog is skipped once the activity is destroyed, and any exception from
        // show is swallowed so the request still goes out.
        try {
            if (!isDestroyed()) {
                if (referralTracker != null) {
                    referralTracker.show();
                }
            }
        } catch (Exception ignored) {
        }
        HashMap<String, String> params = new HashMap<>();
        String passKey = sessionManager.getLoginData().getPasskey(), userId = sessionManager.getLoginData().getUserId();
        params.put("pass_key", passKey);
        // The JSON body comes from putTwoAndCreate with user_id and the referral link, converted
        // with params, which already holds pass_key.
        JSONObject mParams = ImageCaptureUtils.putTwoAndCreate(params, "user_id", userId, "referal_link", this.referralLink).toJson(params);

        String url2 = Constant.USER_URL + "settings/userReferalLink";
        InviteResponseCallback responseCallback = new InviteResponseCallback(this);
        String timezone = TimeZone.getDefault().getID();

        // The request is built with both the params map and mParams, and responseCallback receives
        // the outcome.
        new ApiRequest(InviteActivity.this, url2, responseCallback, params,true, mParams);
    }
}
