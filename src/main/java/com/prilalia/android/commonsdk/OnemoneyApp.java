/*
 * Application subclass holding static state shared by the consent and account screens: the SDK
 * client and the account and FIP id lists; onCreate sets none of it.
 */
package com.prilalia.android.commonsdk;

import android.app.Application;

import com.prilalia.android.commonsdk.model.AccountDiscover;
import com.prilalia.custom.models.input.AccountParams;

import app.onemoney.client.OnemoneyClient;

import java.util.ArrayList;

public class OnemoneyApp extends Application {


    /**
     * Not assigned here, yet the activities call it directly, so it must be set before they run.
     */
    public static OnemoneyClient sdkClient;
    public static ArrayList<AccountParams> accounts = new ArrayList<>();
    public static ArrayList<AccountParams> selectedAccounts = new ArrayList<>();
    public static ArrayList<AccountDiscover> discoveredAccounts = new ArrayList<>();
    public static ArrayList<AccountParams> linkedAccounts = new ArrayList<>();
    public static ArrayList<String> fipIds = new ArrayList<>();

    static {
        new ArrayList<>();
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        String TAG = String.format("%1$s :", this.getClass().getName());
    }

}
