// Stand-in for Google Pay's PaymentAuthorizationResult (com.google.android.gms:play-services-
// wallet, not served by any registry here): the callback's verdict on a payment authorization. The
// app's wallet.PaymentAuthorizationResultCreator rebuilds it from a Parcel.
package com.google.android.gms.wallet.callback;

import android.os.Bundle;

public class PaymentAuthorizationResult {
    private final String json;
    private final Bundle savedState;

    public PaymentAuthorizationResult(String json, Bundle savedState) {
        this.json = json;
        this.savedState = savedState;
    }
}
