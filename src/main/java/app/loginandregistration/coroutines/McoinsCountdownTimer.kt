/*
 * Updates the continue button with the seconds left every second for five seconds, then starts
 * LandingActivity from the fragment it wraps.
 */
package app.loginandregistration.coroutines

import android.content.Intent
import android.os.CountDownTimer
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.McoinsCreditFragment

// Counts down five seconds on the continue button, then opens the landing screen.
class McoinsCountdownTimer(private val fragment: McoinsCreditFragment) :
    CountDownTimer(5000L, 1000L) {

    override fun onFinish() {
        cancel()
        fragment.startActivity(Intent(fragment.context, LandingActivity::class.java))
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates: 3400 ms left shows 3; under a minute the % 60 changes
        // nothing.
        val sec = millisUntilFinished / 1000 % 60
        fragment.binding.startButton.text = fragment.getString(R.string.continue_timer, sec)
    }
}
