/*
 * Submits the view model's action id, name and annual income, then routes each result: errors to
 * _spouseListChannel, loading flags to _validState and the nested success payload to
 * _familyListChannel.
 */
package dalraro

import api.response.ApiResult
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel
import kotlinx.coroutines.flow.collectLatest

class UploadFinalData(private val viewModel: FamilyIncomeViewModel) {

    suspend operator fun invoke() {
        // With no action name nothing is submitted and no state changes; id and income are passed
        // unchecked.
        val name = viewModel.actionName ?: return
        val id = viewModel.actionId
        val income = viewModel.annualIncome

        viewModel.useCase.submitActionRequest(
            actionId = id,
            actionName = name,
            totalIncome = income
        ).collectLatest { result ->
            if (result is ApiResult.Error) {
                result.error?.let {
                    viewModel._spouseListChannel.send(it)
                }
            } else if (result is ApiResult.Loading) {
                viewModel._validState.value = result.isLoading
            } else if (result is ApiResult.Success) {
                viewModel._familyListChannel.send(result.data.data)
            }
        }
    }
}
