// Stand-in for Razorpay's PaymentResultListener (com.razorpay:standard-core, not served by any
// registry here; the served com.razorpay:checkout AAR has no classes): how Checkout tells the
// activity that opened it how the payment ended.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
