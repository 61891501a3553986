/*
 * Routes one save result into the view model's observable state: success data goes to the business
 * info LiveData, errors go to the form-state flow, and loading flags go to the validation-state
 * flow.
 */
package app.selfemployed.businessinfo

import androidx.lifecycle.MutableLiveData
import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.selfemployed.presentation.BusinessInformationViewModel

class SaveProofResultCoroutine(private val result: ApiResult<BaseResponse>,
                               private val model: BusinessInformationViewModel) {
    suspend fun run() {
        when (result) {
            is ApiResult.Success -> {
                (model.businessInfo as MutableLiveData<BaseResponse>).value = result.data
            }
            is ApiResult.Error -> {
                // An error result without a payload is dropped without emitting anything.
                result.error?.let {
                    model.mutableFormState.emit(
                        it
                    )
                }
            }
            is ApiResult.Loading -> {
                model.mutableValidationState.emit(result.isLoading())
            }
        }
    }
}
