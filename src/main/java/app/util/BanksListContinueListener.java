/*
 * Click handler for the bank-list Continue button: it checks that at least one bank is selected
 * and, if so, opens the linked-accounts discovery screen, passing along the environment, consent
 * and display settings held on the bank-list activity. With nothing selected it only shows an
 * error dialog.
 */
package app.util;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.prilalia.android.commonsdk.activity.OnemoneyBanksListActivity;
import com.prilalia.android.commonsdk.activity.OnemoneyDiscoverLinkedAccountsActivity;
import app.dialog.ErrorDialog;
import com.google.gson.Gson;
import app.consent.res.ConsentStringResources;

public final class BanksListContinueListener implements View.OnClickListener {

    public final OnemoneyBanksListActivity activity;

    public BanksListContinueListener(OnemoneyBanksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both log lines report the selection; the second serialises the id collection with Gson.
        Log.v("BanksList", AppUtils.newBuilder("Banks Select  ").append(this.activity.selectedFipIds.size()).toString());
        Log.v("BanksList", "Banks Select  " + new Gson().toJson(this.activity.selectedFipIds));
        if (this.activity.selectedFipIds.size() > 0) {
            // Each extra copies one field of the bank-list activity, so the next screen receives
            // the same settings; FIP_IDS carries only the ids picked here.
            Intent intent = new Intent(this.activity, OnemoneyDiscoverLinkedAccountsActivity.class);
            intent.putExtra("ENV_BASEURL", this.activity.baseUrl);
            intent.putExtra("ENV_CLIENTID", this.activity.clientId);
            intent.putExtra("ENV_CLIENTSECRET", this.activity.clientSecret);
            intent.putExtra("ENV_ORGANISATION", this.activity.organisationId);
            intent.putExtra("MULTI_LANGUAGE", this.activity.multiLanguage);
            intent.putExtra("MOBILE_NUMBER", this.activity.mobileNumber);
            intent.putExtra("MULTI_BANK", this.activity.multiBank);
            intent.putExtra("FIP_IDS", this.activity.selectedFipIds);
            intent.putExtra("MULTI_ACCOUNT", this.activity.multiAccount);
            intent.putExtra("CONSENT_HANDLE", this.activity.consentHandle);
            intent.putExtra("CONSENT_VIEWMORE", this.activity.consentViewMore);
            intent.putExtra("REDIRECTION_DELAY", this.activity.redirectionDelay);
            intent.putExtra("APP_LANGUAGE", this.activity.appLanguage);
            intent.putExtra("CHANGE_NUMBER", this.activity.changeNumber);
            intent.putExtra("HEADER_IMAGE", this.activity.headerImage);
            // Started for a result under request code 121, so the bank-list activity stays on the
            // stack and receives the outcome, including the not-found result the discovery screen
            // can set.
            this.activity.startActivityForResult(intent, 121);
            return;
        }
        // Reached only when the selection is empty.
        new ErrorDialog(this.activity, "failure").showMessage(this.activity.getString(ConsentStringResources.please_select_atlease_one_bank));
    }
}
