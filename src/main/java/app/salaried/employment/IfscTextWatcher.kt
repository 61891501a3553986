/*
 * Validates IFSC input as the user types into BankStatementFragment's field and, once a valid code
 * is entered, requests its bank details. Each change first clears the helper and error states. An
 * 11-character value is checked with isValidIfsc, and a valid one triggers a fetch whose result
 * goes to IfscLookupResultHandler along with the session's full name.
 */
package app.salaried.employment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordavex.app.R
import app.bank.model.FetchIfscRequest
import app.utils.ValidationUtils.isValidIfsc

class IfscTextWatcher(private val fragment: BankStatementFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding?.ifscLayout?.isHelperTextEnabled = false
        fragment.binding?.ifscLayout?.isErrorEnabled = false
        // Only validate once the input field holds a full 11-character IFSC
        val hasIfscLength = fragment.binding?.ifscInput?.text?.length == 11
        if (hasIfscLength) {
            if (isValidIfsc(fragment.binding?.ifscInput?.text.toString())) {
                fragment.binding?.ifscLayout?.isErrorEnabled = false
                val ifscText = fragment.binding?.ifscInput?.text.toString()
                fragment.binding?.progress?.visibility = View.GONE
                fragment.binding?.ifscInput?.isEnabled=true

                val fullName = fragment.sessionManager?.loginData?.fullName
                // The request is built only when both userId and passkey exist. Otherwise no fetch
                // is sent, although the observer below is still attached.
                val ifscCodeRequestModel =
                    if (fragment.sessionManager?.userId != null && fragment.sessionManager?.loginData?.passkey != null) {
                        FetchIfscRequest(
                            fragment.sessionManager?.userId!!,
                            fragment.sessionManager?.loginData?.passkey!!,
                            ifscText
                        )
                    } else {
                        null
                    }
                if (ifscCodeRequestModel != null) {
                    fragment.documentViewModel?.fetchIfscCode(ifscCodeRequestModel)
                }
                // Removing earlier observers first keeps each valid entry from adding another
                // IfscLookupResultHandler, so the result is handled once per change.
                fragment.documentViewModel?.ifscCodeResult?.removeObservers(fragment.viewLifecycleOwner)
                fragment.documentViewModel?.ifscCodeResult?.observe(
                    fragment.viewLifecycleOwner,
                    IfscLookupResultHandler(fragment, fullName)
                )
            } else {
                fragment.binding?.ifscLayout?.isErrorEnabled = true
                fragment.binding?.ifscLayout?.error = fragment.getString(R.string.invalid_ifsc)
                fragment.binding?.progress?.visibility = View.GONE
            }
        } else {
            // Shorter or longer input only sets the error text, and no lookup happens until the
            // length is exactly 11.
            fragment.binding?.ifscLayout?.error = fragment.getString(R.string.invalid_ifsc)
        }
    }
    override fun afterTextChanged(p0: Editable?) {}
}
