package app.userprofile.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.nordavex.app.R
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity

/**
 * Callback for the watcher attached on the Confirm password text field at the change password screen.
 */
class ConfirmPasswordTextWatcher(
    private val activity: UpdatePasswordActivity?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * After successful entry of the confirm password, the view validations are followed
     * and the update button is enabled.
     */
    override fun afterTextChanged(editable: Editable?) {
        // Toggling errors off and on clears the old message. The button stays disabled unless both
        // fields match.
        activity?.binding?.emailLayout?.isErrorEnabled = false
        activity?.binding?.emailLayout?.isErrorEnabled = true
        activity?.setButtonEnabled(false)

        val emailId = activity?.binding?.phoneInput?.text.toString()
        // Empty input is checked first. After that, the raw texts of phoneInput and nameInput must
        // match exactly, with no trimming, before the button is enabled.
        if (emailId.isEmpty()) {
            activity?.binding?.emailLayout?.error = "Please enter the confirm password"
        } else if (activity?.binding?.phoneInput?.text.toString() != activity?.binding?.nameInput?.text.toString()
        ) {
            activity?.binding?.emailLayout?.error = activity?.getString(R.string.password__does_not_match)
        } else {
            activity?.binding?.emailLayout?.error = ""
            activity?.setButtonEnabled(true)
        }
    }
}
