/*
 * Loads the "kyc-id-type" master list for KycDetailsViewModel. On success it stores the list and
 * matches the form's chosen id type against it. Error and Loading results are ignored. The success
 * work runs on Dispatchers.Main.immediate, so these state writes happen on the main thread without
 * a second dispatch when already there.
 */
package app.onboarding.coroutines

import androidx.lifecycle.viewModelScope
import app.model.CollegeIdType
import api.response.ApiResult
import com.nordavex.app.onboarding.presentation.viewmodel.sections.KycDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun KycDetailsViewModel.getKycIdTypeMasterData() {
    viewModelScope.launch {
        useCase.fetchProfileData("kyc-id-type").collect(KycIdTypeCollector(this@getKycIdTypeMasterData))
    }
}

class KycIdTypeCollector(private val viewModel: KycDetailsViewModel) : FlowCollector<ApiResult<List<CollegeIdType>>> {
    override suspend fun emit(value: ApiResult<List<CollegeIdType>>) {
        when(value){
            is ApiResult.Error -> Unit
            is ApiResult.Loading -> Unit
            is ApiResult.Success -> {
                withContext(Dispatchers.Main.immediate) {
                    viewModel.uploadStatus.value = value.data
                    // Matching happens only if the form already holds an id. The first entry whose
                    // id equals the form's id is used, or an empty CollegeIdType if none does; a
                    // form id of "2" with no entry "2" gives the default.
                    if (viewModel.formStateFlow.value.idType.id.isNotEmpty()) {
                        if (viewModel.formStateFlow.value.idType.id.isNotEmpty()) {
                            viewModel.address.value =
                                viewModel.uploadStatusState.value.firstOrNull { it.id == viewModel.formStateFlow.value.idType.id }
                                    ?: CollegeIdType()
                        }
                        // Only idType is replaced, and it is read from addressState.
                        viewModel.setFormState(
                            viewModel.formStateFlow.value.copy(
                                idType = viewModel.addressState.value
                            )
                        )
                    }
                }
            }
        }
    }
}
