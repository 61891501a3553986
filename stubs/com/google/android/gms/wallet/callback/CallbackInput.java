// Stand-in for Google Pay's CallbackInput (com.google.android.gms:play-services-wallet, not served
// by any registry here): the request a payment-data callback service receives. The app's
// wallet.CallbackInputCreator rebuilds it from a Parcel.
package com.google.android.gms.wallet.callback;

public class CallbackInput {
    private final int callbackType;
    private final byte[] serializedRequest;

    public CallbackInput(int callbackType, byte[] serializedRequest) {
        this.callbackType = callbackType;
        this.serializedRequest = serializedRequest;
    }
}
