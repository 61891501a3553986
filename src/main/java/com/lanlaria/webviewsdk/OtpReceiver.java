/*
 * Passes an otp extra from a local broadcast into the page held by WebViewSDK.webView by calling
 * its postOTP script function.
 */
package com.lanlaria.webviewsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class OtpReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getStringExtra("otp") != null) {
            String otp = intent.getStringExtra("otp");
            WebViewSDK.webView.evaluateJavascript("postOTP('" + otp + "')", null);
        }
    }
}
