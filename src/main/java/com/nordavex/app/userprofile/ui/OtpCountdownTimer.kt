/*
 * Runs the OTP wait countdown by writing into a VerifyOtpActivity's shared fields once a second.
 * Each tick advances progress, counts waitSeconds down, and redraws the progress bar and the
 * time-left text. When waitSeconds reaches zero, it resets both counters and swaps the countdown
 * views for the resend link.
 */
package com.nordavex.app.userprofile.ui

import android.os.CountDownTimer
import android.view.View
import com.nordavex.app.R
import app.utils.DateFormats

class OtpCountdownTimer(
    private val totalTime: Long,
    private val activity: VerifyOtpActivity) : CountDownTimer(totalTime, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.progress++
        activity.binding?.progressBar?.progress = activity.progress * 100 / (totalTime / 1000).toInt()
        activity.waitSeconds--

        if (activity.flowType == "AADHAAR_KYC") {
            val formatted = DateFormats.formatDuration(activity.waitSeconds)
            activity.binding?.tvProgressUpdate?.text =
                activity.getString(R.string.time_left_min, formatted)
        } else {
            activity.binding?.tvProgressUpdate?.text =
                activity.getString(R.string.otp_wait_time, activity.waitSeconds)
        }

        if (activity.waitSeconds == 0) {
            activity.progress = 0
            // These are the full lengths that the next countdown run starts from.
            activity.waitSeconds = if (activity.flowType == "AADHAAR_KYC") activity.aadhaarWaitSeconds else 45
            activity.binding?.progressBar?.visibility = View.INVISIBLE
            activity.binding?.tvProgressUpdate?.visibility = View.GONE

            activity.binding?.tvResend?.visibility = View.VISIBLE
            activity.updateAadhaarUploadVisibility(isTimerFinished = true)

        }
    }

    override fun onFinish() {
        activity.progress++
        activity.binding?.progressBar?.progress = 100
    }
}
