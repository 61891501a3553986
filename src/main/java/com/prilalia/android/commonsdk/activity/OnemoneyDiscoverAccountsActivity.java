/*
 * Runs account discovery for one mobile number and then hands off to the linked-accounts screen.
 * onCreate prepares the views, asks for already-linked accounts to be added to the shared
 * OnemoneyApp list, and calls discoverAccounts. That method fetches the FIP list and, in its
 * success callback, discovers accounts for the selected FIP ids. FIPs that have discovered
 * accounts feed a list adapter; when none match, or the SDK reports no accounts,
 * navigateToLinkedAccounts clears the shared lists and starts the next screen for result 222,
 * whose outcome onActivityResult passes back. showOtpDialog and startResendCountdown run the OTP
 * popup and its 30-second resend timer.
 */
package com.prilalia.android.commonsdk.activity;

import app.util.ChangeNumberClickListener;
import app.util.CloseDiscoverDialogListener;
import app.util.DiscoverAccountsContinueListener;
import app.util.DiscoverAccountsSubmitListener;
import app.util.EmptyTextWatcher2;
import app.util.ResendOtpListener;

import app.bank.accounts.FipAccountsAdapter;

import app.dialog.ConnectionUtils;
import app.dialog.ErrorDialog;

import com.nordavex.app.R;
import app.consent.res.ConsentStringResources;
import app.consent.res.DrawableResources;
import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilalia.android.commonsdk.OnemoneyApp;
import com.prilalia.custom.OnemoneyError;
import com.prilalia.custom.models.input.AccountParams;
import com.prilalia.custom.models.input.Identifier;
import com.prilalia.custom.models.output.AccountsResponse;
import com.prilalia.custom.models.output.Fip;
import com.prilalia.custom.models.output.FipList;

import com.google.gson.Gson;

