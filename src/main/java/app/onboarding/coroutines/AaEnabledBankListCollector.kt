package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseListResponse
import app.bank.AAEnabledBank
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for `SICWorkDetailsViewModel.getAAEnabledBankList()`. Loading/Error are
 * no-ops; on Success seeds `options` with the bank list.
 */
internal class AaEnabledBankListCollector(
    private val vm: SICWorkDetailsViewModel
) : FlowCollector<ApiResult<*>> {
    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Loading -> {}
            is ApiResult.Error -> {}
            is ApiResult.Success<*> -> {
                // A payload that is not a BaseListResponse throws ClassCastException. The list
                // goes through TypeIntrinsics.asMutableList before it replaces options.
                @Suppress("UNCHECKED_CAST")
                vm.options.value = ArrayList((value.data as BaseListResponse<AAEnabledBank>).data.orEmpty())
            }
        }
    }
}
