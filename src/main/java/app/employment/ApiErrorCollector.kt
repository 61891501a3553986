package app.employment

import api.response.BaseResponse

class ApiErrorCollector(private val fragment: SalariedEmpCashBAAFragment) {

    /**
     * A non-empty error message marks the mobile as linked, clears errorHandler and reloads the
     * industry types.
     */
    suspend fun collect(value: BaseResponse<Any>) {
        if (value.message?.isNotEmpty() == true) {
            fragment.isMobileLinked = true
            fragment.viewModel.errorHandler = false
            fragment.viewModel.reloadIndustryTypes()
        }
    }
}
