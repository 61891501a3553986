/*
 * Drives the verify screen's progress bar and wait text once per second through CountDownTimer.
 * Its counters, progress and waitSeconds, live on the activity, so they carry across timer
 * instances. The duration is read from durationRef when the timer is built and again on each tick.
 */
package app.userprofile.callbacks

import android.os.CountDownTimer
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.userprofile.ui.VerifyOtpActivity
import app.utils.DateFormats
import kotlin.jvm.internal.Ref

class OtpCountdownTimer(private val durationRef : Ref.LongRef,
                        private val activity: VerifyOtpActivity
)  : CountDownTimer(durationRef.element, 1000) {

    override fun onFinish() {
        // onFinish also counts one step and forces the bar to full.
        ++activity.progress
        activity.binding?.progressBar?.setProgress(100)
    }

    override fun onTick(p0: Long) {
        ++activity.progress
        // Progress is ticks over total seconds. For example, a 45000 ms duration gives 45 steps,
        // so tick 9 shows 9 * 100 / 45 = 20.
        val progressTotal =  ((durationRef.element/1000).toInt())
        val percentCompleted = activity.progress * 100 / progressTotal
        activity.binding?.progressBar?.setProgress(percentCompleted)
        // waitSeconds counts down on its own and is not derived from the milliseconds left.
        activity.waitSeconds--
        if (activity.flowType == "AADHAAR_KYC"){
            activity.binding?.tvProgressUpdate?.text =
                activity.getString(
                    R.string.time_left_min, DateFormats.formatDuration(activity.waitSeconds))
        } else {
            activity.binding?.tvProgressUpdate?.text =
                activity.getString(R.string.otp_wait_time, activity.waitSeconds)
        }
        // At zero, the counters reset for the next round, to aadhaarWaitSeconds in the Aadhaar
        // flow and 45 otherwise, and the resend link replaces the progress views.
        if (activity.waitSeconds == 0) {
            activity.progress = 0
            activity.waitSeconds = if (activity.flowType == "AADHAAR_KYC"){
                activity.aadhaarWaitSeconds
            }else{
                45
            }
            activity.binding?.progressBar?.visibility = View.INVISIBLE
            activity.binding?.tvProgressUpdate?.visibility = View.GONE
            activity.binding?.tvResend?.visibility = View.VISIBLE
            activity.updateAadhaarUploadVisibility(true)
        }
    }

}
