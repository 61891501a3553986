package chatobserver

import android.text.Editable
import android.text.TextWatcher
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment

/** Required-field check of the address (resume summary) input of the interview form. */
class AddressTextWatcher(private val fragment: UserDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(fragment.binding.addressLayout) {
            // Empty or whitespace-only input shows the required error; otherwise it is cleared.
            isErrorEnabled = s?.trim().isNullOrEmpty()
            error = if (isErrorEnabled) "Field is required" else null
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
