/*
 * Reads the action id from the view model's saved state, fetches its record from the repository
 * and routes each emitted result into view-model state on the main thread: success data into
 * familyIncomeViewModel, non-null errors into _spouseListChannel and loading flags into
 * _validState.
 */
package dalraro

import api.response.ApiResult
import com.nordavex.app.annualfamilyincome.presentation.viewmodel.FamilyIncomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class FetchFamilyConsentData(private val viewModel: FamilyIncomeViewModel) {

    suspend operator fun invoke() {
        // Null when saved state lacks "arg_action_id"; fetchById still receives the null.
        val actionId = viewModel.state.get<Int>("arg_action_id")

        // collectLatest cancels handling of an earlier result, such as a suspended channel send,
        // once a newer one arrives.
        viewModel.useCase.repository.fetchById(actionId).collectLatest { result ->
            // State updates are delivered on the main thread
            withContext(Dispatchers.Main.immediate) {
                if (result is ApiResult.Success) {
                    viewModel.familyIncomeViewModel.value = result.data
                } else if (result is ApiResult.Error) {
                    result.error?.let {
                        viewModel._spouseListChannel.send(it)
                    }
                } else if (result is ApiResult.Loading) {
                    viewModel._validState.value = result.isLoading
                }
            }
        }
    }
}
