/*
 * Drives the company-name search in the employment fragment after each edit. Text lengths that
 * pass the filter start a fetch and attach one CompanyNameResultHandler to the view model's
 * companyData. The result then rebuilds the dropdown. An edit that no longer matches the selected
 * company, or that happens while the dropdown is open, clears the industry input and the
 * selection.
 */
package app.fragments

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.nordavex.app.R

class CompanyNameTextWatcher(private val fragment: SalariedInBankEmploymentFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Empty text shows the minimum-characters helper; any non-empty text hides it, even below
        // three characters.
        if (s.toString().isNotEmpty()) {
            // Search only when the typed length is a multiple of three or four
            if ((s.toString().length % 3 == 0 || s.toString().length % 4 == 0) && s != null) {
                    // For example, lengths 3, 4, 6, 8 and 9 fetch, while 1, 2, 5, 7 and 10 do not.
                    fragment.viewModel?.fetchCompanyDataList(s)
                    // Earlier observers are removed before observing again, so repeated searches
                    // do not stack handlers on companyData.
                    fragment.viewModel?.companyData?.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel?.companyData?.observe(
                        fragment.viewLifecycleOwner,
                        Observer(CompanyNameResultHandler(fragment))
                    )
                }
            fragment.binding?.companyNameLayout?.isHelperTextEnabled = false
        } else {
            fragment.binding?.companyNameLayout?.isHelperTextEnabled = true
            fragment.binding?.companyNameLayout?.helperText =
                fragment.getString(R.string.minimum_three_character)
        }
        if (fragment.binding?.companyName?.text.toString().isNotEmpty()) {
            // The comparison ignores case, so "abc" still matches a selected "ABC" and keeps the
            // selection.
            if (fragment.selectedCompany != null &&
                fragment.selectedCompany?.companyName.equals(
                    fragment.binding?.companyName?.text.toString(),
                    true
                ).not()
            ) {
                fragment.clearIndustryInput()
                fragment.companyMatched = false
                fragment.selectedCompany = null
            }
            // Typing while the suggestions are showing drops the selection even if the text still
            // matches.
            if (fragment.binding?.companyName?.isPopupShowing == true) {
                fragment.clearIndustryInput()
                fragment.companyMatched = false
                fragment.selectedCompany = null
            }
        }
    }

}
