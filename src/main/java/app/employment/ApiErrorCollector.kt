package app.employment

import api.response.BaseResponse

class ApiErrorCollector(private val fragment: SalariedBankFragment) {

    /**
     * A non-empty error message marks the mobile as linked, clears isDeclared and saves step 1
     * again.
     */
    suspend fun collect(value: BaseResponse<Any>) {
        if (value.message?.isNotEmpty() == true) {
            fragment.isMobileLinked = true
            fragment.viewModel.isDeclared = false
            fragment.viewModel.saveBaaStep1Details()
        }
    }
}
