package app.fragments

import api.response.BaseResponse

class ErrorMessageHandler(private val fragment: SalariedBankStatementFragment) {

    operator fun invoke(response: BaseResponse<Any>) {
        // A null or empty message leaves the fragment untouched; otherwise the mobile link is
        // marked pending and step 1 is saved again, undeclared.
        if (response.message?.isNotEmpty() == true) {
            fragment.mobileLinkPending = true
            fragment.viewModel.isDeclared = false
            fragment.viewModel.saveBaaStep1Details()
        }
    }
}
