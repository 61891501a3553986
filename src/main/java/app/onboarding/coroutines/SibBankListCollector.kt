package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseListResponse
import app.model.CollegeIdType
import app.utils.ListCopier
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SIBWorkDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class SibBankListCollector(
    private val viewModel: SIBWorkDetailsViewModel
) : FlowCollector<ApiResult<BaseListResponse<CollegeIdType>>> {

    override suspend fun emit(value: ApiResult<BaseListResponse<CollegeIdType>>) {
        // Only Success replaces options, so loading and error keep the previous list.
        if (value is ApiResult.Success) {
            viewModel.options.value = ListCopier.copy(value.data.data)
        }
    }
}
