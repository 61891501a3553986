/*
 * Counts down a 46-second OTP wait in one-second ticks, updating the activity's progress bar and
 * "Wait N secs" text from counters stored on the activity.
 */
package app.disbursement.callbacks

import android.os.CountDownTimer
import android.view.View
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity

class OtpCountDownTimer(private val activity: OtpDisbursalActivity):
    CountDownTimer(46 * 1000.toLong(), 1000){
    override fun onFinish() {
        activity.timerProgress++
        activity.binding.progressBar.progress = 100
    }

    override fun onTick(l: Long) {
        // Progress is an integer percentage of 46 ticks. After 23 ticks it reads 23*100/46 = 50.
        activity.timerProgress++
        activity.binding.progressBar.progress = (activity.timerProgress * 100 / (46))
        activity.maxTimerProgress--
        val secondaryText = "Wait ${activity.maxTimerProgress} secs"
        activity.binding.secondaryText.text = secondaryText

        // When the seconds counter reaches zero, both counters return to idle values, and the
        // subtitle replaces the countdown views. The value 45 is one of the two that
        // OtpTextWatcher treats as idle.
        if (activity.maxTimerProgress == 0) {
            activity.timerProgress = 0
            activity.maxTimerProgress = 45
            activity.binding.progressBar.visibility = View.INVISIBLE
            activity.binding.secondaryText.visibility = View.GONE
            activity.binding.subtitleText.visibility = View.VISIBLE
        }
    }
}
