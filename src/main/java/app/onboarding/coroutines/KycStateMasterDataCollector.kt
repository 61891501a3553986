/*
 * Handles the state master-data list for KYC. On success it stores the list in ocrStatus. If the
 * form already holds a state id, it resolves that id to a list entry and writes
 * permanentAddressState back into the form. Loading and error results are ignored.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import app.model.CollegeIdType
import com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

class KycStateMasterDataCollector(
    private val viewModel: KycDetailsViewModel
) : FlowCollector<ApiResult<List<CollegeIdType>>> {

    override suspend fun emit(value: ApiResult<List<CollegeIdType>>) {
        if (value is ApiResult.Success) {
            viewModel.ocrStatus.value = value.data

            // An empty id means no state has been chosen yet, so the form is left as it is.
            if (viewModel.formStateFlow.value.state.id.isNotEmpty()) {

                if (viewModel.formStateFlow.value.state.id.isNotEmpty()) {
                    // Falls back to an empty CollegeIdType when no entry in the fetched list has
                    // the form's id.
                    viewModel.permanentAddress.value =
                        viewModel.ocrStatus.value.firstOrNull { it.id == viewModel.formStateFlow.value.state.id }
                            ?: CollegeIdType()
                }

                // Replaces only the form's state with the current permanentAddressState value;
                // copy keeps every other form field.
                viewModel.setFormState(
                    viewModel.formStateFlow.value.copy(
                        state = viewModel.permanentAddressState.value
                    )
                )
            }
        }
    }
}
