package chatobserver

import android.text.Editable
import android.text.TextWatcher
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment

class ExperienceTextWatcher(private val fragment: UserDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val trimmed = s?.trim()
        with(fragment.binding.phoneLayout) {
            // Empty or whitespace-only input shows the required error; otherwise the error is
            // cleared.
            isErrorEnabled = trimmed.isNullOrEmpty()
            error = if (isErrorEnabled) "Field is required" else null
        }
        // The range checks below read phoneInput, not s.
        fragment.binding.phoneInput.text?.toString()?.let { str ->
            // With the CG flag set, values above 42 are shown as an error
            if (fragment.arguments?.getBoolean("CG") == true
                && str.isNotBlank()
            ) {
                val value = str.toIntOrNull() ?: 43
                // This replaces the error set above; 43 or text that is not a whole number shows
                // the message, 42 passes.
                if (value > 42) fragment.binding.phoneLayout.error =
                    "Please enter valid years of experience"
            } else { // Otherwise values above 50 clear the field
                if (str.isNotBlank()) {
                    val value = str.toInt()
                    // 51 empties the field; 50 is kept.
                    if (value > 50) fragment.binding.phoneInput.text?.clear()
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
