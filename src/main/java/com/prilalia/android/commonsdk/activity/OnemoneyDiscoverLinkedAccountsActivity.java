/*
 * Lists the accounts found for the user's mobile number, verifies them through a full-screen OTP
 * popup, and then hands off to a consent-details screen whose result it passes back to its own
 * caller. onCreate builds the progress dialog. Each onResume then rebinds every view, clears the
 * shared lists held on OnemoneyApp, shows the dialog and requests the FIP list through
 * LinkedAccountsFetchCallback. The listener objects receive this activity and call back into its
 * public fields and methods, such as showOtpDialog, startOtpTimer and launchConsentDetails.
 * Request code 123 ties launchConsentDetails to onActivityResult.
 */
package com.prilalia.android.commonsdk.activity;

import app.util.BackPressedListener;
import app.util.LinkedAccountsChangeNumberClickListener;
import app.util.CloseSelectionDialogListener;
import app.util.LinkedAccountsSubmitListener;
import app.util.LinkedAccountsFetchCallback;
import app.util.EmptyTextWatcher2;
import app.util.AccountDiscoveryCallback;
import app.util.ConsentRequestClickListener;
import app.util.AppUtils;
import app.util.OtpVerifyClickListener;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bank.accounts.LinkedFipAccountsAdapter;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.custom.models.input.AccountParams;

import app.dialog.ConnectionUtils;

