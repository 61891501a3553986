// Stand-in for Google Pay's CallbackOutput (com.google.android.gms:play-services-wallet, not served
// by any registry here): the answer a payment-data callback service returns. The app's
// wallet.CallbackOutputCreator rebuilds it from a Parcel.
package com.google.android.gms.wallet.callback;

public class CallbackOutput {
    private final int requestCode;
    private final int resultCode;
    private final byte[] serializedResponse;
    private final String errorMessage;

    public CallbackOutput(int requestCode, int resultCode, byte[] serializedResponse, String errorMessage) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.serializedResponse = serializedResponse;
        this.errorMessage = errorMessage;
    }
}
