/*
 * Watches the OTP input and toggles the surrounding hints on OtpDisbursalActivity. Each edit hides
 * the primary text. Once exactly six characters are entered, the countdown views hide, the title
 * shows, otpSubmitted is cleared and the custom keyboard's marked key switches to its active icon.
 * At any other length, the views follow the timer state held in maxTimerProgress.
 */
package app.disbursement.callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.nordavex.app.R
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity

class OtpTextWatcher internal constructor(private val activity: OtpDisbursalActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        val otpLength = 6

        when {
            // Only an exact length of 6 counts, so every other length falls to the timer-based
            // block below.
            s.length == otpLength -> {
                activity.binding.apply {
                    progressBar.visibility = View.INVISIBLE
                    secondaryText.visibility = View.GONE
                    titleText.visibility = View.VISIBLE
                }

                // otpSubmitted is reset on every complete entry, including one typed again after
                // edits.
                activity.otpSubmitted = false
                activity.keyboardHelper?.apply {

                    // Switch the keyboard's OK key to its active icon.
                    val okIconActive =
                        ContextCompat.getDrawable(activity, R.drawable.ic_signup_num_keyboard_ok_active)

                    // The scan stops at the first key whose primary code is -10. invalidateAllKeys
                    // then redraws the keyboard so the new icon appears.
                    val keys = keyboard.keys
                    run {
                        var i = 0
                        val n = keys.size
                        while (i < n) {
                            val key = keys[i]
                            if (key.codes[0] == -10) {
                                key.label = null
                                key.icon = okIconActive
                                break
                            }
                            i++
                        }
                    }
                    keyboardView.invalidateAllKeys()
                }
                // Returning skips the timer-driven block, which would otherwise show the countdown
                // views again.
                return
            }
        }

        activity.binding.apply {

            // The idle values 45 and 44 show the subtitle instead of the progress bar and wait text.
            if (activity.maxTimerProgress == 45 || activity.maxTimerProgress == 44) {
                // 45 comes from OtpCountDownTimer when its counter runs out, and 44 from the error
                // path of OtpResendResultHandler.
                subtitleText.visibility = View.VISIBLE
                titleText.visibility = View.GONE
                progressBar.visibility = View.INVISIBLE
                secondaryText.visibility = View.GONE
            } else {
                // Any other value means the countdown is running, so the progress bar and wait
                // text are shown.
                subtitleText.visibility = View.GONE
                titleText.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                secondaryText.visibility = View.VISIBLE
            }

        }

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // This runs on every change, deletions included, before afterTextChanged sets the other
        // views.
        activity.binding.primaryText.visibility = View.INVISIBLE
    }

}
