/*
 * Reads each part of an incoming SMS broadcast, takes the first standalone six-digit number from
 * its body, and rebroadcasts it in-process as an otp extra under its own OTP action. Unlike the
 * webviewsdk receiver, it ignores four-digit codes and decodes each PDU with the format extra from
 * the bundle.
 */
package com.prilalia.android.commonsdk.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
This receiver extracts a 6-digit OTP from incoming SMS and broadcasts it locally.*/

public class OTPBroadCastReceiverWithoutPermission extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Get the bundle from the intent
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus");
                Intent otpIntent = new Intent("com.prilalia.android.OTP_ACTION");
                if (pdus != null) {
                    // iterate through the message parts
                    for (Object pdu : pdus) {
                        // The format extra names the PDU encoding, so createFromPdu decodes the
                        // bytes correctly; it is read again for every part.
                        String format = bundle.getString("format");
                        SmsMessage msg = SmsMessage.createFromPdu((byte[]) pdu, format);
                        String fullMessage = msg.getMessageBody();
                        // The word boundaries stop longer runs from matching. For example, "OTP
                        // 482913 valid" gives 482913, but "ref 1234567" gives nothing.
                        String pattern = "\\b\\d{6}\\b";
                        String otp = null;
                        Pattern regexPattern = Pattern.compile(pattern);
                        Matcher regexMatcher = regexPattern.matcher(fullMessage);
                        if (regexMatcher.find()) {
                            otp = regexMatcher.group();
                        }
                        // Parts without a code send nothing. Each part with a code sends one
                        // broadcast through the reused otpIntent.
                        if (otp != null) {
                            otpIntent.putExtra("otp", otp);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors, such as a PDU that is not a byte array, are logged and the broadcast is
            // dropped.
            e.printStackTrace();
        }

    }
}
