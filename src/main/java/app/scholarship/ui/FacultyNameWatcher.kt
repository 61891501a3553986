/*
 * Validates the full name typed into panEditText while it changes and shows or clears the error on
 * panLayout. Empty text and a missing binding both count as valid and clear the error. Only
 * afterTextChanged does any work.
 */
package app.scholarship.ui

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import app.utils.isValidFullName

class FacultyNameWatcher (private val fragment: FacultyDetailsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        var textInputLayout: TextInputLayout? = null

        // An empty field never shows the error, so clearing the field removes any earlier message.
        if (editable.toString().isNotEmpty()) {
            val isValid = fragment.binding?.panEditText?.let {
                it.isValidFullName(
                    editable
                )
            } ?: true

            if (isValid){
                textInputLayout = fragment.binding?.panLayout
                // An empty string rather than null is used to clear the error.
                textInputLayout?.error = ""
            } else {
                textInputLayout = fragment.binding?.panLayout
                textInputLayout?.error = fragment.getString(R.string.faculty_valid_full_name_error)
            }
        } else {
            textInputLayout = fragment.binding?.panLayout
            textInputLayout?.error = ""
        }

    }

}
