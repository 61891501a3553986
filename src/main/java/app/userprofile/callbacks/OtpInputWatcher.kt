/*
 * Watches the OTP field. Once its text is exactly six characters and the network is available, it
 * schedules OtpSubmitRunnable on a Handler after a 2000 ms delay. Without a network it shows a
 * no-internet toast and schedules nothing.
 */
package app.userprofile.callbacks

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import app.utils.KeyboardUtils
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

/**
 * Text watcher for OTP 6-digit auto-verification
 */
class OtpInputWatcher(private val activity: VerifyOtpActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        if (editable?.toString()?.length == 6) {
            activity.otpSubmitted = false
            if (KeyboardUtils.isNetworkAvailable(activity)) {
                // In the AADHAAR_KYC flow the field is dimmed and disabled before the delayed
                // submit, so the code cannot be edited in the meantime.
                if (activity.flowType == "AADHAAR_KYC") {
                    activity.binding?.otpInput?.alpha = 0.7f
                    activity.binding?.otpInput?.setEnabled(false)
                }
                Handler().postDelayed(OtpSubmitRunnable(activity, editable), 2000)
            } else {
                showToast(activity, activity.getString(R.string.oops_no_internet_connection))
            }
        }
    }
}
