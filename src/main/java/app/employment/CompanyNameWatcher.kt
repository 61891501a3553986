package app.employment

import android.text.Editable
import android.text.TextWatcher
import app.bank.response.CompanyDataResponse
import app.core.resource.Resource

class CompanyNameWatcher(private val owner: SalariedEmpCashWorkFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Lookups run only for non-empty text that isInputValid accepts. The fetched list arrives
        // through companyData.
        if (editable.toString().isNotEmpty() && app.employment.SalariedEmpCashWorkFragment.isInputValid(editable.toString()) && editable != null) {
            owner.viewModel?.fetchCompanyDataList(editable)
            // Observed once, not again on each keystroke: companyData registers a wrapper of the
            // observer it is given, so a removeObserver could not find it.
            if (owner.viewModel?.companyData?.hasObservers() == false) {
                owner.viewModel?.companyData?.observe(owner.viewLifecycleOwner, FunctionObserver<Resource<CompanyDataResponse?>>(app.employment.CompanyNameObserver(owner)))
            }
        }
        if (owner.binding?.cityInput?.text.toString().isNotEmpty()) {
            // The typed text no longer matches the picked company, so drop the selection
            if (owner.selectedCompany != null) {
                if (owner.selectedCompany?.companyName?.equals(owner.binding?.cityInput?.text.toString(), ignoreCase = true) != true) {
                    owner.resetCompanySelection()
                    owner.companySelected = false
                    owner.selectedCompany = null
                }
            }
            // An open suggestion popup clears the selection even when the text matches, so a
            // company stays picked only once the popup has closed.
            if (owner.binding?.cityInput?.isPopupShowing == true) {
                owner.resetCompanySelection()
                owner.companySelected = false
                owner.selectedCompany = null
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
