package app.address

import api.response.ApiResult
import api.response.BaseResponse
import app.profile.SearchPincode
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel

/**
 * Success branch of the current pincode search: stores the returned pincode list in the form.
 */
class ValidateCurrentPincodeResultEmit(
    private val result: ApiResult<BaseResponse<SearchPincode>>,
    private val viewModel: PersonalInfoViewModel,
) {
    /**
     * The cast fails unless result is Success. A null payload leaves the form untouched; otherwise
     * only currentPincodeList changes in the copy.
     */
    suspend fun run() {
        (result as ApiResult.Success).data.data?.also { searchPincode ->
            viewModel.setFormData(viewModel.formState.value.copy(currentPincodeList = searchPincode.pincode))
        }
    }
}
