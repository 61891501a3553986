/*
 * Validates the IFSC field of SalariedBankStatementFragment as the user types and, once the code
 * is valid, requests the bank details for it. Only onTextChanged does any work; the other two
 * callbacks are empty.
 */
package app.salaried.employment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.bank.model.FetchIfscRequest
import app.utils.ValidationUtils
import com.nordavex.app.R

class IfscWatcher(private val owner: SalariedBankStatementFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        owner.binding?.ifscLayout?.isHelperTextEnabled = false
        owner.binding?.ifscLayout?.isErrorEnabled = false
        // A lookup starts only at exactly 11 characters that pass ValidationUtils.isValidIfsc; any
        // other length just sets the invalid-IFSC error text.
        if (owner.binding?.ifscInput?.text != null && owner.binding?.ifscInput?.text?.length == 11) {
            if (ValidationUtils.isValidIfsc(owner.binding?.ifscInput?.text.toString())) {
                owner.binding?.ifscLayout?.isErrorEnabled = false
                val ifsc = owner.binding?.ifscInput?.text.toString()

                // Look up the bank details for the entered IFSC
                owner.binding?.progress?.visibility = View.GONE
                // Disables the input, so the user cannot edit the code after a lookup has started
                // from here.
                owner.binding?.ifscInput?.isEnabled = false
                val fullName = owner.session?.loginData?.fullName
                // The request is built only when both userId and passkey are present; otherwise
                // nothing is fetched, but the observer below is still attached.
                val data = owner.session?.userId?.let { userId ->
                    owner.session?.loginData?.passkey?.let { passkey -> FetchIfscRequest(userId, passkey, ifsc) }
                }
                if (data != null) {
                    owner.employmentViewModel?.fetchIfscCode(data)
                }
                // Old observers are removed so repeated lookups leave one BankStatementObserver
                // wrapping IfscFetchObserver, which also receives the user's full name.
                owner.employmentViewModel?.ifscCodeResult?.removeObservers(owner.viewLifecycleOwner)
                owner.employmentViewModel?.ifscCodeResult?.observe(owner.viewLifecycleOwner, SalariedBankStatementFragment.BankStatementObserver(IfscFetchObserver(owner, fullName)))

            } else {
                owner.binding?.ifscLayout?.isErrorEnabled = true
                owner.binding?.ifscLayout?.error = owner.getString(R.string.invalid_ifsc)
                owner.binding?.progress?.visibility = View.GONE
            }
        } else {
            owner.binding?.ifscLayout?.error = owner.getString(R.string.invalid_ifsc)
        }

    }
}
