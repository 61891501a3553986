/*
 * Shows banks in a three-column grid and relays the consent outcome back to its caller. onCreate
 * builds a progress dialog that can't be cancelled, shows the header image or text according to
 * the base class's headerImage flag, and wires the back and continue buttons. With a network
 * connection it shows the dialog and asks the shared SDK client for the FIP list, handing the
 * reply to BanksListFipCallback; without one it only shows the no-internet dialog.
 * onActivityResult copies a child screen's result for request 121 into this screen's result and
 * finishes.
 */
package com.prilalia.android.commonsdk.activity;

import app.consent.res.LayoutResources;
import app.consent.res.ResourceIds;

import app.dialog.ConnectionUtils;

import app.util.BanksListBackListener;
import app.util.BanksListContinueListener;
import app.util.BanksListFipCallback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilalia.android.commonsdk.OnemoneyApp;

import java.util.ArrayList;

public class OnemoneyBanksListActivity extends OnemoneyBaseActivity {

    public ArrayList<String> selectedFipIds;
    public AppCompatButton continueButton;
    public RecyclerView fipsList;
    public ProgressDialog progressDialog;

    public AppCompatTextView headerText;
    public AppCompatImageView backImage, headerImage2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.fip_select_layout);

        // Because it can't be cancelled, neither back nor a touch outside dismisses it while the
        // FIP list loads.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);


        selectedFipIds = new ArrayList<>();

        fipsList = findViewById(ResourceIds.fips_list);
        continueButton = findViewById(ResourceIds.button_continue);

        backImage = findViewById(ResourceIds.back_image);
        headerImage2 = findViewById(ResourceIds.header_image);
        headerText = findViewById(ResourceIds.header_text);

        // headerImage is the inherited boolean flag and headerImage2 is the view it controls; only
        // one of that view and the text header is shown.
        if (headerImage) {
            headerImage2.setVisibility(View.VISIBLE);
            headerText.setVisibility(View.GONE);
        } else {
            headerText.setVisibility(View.VISIBLE);
            headerImage2.setVisibility(View.GONE);
        }

        backImage.setOnClickListener(new BanksListBackListener(this));

        // Banks are laid out three to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        fipsList.setLayoutManager(layoutManager);

        continueButton.setOnClickListener(new BanksListContinueListener(this));

        if (ConnectionUtils.isNetworkAvailable(OnemoneyBanksListActivity.this))
        {
            progressDialog.show();
            OnemoneyApp.sdkClient.getFipList(new BanksListFipCallback(OnemoneyBanksListActivity.this));
        }
        else
            ConnectionUtils.showNoInternetDialog(OnemoneyBanksListActivity.this);

    }






    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 121 is handled; any other result leaves the screen
        // open. The three string extras are copied as they are, null when absent, so the caller
        // sees the same keys.
        if (resultCode == Activity.RESULT_OK && requestCode == 121) {

            String consent_action_type = data.getStringExtra("consent_action_type");
            String accounts_not_found = data.getStringExtra("accounts_not_found");
            String consent_status = data.getStringExtra("consent_status");
            Log.v("BankListActivity","Consent Status  "+consent_status);
            Intent resultIntent = new Intent();
            resultIntent.putExtra("consent_action_type", consent_action_type);
            resultIntent.putExtra("accounts_not_found", accounts_not_found);
            resultIntent.putExtra("consent_status", consent_status);
            setResult(Activity.RESULT_OK,resultIntent);
            finish();
        }
    }



}
