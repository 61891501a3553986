package app.address

import api.response.ApiResult
import api.response.BaseResponse
import app.profile.SearchPincode
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel

/**
 * Success branch of the permanent pincode search: stores the returned pincode list in the form.
 */
class ValidatePermanentPincodeResultEmit(
    private val result: ApiResult<BaseResponse<SearchPincode>>,
    private val viewModel: PersonalInfoViewModel,
) {
    /**
     * The cast fails unless result is Success. A null payload keeps the form as is; otherwise only
     * permanentPincodeList is replaced in the copy.
     */
    suspend fun run() {
        (result as ApiResult.Success).data.data?.also { searchPincode ->
            viewModel.setFormData(viewModel.formState.value.copy(permanentPincodeList = searchPincode.pincode))
        }
    }
}
