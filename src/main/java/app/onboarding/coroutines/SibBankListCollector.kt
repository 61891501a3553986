/*
 * Stores the bank list from each successful result in the work-details view model's options;
 * loading and error results change nothing.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseListResponse
import app.bank.AAEnabledBank
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SibBankListCollector(
    private val viewModel: SIBWorkDetailsViewModel
) : FlowCollector<ApiResult<BaseListResponse<AAEnabledBank>>> {

    override suspend fun emit(value: ApiResult<BaseListResponse<AAEnabledBank>>) {
        if (value is ApiResult.Success) {
            // A null list becomes empty, and the new ArrayList gives options a separate list
            // object on each success.
            viewModel.options.value = ArrayList(value.data.data.orEmpty())
        }
    }
}
