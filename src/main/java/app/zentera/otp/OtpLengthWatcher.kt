/*
 * Enables the submit button at full opacity only when the text is exactly six characters and no
 * OTP submission is pending. Otherwise the button is disabled and dimmed to half opacity.
 */
package app.zentera.otp

import android.text.Editable
import android.text.TextWatcher
import com.nordavex.app.vkyc.VerifyOTPFragment

class OtpLengthWatcher(private val fragment: VerifyOTPFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Example: five or seven characters both disable the button.
        if (s.toString().length == 6 && !fragment.isOtpSubmitted) {
            fragment.binding.button.isEnabled = true
            fragment.binding.button.alpha = 1f
        } else {
            fragment.binding.button.isEnabled = false
            fragment.binding.button.alpha = 0.5f
        }
    }
}
