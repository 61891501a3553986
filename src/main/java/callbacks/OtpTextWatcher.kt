package callbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

/**
 * Keeps VerifyOtpActivity's countdown views in step with the OTP field: a complete 6-digit code
 * hides the progress bar and wait text; shorter input shows them again while the countdown still
 * runs (the resend link is not shown yet).
 */
class OtpTextWatcher(private val activity: VerifyOtpActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val binding = activity.binding ?: return
        if (editable?.length == 6) {
            binding.progressBar.visibility = View.INVISIBLE
            binding.tvProgressUpdate.visibility = View.GONE
        } else if (binding.tvResend.visibility != View.VISIBLE) {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgressUpdate.visibility = View.VISIBLE
        }
    }
}
