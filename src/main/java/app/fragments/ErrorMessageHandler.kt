package app.fragments

import api.response.BaseResponse

class ErrorMessageHandler(private val fragment: SalariedBankStatementFragment) {

    operator fun invoke(response: BaseResponse<Any>) {
        // A null or empty message leaves the fragment untouched; otherwise the mobile link is
        // marked pending and the view model refreshed.
        if (response.message?.isNotEmpty() == true) {
            fragment.mobileLinkPending = true
            fragment.viewModel.errorHandler = false
            fragment.viewModel.refresh()
        }
    }
}
