/*
 * Takes a four- or six-digit code from each part of an incoming SMS broadcast and rebroadcasts it
 * in-process as an otp extra. The action it uses is the one WebViewSDK registers OtpReceiver for,
 * so a found code reaches the web page.
 */
package com.lanlaria.webviewsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OTPBroadCastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus");
                Intent otpIntent = new Intent("com.ignosis.android.OTP_ACTION");
                if (pdus != null) {
                    for (Object pdu : pdus) {
                        SmsMessage msg = SmsMessage.createFromPdu((byte[]) pdu);
                        String fullMessage = msg.getMessageBody();
                        // The leftmost standalone run of exactly six or four digits wins. For
                        // example, "Code 123456 expires" gives 123456, "PIN 7788" gives 7788, and
                        // a five-digit run matches neither.
                        String pattern = "\\b\\d{6}\\b|\\b\\d{4}\\b";
                        String otp = null;
                        Pattern regexPattern = Pattern.compile(pattern);
                        Matcher regexMatcher = regexPattern.matcher(fullMessage);
                        if (regexMatcher.find()) {
                            otp = regexMatcher.group();
                        }
                        // The same otpIntent is reused, so each part that holds a code sends one
                        // broadcast carrying that part's code.
                        if (otp != null) {
                            otpIntent.putExtra("otp", otp);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a PDU that is not a byte array, is only logged, and the
            // broadcast ends with nothing sent.
            e.printStackTrace();
        }
    }

}
