/*
 * Re-checks the new password field after each edit, keeping the update button disabled and showing
 * a message on passwordLayout until the text has at least 8 characters, a letter and a digit. Only
 * then, and only if the confirm field (phoneInput, which ConfirmPasswordTextWatcher also reads) is
 * non-empty, does it clear the error and enable the button.
 */
package app.userprofile.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity

/**
 * Validates the new password field and shows the matching error on its layout.
 */
class PasswordTextWatcher(private val activity: UpdatePasswordActivity?) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        activity?.binding?.passwordLayout?.isErrorEnabled = false
        // Trimming drops leading and trailing spaces and control characters before the letter and
        // digit checks.
        val password: String = activity?.binding?.nameInput?.text.toString().trim { it <= ' ' }
        val containsLetter = Regex(".*[a-zA-Z].*").matches(password)
        val containsNumber = Regex(".*[0-9].*").matches(password)
        // Length comes from the untrimmed text, so surrounding spaces count toward the 8; the !!
        // throws a NullPointerException if the activity, binding or field is null.
        val length = activity?.binding?.nameInput?.text?.toString()?.length!!
        activity?.binding?.passwordLayout?.isErrorEnabled = true
        // The button is disabled on every edit; only the else branch below can enable it again.
        activity?.setButtonEnabled(false)
        when {
            length >= 8 && !(containsLetter || containsNumber) -> {
                activity?.binding?.passwordLayout?.error = "Password must include at least 1 number and 1 letter"
            }

            length >= 8 && !(containsLetter) && containsNumber -> {
                activity?.binding?.passwordLayout?.error = "Password must include at least 1 letter"
            }

            length >= 8 && containsLetter && !(containsNumber) -> {
                activity?.binding?.passwordLayout?.error = "Password must include at least 1 number"
            }
            length < 8 && !(containsLetter) && !(containsNumber) -> {
                activity?.binding?.passwordLayout?.error = "Password must be of at least 8 characters including 1 letter and 1 number"
            }
            length < 8 && !(containsLetter) && containsNumber -> {
                activity?.binding?.passwordLayout?.error = "Password must be of at least 8 characters including 1 letter"
            }
            length < 8 && containsLetter && !(containsNumber) -> {
                activity?.binding?.passwordLayout?.error = "Password must be of at least 8 characters including 1 number"
            }
            length < 8 && containsLetter && containsNumber -> {
                activity?.binding?.passwordLayout?.error = "Password must be of at least 8 characters long"
            }
            else -> {
                // Reached only for a length of 8 or more with both a letter and a digit, e.g.
                // "abc12345"; "abcdefgh" stops at the missing-number case above.
                if (activity?.binding?.phoneInput?.text?.length == 0) {
                    activity?.setButtonEnabled(false)
                } else {
                    activity?.binding?.passwordLayout?.error = ""
                    activity?.setButtonEnabled(true)
                }
            }
        }
    }
}
