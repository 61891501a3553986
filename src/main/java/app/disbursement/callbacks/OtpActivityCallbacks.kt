/*
 * Closes the OTP disbursal screen on toolbar back and fills its PIN field from an auto-read SMS.
 * After any auto-read, the progress bar and secondary text are hidden and the error text is shown.
 */
package app.disbursement.callbacks

import android.view.View
import listeners.ToolbarBackListener
import app.listeners.OtpReceivedListener
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import java.util.regex.Pattern

/**
 * Back navigation and OTP auto-read callbacks of OtpDisbursalActivity.
 */
class OtpActivityCallbacks(private val activity: OtpDisbursalActivity) : ToolbarBackListener, OtpReceivedListener {

    /**
     * The keyboard is hidden before the activity finishes.
     */
    override fun onBackClick(view: View?) {
        activity.keyboardHelper?.hide()
        activity.finish()
    }

    override fun onOtpReceived(value: String?) {
        value?.let {
            // Keep the last six-digit code found in the message
            val pattern = "\\b\\d{6}\\b"
            var result: String?
            val r = Pattern.compile(pattern)
            val m = r.matcher(value)
            // Starting from an empty string means a message with no six-digit run clears the
            // field. For "code 123456 ref 654321", the loop ends with 654321.
            result = ""
            while (m.find()) {
                result = m.group(0)
            }
            activity.autoReadEnabled = true
            activity.binding.pinEntry.setText(result)
        }?: run{
            activity.autoReadEnabled = true
            activity.binding.pinEntry.setText(null)
        }
        // Runs after both paths.
        activity.binding.progressBar.visibility = View.INVISIBLE
        activity.binding.secondaryText.visibility = View.GONE
        activity.binding.errorText.visibility = View.VISIBLE
    }
}
