/*
 * Watches the company name field of ObreRiaYesFragment: non-empty text can start a company
 * suggestion lookup and hides the minimum-length hint, while empty text shows it. It then compares
 * the text of categoryDropdown with the selected activity and drops the selection and edit mode
 * when they diverge or the dropdown popup is open.
 */
package app.salaried.employment

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import com.nordavex.app.R

class CompanyNameWatcher(private val owner: ObreRiaYesFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        if (editable.toString().isNotEmpty()) {
            with(owner) {
                // Query company suggestions only when the length is a multiple of 3 or 4
                if ((editable.toString().length % 3 == 0 || editable.toString().length % 4 == 0) && editable != null) {
                    // The fetch runs first, then old observers are removed so each trigger leaves
                    // one CompanyNameObserver attached to companyData. For example, lengths 3, 4,
                    // 6, 8 and 9 query, while 5 and 7 do not.
                    viewModel?.fetchCompanyDataList(editable)
                    viewModel?.companyData?.removeObservers(viewLifecycleOwner)
                    viewModel?.companyData?.observe(viewLifecycleOwner, ObreRiaYesFragment.EmploymentDetailsObserver(CompanyNameObserver(owner)))
                }
            }
            owner.binding?.nameLayout?.isHelperTextEnabled = false
        } else {
            owner.binding?.nameLayout?.isHelperTextEnabled = true
            owner.binding?.nameLayout?.helperText = owner.getString(R.string.minimum_three_character)
        }

        if (owner.binding?.categoryDropdown?.text.toString().isNotEmpty()) {
            if (owner.selectedActivity != null &&
                !owner.selectedActivity!!.companyName.equals(
                    owner.binding?.categoryDropdown?.text.toString(),
                    ignoreCase = true
                )
            ) {
                owner.isEditMode = false  // Reset editing mode if text was changed and no longer matches a company
                owner.selectedActivity = null // Clear selected activity
            }

            // While the suggestion popup is showing, the selection is cleared even if the text
            // still matches it.
            if (owner.binding?.categoryDropdown is AutoCompleteTextView && (owner.binding?.categoryDropdown as AutoCompleteTextView).isPopupShowing) {
                owner.isEditMode = false
                owner.selectedActivity = null
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