import listeners.AccountsCallback;
import listeners.DiscoverAccountsListener;
import listeners.FipListCallback;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OnemoneyDiscoverAccountsActivity extends OnemoneyBaseActivity {

    /**
     * Set by showOtpDialog; each call replaces it with a new popup.
     */
    public PopupWindow otpPopup;
    public PopupWindow progressPopup;
    public PopupWindow errorPopup;

    public ArrayList fipList;
    public String fipId;
    public String refNumber;

    public RecyclerView accountsList;
    public AppCompatButton continueButton;
    public AppCompatTextView discoverForText;
    public AppCompatTextView changeNumberButton;

    public static final int defaultCode = 0;


    public ArrayList linkedAccounts = new ArrayList();
    public ArrayList selectedFipIds = new ArrayList();


    public ProgressDialog progressDialog;

    /**
     * FIPs from the full FIP list that have at least one discovered account, each listed once, in
     * FIP-list order; rebuilt on every successful discovery.
     */
    public ArrayList matchedFips;
    /**
     * Replaced by the response's list on each successful discovery, then passed to the adapter.
     */
    public List<AccountParams> discoveredAccounts;

    /**
     * Opens the OTP popup full-screen at the bottom of the window and fills in the number and the
     * FIP logo from url. It then starts the resend countdown and wires the close, resend and
     * submit controls. Any exception is printed, and the method returns with whatever was set up
     * so far.
     */
    public final void showOtpDialog(List accounts, String mobileNumber, String url, String ref_no)
    {
        try
        {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            final View popupWindowLayout = inflater.inflate(LayoutResources.link_account_otp_dialog, null);

            // The final true makes the popup focusable, so the OTP field can take keyboard input
            // and touches go to the popup.
            otpPopup = new PopupWindow(popupWindowLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            otpPopup.showAtLocation(popupWindowLayout, Gravity.BOTTOM, 0, 0);

            AppCompatImageView fipLogo = popupWindowLayout.findViewById(ResourceIds.linked_fip_logo);
            AppCompatImageView closePopup = popupWindowLayout.findViewById(ResourceIds.close_popup);
            AppCompatTextView mobileNumberText = popupWindowLayout.findViewById(ResourceIds.mobile_number);

            AppCompatTextView resendOtp = popupWindowLayout.findViewById(ResourceIds.resend_otp_in);
            AppCompatEditText otpNumber = popupWindowLayout.findViewById(ResourceIds.edit_otp_number);
           AppCompatButton submitOtp = popupWindowLayout.findViewById(ResourceIds.verify_otpbutton);

           mobileNumberText.setText(""+mobileNumber);

           otpNumber.setText("");

           closePopup.setOnClickListener(new CloseDiscoverDialogListener(this));

            // The logo loads with both disk and memory caches off, so each popup fetches it again;
            // the placeholder shows while it loads.
            Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .placeholder(DrawableResources.ic_empty_state)
                    .into(fipLogo);

            // The countdown starts at once, so the resend label opens on the timer text.
            startResendCountdown(resendOtp);

            otpNumber.setRawInputType(2);
            otpNumber.setTextIsSelectable(true);
            // The resend and submit listeners share the same OTP field and accounts list; submit
            // also gets ref_no.
            resendOtp.setOnClickListener(new ResendOtpListener(this, accounts, otpNumber, resendOtp));
            otpNumber.addTextChangedListener(new EmptyTextWatcher2());
            submitOtp.setOnClickListener(new DiscoverAccountsSubmitListener(this, otpNumber, ref_no, accounts));


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.discover_link_accounts_);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(ConsentStringResources.please_wait));
        progressDialog.setCancelable(false);


        Log.v("OnemoneyDiscoverAccounts","Selected FIPs  "+OnemoneyBaseActivity.fipIds.size());

        fipList = new ArrayList();
        discoveredAccounts = new ArrayList();

        discoverForText = findViewById(ResourceIds.accounts_discover_for);

        matchedFips = new ArrayList<>();

        new ArrayList<>();

        changeNumberButton = findViewById(ResourceIds.change_number);
        continueButton = findViewById(ResourceIds.bt_continue);

        accountsList = findViewById(ResourceIds.fip_account_list);
        accountsList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        accountsList.setLayoutManager(layoutManager);

        // Nothing in this method waits for this callback before discovery starts below.
        OnemoneyApp.sdkClient.getAccountsLinked(new AccountsCallback() {
            @Override
            public void onAccounts(List<AccountParams> accounts) {
                // Kept app-wide; the continue button refuses to proceed while any remain.
                OnemoneyApp.linkedAccounts.addAll(accounts);
            }

            @Override
            public void onError(OnemoneyError error) {
            }
        });

        // mobileNumber is the inherited field; discoverAccounts stores it again and reads it in
        // its callbacks.
        discoverAccounts(mobileNumber);


        continueButton.setOnClickListener(new DiscoverAccountsContinueListener(this));

        // The number is spliced into the HTML string and shown in a coloured font tag after the
        // localized label.
        discoverForText.setText(Html.fromHtml(getString(ConsentStringResources.accounts_are_discovered_for_mobile_no)+"<font color=\"#F26F67\" >"+mobileNumber+"</font>"));

        changeNumberButton.setOnClickListener(new ChangeNumberClickListener(this));


    }

    /**
     * Clears the shared linked and discovered lists, then starts the linked-accounts screen with
     * the inherited configuration under the same extra keys, using request 222, which
     * onActivityResult handles.
     */
    public final void navigateToLinkedAccounts()
    {
        OnemoneyApp.linkedAccounts.clear();
        OnemoneyApp.discoveredAccounts.clear();

        Intent intent = new Intent(OnemoneyDiscoverAccountsActivity.this,OnemoneyDiscoverLinkedAccountsActivity.class);
        intent.putExtra("ENV_BASEURL",baseUrl);
        intent.putExtra("ENV_CLIENTID",clientId);
        intent.putExtra("ENV_CLIENTSECRET",clientSecret);
        intent.putExtra("ENV_ORGANISATION",organisationId);
        intent.putExtra("MULTI_LANGUAGE",multiLanguage);
        intent.putExtra("MOBILE_NUMBER",mobileNumber);
        intent.putExtra("MULTI_BANK",multiBank);
        intent.putExtra("FIP_IDS",OnemoneyBaseActivity.fipIds);
        intent.putExtra("MULTI_ACCOUNT",multiAccount);
        intent.putExtra("CONSENT_HANDLE",consentHandle);
        intent.putExtra("CONSENT_VIEWMORE",consentViewMore);
        intent.putExtra("REDIRECTION_DELAY",redirectionDelay);
        intent.putExtra("APP_LANGUAGE",appLanguage);
        startActivityForResult(intent,222);
    }

    /**
     * The current countdown, kept so a restart or onDestroy can cancel it; null before the first
     * start and after destroy.
     */
    private CountDownTimer resendTimer;

    // Function to start 30s countdown
    public final void startResendCountdown(TextView resendOtp) {
        // Cancelling the old timer stops two timers from writing to the label at once when the
        // dialog is reopened.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Runs 30000 ms in total, with onTick about every 1000 ms. The seconds are truncated and
        // padded to two digits: 29400 ms shows Resend in 00:29s, and 5800 ms shows 00:05s.
        CountDownTimer timer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {

                resendOtp.setVisibility(View.VISIBLE);
                resendOtp.setTextColor(getResources().getColor(R.color.grey_dark));
                // Update UI with remaining time
                resendOtp.setText("Resend in 00:" + String.format("%02d", millisUntilFinished / 1000) + "s");
            }

            // The label stays visible; only its text and colour change to the resend prompt.
            public void onFinish() {
                resendOtp.setText(getString(ConsentStringResources.resend_otp));
                resendOtp.setTextColor(getResources().getColor(R.color.dark_green));
                // Countdown finished
            }
        };

        timer.start();
        resendTimer = timer;
    }

    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise keep updating the views of a destroyed screen.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
    }





    /**
     * Stores the number for the callbacks. If online, it fetches the FIP list and discovers
     * accounts inside that call's success callback; offline, it only shows the no-internet dialog.
     */
    public final void discoverAccounts(String mobileNumber)
    {
        this.mobileNumber = mobileNumber;

        if (ConnectionUtils.isNetworkAvailable(this))
        {
            progressDialog.show();
            fipList.clear();

            // Get The FIP List
            OnemoneyApp.sdkClient.getFipList(new FipListCallback() {
                @Override
                public void onFipList(FipList fipListResult) {
                    Log.v("OnemoneyDiscoverAccounts", "BanksList  " + new Gson().toJson(fipListResult));

                    // One STRONG identifier of type MOBILE, carrying the number as read when the
                    // callback runs, not when the call was made.
                    Identifier identifier = new Identifier();
                    identifier.setCategory("STRONG");
                    identifier.setType("MOBILE");
                    identifier.setValue(OnemoneyDiscoverAccountsActivity.this.mobileNumber);
                    ArrayList identifiers = new ArrayList<>();
                    identifiers.add(identifier);
                    Log.v("BankAccACtivity", "FipList status " + OnemoneyBaseActivity.fipIds.size());

                    // Discovery is limited to the FIP ids held in the base class's static fipIds.
                    OnemoneyApp.sdkClient.discoverMultipleAccounts(identifiers, OnemoneyBaseActivity.fipIds, new DiscoverAccountsListener() {
                        @Override
                        public void onSuccess(@NotNull AccountsResponse accountsResponse) {
                            Log.v("OnemoneyDiscoverAccounts", "Discover Accounts  " + new Gson().toJson(accountsResponse));
                            matchedFips.clear();
                            discoveredAccounts.clear();
                            discoveredAccounts = accountsResponse.getAccounts();
                            progressDialog.dismiss();
                            // Walks the full FIP list in order and keeps each FIP once when any
                            // discovered account's fipId matches its id, ignoring case. Example:
                            // FIPs [A, B, C] with accounts from A, A and C give [A, C].
                            for (Fip fip : fipListResult.getFips()) {
                                for (AccountParams account : discoveredAccounts) {
                                    if (account.getData().getFipId().equalsIgnoreCase(fip.getFipID()) && !matchedFips.contains(fip)) {
                                        matchedFips.add(fip);
                                    }
                                }
                            }


                            // No matching FIP is treated the same as no accounts: the screen goes
                            // straight to linked accounts.
                            if (matchedFips.size() > 0) {
                                Log.v("OnemoneyDiscoverAccounts", "Discover Accounts Size " + matchedFips.size());
                                FipAccountsAdapter fipAccountsAdapter = new FipAccountsAdapter(OnemoneyDiscoverAccountsActivity.this, discoveredAccounts, matchedFips,OnemoneyDiscoverAccountsActivity.this.mobileNumber,multiAccount);
                                accountsList.setAdapter(fipAccountsAdapter);
                            } else {
                                navigateToLinkedAccounts();
                            }
                        }

                        @Override
                        public void onError(OnemoneyError error) {

                            progressDialog.dismiss();
                            // Only an error whose message equals No accounts found, ignoring case,
                            // moves on; any other message is shown in an error dialog on the UI
                            // thread.
                            if (error.getMessage().equalsIgnoreCase("No accounts found")) {
                                navigateToLinkedAccounts();
                            } else
                            {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        new ErrorDialog(OnemoneyDiscoverAccountsActivity.this, "failure").showMessage(error.getMessage());
                                    }
                                });
                            }
                        }
                    });
                }

                @Override
                public void onError(@NotNull OnemoneyError onemoneyError) {
                    // A FIP list failure ends here: discovery is never attempted, and the dialog
                    // is dismissed and the error shown on the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            progressDialog.dismiss();
                            new ErrorDialog(OnemoneyDiscoverAccountsActivity.this, "failure").showMessage(onemoneyError.getMessage());
                        }
                    });
                }
            });
        }
        else
            ConnectionUtils.showNoInternetDialog(OnemoneyDiscoverAccountsActivity.this);
    }




    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays only consent_action_type and accounts_not_found from request 222; any other
        // result keeps this screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == 222) {

            String consent_action_type = data.getStringExtra("consent_action_type");
            String accounts_not_found = data.getStringExtra("accounts_not_found");

            Intent resultIntent = new Intent();
            resultIntent.putExtra("consent_action_type", consent_action_type);
            resultIntent.putExtra("accounts_not_found", accounts_not_found);
            setResult(Activity.RESULT_OK,resultIntent);
            finish();
        }
    }


}
