// Stand-in for Google Pay's PaymentDataRequestUpdate (com.google.android.gms:play-services-wallet,
// not served by any registry here): the callback's update to the payment data request. The app's
// wallet.PaymentDataRequestUpdateCreator rebuilds it from a Parcel.
package com.google.android.gms.wallet.callback;

import android.os.Bundle;

public class PaymentDataRequestUpdate {
    private final String json;
    private final Bundle savedState;

    public PaymentDataRequestUpdate(String json, Bundle savedState) {
        this.json = json;
        this.savedState = savedState;
    }
}
