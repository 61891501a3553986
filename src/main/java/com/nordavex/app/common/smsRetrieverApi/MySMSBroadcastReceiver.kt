package com.nordavex.app.common.smsRetrieverApi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.callbacks.ResponseCallback
import app.listeners.OtpReceivedListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

/**
 * Receives the SMS Retriever broadcast, takes the six-digit OTP out of the message and hands it
 * to whichever hooks the open screen has set. A timeout, a failed status or a message without a
 * code reaches no hook.
 */
class MySMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras: Bundle = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val otp = extractOtp(message) ?: return
        onOTPReceived?.invoke(otp)
        listener?.invoke(otp)
        otpListener?.onResponse(otp)
        callback?.onOtpReceived(otp)
    }

    companion object {
        private val OTP_PATTERN: Pattern = Pattern.compile("\\b\\d{6}\\b")

        /** Set by OtpVerificationFragment. */
        @JvmField
        var onOTPReceived: ((String) -> Unit)? = null

        /** Set by the compose OTP screen (registerSmsRetriever). */
        @JvmField
        var listener: ((String) -> Unit)? = null

        /** Set by WhatsAppNumberFragment. */
        @JvmField
        var otpListener: ResponseCallback<String>? = null

        /** Set by OtpDisbursalActivity. */
        @JvmField
        var callback: OtpReceivedListener? = null

        /** The first standalone six-digit number in the message, or null. */
        @JvmStatic
        fun extractOtp(message: String): String? {
            val matcher = OTP_PATTERN.matcher(message)
            return if (matcher.find()) matcher.group() else null
        }
    }
}
