package chatobserver

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment

/**
 * Company (or, in the career guidance form, industry) input of the interview form: required-field
 * check, and with "CG" set the industry list is narrowed to the names containing the text.
 */
class CompanyTextWatcher(private val fragment: UserDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val trimmed = s?.trim()
        with(fragment.binding.nameLayout) {
            isErrorEnabled = trimmed.isNullOrEmpty()
            error = if (isErrorEnabled) "Field is required" else null
        }
        if (fragment.arguments?.getBoolean("CG") == true && fragment.binding.nameInput.hasFocus()) {
            // fragment.industries keeps the full list, so clearing the text brings it all back.
            val query = trimmed?.toString().orEmpty()
            fragment.industryAdapter.setData(
                fragment.industries.filter { it.industryName?.contains(query, ignoreCase = true) == true }
            )
            fragment.binding.list.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
