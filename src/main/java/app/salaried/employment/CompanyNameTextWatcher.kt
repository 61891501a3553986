/*
 * Reacts to each edit of the company name field. At certain lengths it starts a server search, and
 * it subscribes to the results once per view lifecycle. It shows a helper text while the field is
 * empty. It clears the chosen company when the text no longer matches it or the suggestion popup
 * is open.
 */
package app.salaried.employment

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.nordavex.app.R

class CompanyNameTextWatcher(private val host: ObreRiaDetailsFragment) : TextWatcher {
    /**
     * Records which view lifecycle already has the results observer, so repeated searches do not
     * add duplicate observers.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isNotEmpty()) {
            // Search only when the typed length is a multiple of 3 or 4
            if (((s.toString().length % 3 == 0) || (s.toString().length % 4 == 0)) && s != null) {
                // For example, lengths 3, 4, 6, 8 and 9 search, while lengths 1, 2, 5 and 7 do
                // not.
                host.viewModel?.fetchCompanyDataList(s)
                // The first search for a view lifecycle registers one observer, which lasts until
                // that view lifecycle is destroyed.
                val owner = host.viewLifecycleOwner
                // If companyData is still null, no observer is registered, and a later qualifying
                // search tries again.
                if (observedOwner !== owner && host.viewModel?.companyData != null) {
                    observedOwner = owner
                    host.viewModel?.companyData?.observe(
                        owner,
                        Observer(CompanyListResultHandler(host))
                    )
                }
            }
            host.binding?.companyNameLayout?.isHelperTextEnabled = false
        } else {
            host.binding?.companyNameLayout?.isHelperTextEnabled = true
            host.binding?.companyNameLayout?.helperText = host.getString(R.string.minimum_three_character)
        }
        if (host.binding?.companyName?.text.toString().isNotEmpty()) {
            // A typed name that differs from the selected company's name, ignoring case, resets
            // the form and drops the selection.
            if (host.selectedCompany != null && host.selectedCompany?.companyName.equals(
                    host.binding?.companyName?.text.toString(),
                    ignoreCase = true
                ).not()
            ) {
                host.resetForm()
                host.companyMatched = false
                host.selectedCompany = null
            }
            // While the suggestion popup is showing, the selection is cleared even when the text
            // still matches it.
            if (host.binding?.companyName?.isPopupShowing == true) {
                host.resetForm()
                host.companyMatched = false
                host.selectedCompany = null
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
}
