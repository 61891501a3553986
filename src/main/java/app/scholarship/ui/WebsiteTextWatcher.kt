/*
 * Validates the faculty website field after every edit. Non-empty text that fails URL parsing or
 * URI conversion puts an error on dobLayout. Valid or empty text resets the error by setting it to
 * an empty string.
 */
package app.scholarship.ui

import android.text.Editable
import android.text.TextWatcher
import com.nordavex.app.R
import java.net.URL

class WebsiteTextWatcher(private val fragment: FacultyDetailsFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {//unused
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {//unused
    }

    override fun afterTextChanged(s: Editable?) {
        with(fragment) {
            if (s.toString().isNotEmpty()) {
                var isUrlSuccess: Boolean
                try {
                    val website: String = s.toString()
                    URL(website).toURI()
                    isUrlSuccess = true
                } catch (e: Exception) {
                    isUrlSuccess = false
                }
                if (!isUrlSuccess) {
                    binding?.dobLayout?.error = getString(R.string.faculty_valid_official_website_error)
                } else {
                    binding?.dobLayout?.error = ""
                }
            } else {
                binding?.dobLayout?.error = ""
            }
        }
    }
}
