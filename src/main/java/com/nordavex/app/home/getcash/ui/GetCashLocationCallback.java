/*
 * Handles the location dialog's action by opening the system location settings screen through the
 * fragment's GPS activity-result launcher, so the outcome returns to that launcher's callback.
 */
package com.nordavex.app.home.getcash.ui;

import android.content.Intent;
import android.provider.Settings;

import aadhar.dialog.DialogActionListener;

/** Location dialog callbacks for GetCashFragment */
public final class GetCashLocationCallback implements DialogActionListener {
    public final GetCashFragment fragment;

    public GetCashLocationCallback(GetCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.getGpsLauncher().launch(new android.content.Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
