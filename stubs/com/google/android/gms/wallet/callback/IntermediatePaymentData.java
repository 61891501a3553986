// Stand-in for Google Pay's IntermediatePaymentData (com.google.android.gms:play-services-wallet,
// not served by any registry here): the payment data Google Pay passes to the callback while the
// sheet is open. The app's wallet.IntermediatePaymentDataCreator rebuilds it from a Parcel.
package com.google.android.gms.wallet.callback;

import android.os.Bundle;

public class IntermediatePaymentData {
    private final String json;
    private final Bundle savedState;

    public IntermediatePaymentData(String json, Bundle savedState) {
        this.json = json;
        this.savedState = savedState;
    }
}
