package com.nordavex.app.network.InternetStatusCheck;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.nordavex.app.R;

import network.NetworkStatus;

/**
 * AppController registers this for connectivity changes while an activity of the app is in the
 * foreground. Losing the connection tells the user at once; regaining it says nothing.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (NetworkStatus.NOT_CONNECTED.equals(NetworkStatus.getNetworkStatus(context))) {
            Toast.makeText(context, R.string.oops_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }
}
