// Stand-in for Razorpay's Checkout (com.razorpay:standard-core, not served by any registry here; the
// served com.razorpay:checkout AAR has no classes). No payment page is shown: open() reports the
// outcome that its options ask for to the activity, which must be a PaymentResultListener.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    // error codes: the options asked for a failure / the checkout had no key
    private static final int PAYMENT_ERROR = 1;
    private static final int INVALID_OPTIONS = 3;

    private String keyId;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * Options with an "error" entry (its "description" when it is an object, else its text) end in
     * onPaymentError; any other options end in onPaymentSuccess with a payment id made from the
     * options' "order_id". Without a key set, the payment fails. The result is
     * posted to the main thread, after open() has returned.
     */
    public void open(final Activity activity, final JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            throw new IllegalArgumentException("The activity must implement PaymentResultListener");
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (keyId == null || keyId.isEmpty()) {
                    listener.onPaymentError(INVALID_OPTIONS, "No key passed");
                } else if (options != null && options.has("error")) {
                    JSONObject error = options.optJSONObject("error");
                    listener.onPaymentError(PAYMENT_ERROR,
                            error != null ? error.optString("description") : options.optString("error"));
                } else {
                    String orderId = options == null ? "" : options.optString("order_id");
                    listener.onPaymentSuccess("pay_" + (orderId.isEmpty() ? Long.toString(System.currentTimeMillis()) : orderId));
                }
            }
        });
    }
}