import com.nordavex.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnemoneyDiscoverLinkedAccountsActivity extends OnemoneyBaseActivity {
    public static final int DEFAULT_VALUE;
    public String refNumber;
    public LinkedFipAccountsAdapter discoverAdapter;
    public AppCompatTextView resendOtpText;
    public LinearLayout bottomLayout;
    public RelativeLayout noAccountsLayout;
    public AppCompatTextView headerTextView;
    public AppCompatImageView headerImageView;
    public AppCompatImageView backImageView;
    public PopupWindow otpPopupWindow;
    public PopupWindow accountsPopupWindow;
    public PopupWindow resultPopup;
    public RecyclerView fipAccountList;
    public AppCompatButton continueButton;
    /**
     * Raw list that onResume replaces with an empty one on every resume, so its contents never
     * outlive one visit to the screen.
     */
    public List discoveredAccounts;
    public ProgressDialog progressDialog;
    public List<AccountParams> linkedAccounts;
    public AppCompatTextView accountsDiscoverForText;
    public ArrayList<com.prilalia.custom.models.output.Fip> selectedAccounts;
    public AppCompatTextView changeNumberView;
    public AppCompatTextView linkAccountContent;
    /**
     * Starts empty when the activity is built, and unlike the other lists onResume does not reset
     * it.
     */
    public ArrayList pendingAccounts = new ArrayList<>();
    /**
     * The one live resend countdown: startOtpTimer replaces it, and onDestroy cancels it and sets
     * it to null.
     */
    private CountDownTimer otpTimer;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The popup fills the screen (-1 is MATCH_PARENT), is anchored at the bottom (80 is
     * Gravity.BOTTOM) and takes focus. Each call replaces otpPopupWindow and starts a new resend
     * countdown.
     */
    public final void showOtpDialog(List list, String mobileNumber, String logoUrl, String reference, int position) {
        View popupView = ((LayoutInflater) getSystemService("layout_inflater"))
                .inflate(R.layout.link_account_otp_dialog, null);
        (otpPopupWindow = new PopupWindow(popupView, -1, -1, true)).showAtLocation(popupView, 80, 0, 0);
        AppCompatImageView logoView = (AppCompatImageView) popupView.findViewById(R.id.linked_fip_logo);
        View closeView = (AppCompatImageView) popupView.findViewById(R.id.close_popup);
        TextView mobileNumberView = (AppCompatTextView) popupView.findViewById(R.id.mobile_number);
        AppCompatTextView resendView = (AppCompatTextView) popupView.findViewById(R.id.resend_otp_in);
        AppCompatEditText otpInput = (AppCompatEditText) popupView.findViewById(R.id.edit_otp_number);
        View verifyButton = (AppCompatButton) popupView.findViewById(R.id.verify_otpbutton);
        mobileNumberView.setText("" + mobileNumber);
        otpInput.setText("");
        // Loads the FIP logo with the disk and memory caches both off, so each popup fetches it
        // again; the placeholder shows until the image arrives or if loading fails.
        Glide.with(this).load(logoUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate().placeholder(R.drawable.ic_empty_state).into(logoView);
        closeView.setOnClickListener(new CloseSelectionDialogListener(this));
        // Each popup restarts the countdown on its own resend view, and any timer still running
        // from an earlier popup is cancelled first.
        startOtpTimer(resendView);
        // numeric input
        otpInput.setRawInputType(2);
        otpInput.setTextIsSelectable(true);
        // The resend view gets the account list, the OTP field and itself, so the listener can
        // request a new OTP and restart the countdown on the same view.
        resendView.setOnClickListener(new ConsentRequestClickListener(this, list, otpInput, resendView));
        otpInput.addTextChangedListener(new EmptyTextWatcher2());
        // The verify button carries the reference and the list position given to this call, so one
        // popup always verifies the account it was opened for.
        verifyButton.setOnClickListener(new OtpVerifyClickListener(this, otpInput, reference, list, position));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The lists are rebuilt on each resume rather than once in onCreate, so returning to the
        // screen starts a fresh discovery.
        discoveredAccounts = new ArrayList<>();
        linkedAccounts = new ArrayList<>();
        accountsDiscoverForText = (AppCompatTextView) findViewById(R.id.accounts_discover_for);
        selectedAccounts = new ArrayList<>();
        new ArrayList<>();
        linkAccountContent = (AppCompatTextView) findViewById(R.id.link_account_content);
        changeNumberView = (AppCompatTextView) findViewById(R.id.change_number);
        continueButton = (AppCompatButton) findViewById(R.id.bt_continue);
        fipAccountList = (RecyclerView) findViewById(R.id.fip_account_list);
        backImageView = (AppCompatImageView) findViewById(R.id.back_image);
        headerImageView = (AppCompatImageView) findViewById(R.id.header_image);
        headerTextView = (AppCompatTextView) findViewById(R.id.header_text);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        noAccountsLayout = (RelativeLayout) findViewById(R.id.no_accounts_layout);
        resendOtpText = (AppCompatTextView) findViewById(R.id.no_accounts_text);
        View view;
        // show either the header image or the header text, hide the other
        if (headerImage) {
            headerImageView.setVisibility(View.VISIBLE);
            view = headerTextView;
        } else {
            headerTextView.setVisibility(View.VISIBLE);
            view = headerImageView;
        }
        view.setVisibility(View.GONE);
        backImageView.setOnClickListener(new BackPressedListener(this));
        fipAccountList.setHasFixedSize(true);
        fipAccountList.setLayoutManager(new LinearLayoutManager(this));
        // These shared static lists on OnemoneyApp are cleared before the new fetch, so callbacks
        // from this fetch do not mix with accounts from an earlier visit.
        OnemoneyApp.linkedAccounts.clear();
        OnemoneyApp.discoveredAccounts.clear();
        OnemoneyApp.selectedAccounts.clear();
        // progressDialog is built in onCreate, which always runs before onResume, so it exists
        // here; it is not cancelable, so the user cannot dismiss it.
        progressDialog.show();
        // Starts the FIP list fetch; LinkedAccountsFetchCallback gets this activity to fill in the
        // list and views when the response arrives.
        OnemoneyApp.sdkClient.getFipList(new LinkedAccountsFetchCallback(this));
        if (multiAccount) {
            linkAccountContent.setVisibility(View.VISIBLE);
        } else {
            linkAccountContent.setVisibility(View.GONE);
        }
        if (changeNumber) {
            changeNumberView.setVisibility(View.VISIBLE);
        } else {
            changeNumberView.setVisibility(View.GONE);
        }
        continueButton.setOnClickListener(new LinkedAccountsSubmitListener(this));
        // The string resource and the mobile number are joined with no separator, so any space has
        // to come from the resource text.
        accountsDiscoverForText.setText(getString(R.string.accounts_are_discovered_for_mobile_no) + mobileNumber);
        changeNumberView.setOnClickListener(new LinkedAccountsChangeNumberClickListener(this));
    }

    /**
     * Static helper the listeners call to open the consent screen; it copies this activity's
     * settings and the static fipIds into extras.
     */
    public static void launchConsentDetails(OnemoneyDiscoverLinkedAccountsActivity activity) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, OnemoneyConsentDetailsActivity.class);
        intent.putExtra("ENV_BASEURL", activity.baseUrl);
        intent.putExtra("ENV_CLIENTID", activity.clientId);
        intent.putExtra("ENV_CLIENTSECRET", activity.clientSecret);
        intent.putExtra("ENV_ORGANISATION", activity.organisationId);
        intent.putExtra("MULTI_LANGUAGE", activity.multiLanguage);
        intent.putExtra("MOBILE_NUMBER", activity.mobileNumber);
        intent.putExtra("MULTI_BANK", activity.multiBank);
        intent.putExtra("FIP_IDS", OnemoneyBaseActivity.fipIds);
        intent.putExtra("MULTI_ACCOUNT", activity.multiAccount);
        intent.putExtra("CONSENT_HANDLE", activity.consentHandle);
        intent.putExtra("CONSENT_VIEWMORE", activity.consentViewMore);
        intent.putExtra("REDIRECTION_DELAY", activity.redirectionDelay);
        intent.putExtra("APP_LANGUAGE", activity.appLanguage);
        intent.putExtra("CHANGE_NUMBER", activity.changeNumber);
        intent.putExtra("HEADER_IMAGE", activity.headerImage);
        // Request code 123 must match the check in onActivityResult, or the consent result is
        // never passed back.
        activity.startActivityForResult(intent, 123);
    }

    /**
     * The new number is stored even when the network is down, so a later fetch uses it. Only the
     * online branch requests the FIP list, and it uses AccountDiscoveryCallback instead of the
     * first-load callback.
     */
    public static void setMobileNumberAndDiscover(OnemoneyDiscoverLinkedAccountsActivity activity, String newMobileNumber) {
        activity.mobileNumber = newMobileNumber;
        if (ConnectionUtils.isNetworkAvailable(activity)) {
            OnemoneyApp.sdkClient.getFipList(new AccountDiscoveryCallback(activity));
        } else {
            ConnectionUtils.showNoInternetDialog(activity);
        }
    }

    public final void startOtpTimer(TextView textView) {
        // 30 second countdown before the OTP can be resent
        if (otpTimer != null) {
            otpTimer.cancel();
        }
        // Runs for 30 s and ticks every second; for example, 12400 ms left gives 12400 / 1000 =
        // 12, which shows as "Resend in 00:12s".
        otpTimer = new CountDownTimer(30000L, 1000L) {
            @Override
            public final void onTick(long millisUntilFinished) {
                textView.setVisibility(View.VISIBLE);
                textView.setTextColor(OnemoneyDiscoverLinkedAccountsActivity.this.getResources().getColor(R.color.grey_dark));
                // %02d pads to two digits, so 5 s shows as 00:05s; the minutes part is always 00
                // because the countdown never goes above 30 s.
                textView.setText(AppUtils.newBuilder("Resend in 00:").append(String.format("%02d", millisUntilFinished / 1000L)).append("s").toString());
            }

            @Override
            public final void onFinish() {
                // Once the countdown ends, the text reads as the resend action and turns green,
                // showing that the resend view can be used again.
                textView.setText(OnemoneyDiscoverLinkedAccountsActivity.this.getString(R.string.resend_otp));
                textView.setTextColor(OnemoneyDiscoverLinkedAccountsActivity.this.getResources().getColor(R.color.dark_green));
            }
        }.start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK, so a cancelled or failed consent screen leaves this activity open.
        if (resultCode == -1 && requestCode == 123) {
            String actionType = intent.getStringExtra("consent_action_type");
            String consentStatus = intent.getStringExtra("consent_status");
            Log.v("DiscoverLinkedAccounts", "Consent Status  " + consentStatus);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("consent_action_type", actionType);
            resultIntent.putExtra("consent_status", consentStatus);
            // Passes the consent action type and status on unchanged to whoever started this
            // activity, then closes it.
            setResult(-1, resultIntent);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {}

    @Override
    public void onDestroy() {
        // Cancelling here stops ticks from updating views on an activity that has been destroyed.
        if (otpTimer != null) {
            otpTimer.cancel();
            otpTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.discover_linked_accounts_);
        (progressDialog = new ProgressDialog(this)).setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }
}
