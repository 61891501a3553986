package app.address

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.screens.personalinfo.PersonalInfoViewModel

/**
 * Loading branch of the personal info update: pushes the loading flag into the view model.
 */
class UpdatePersonalInfoLoadingEmit(
    private val viewModel: PersonalInfoViewModel,
    private val result: ApiResult<BaseResponse<Any?>>,
) {
    /**
     * The cast throws ClassCastException unless result is ApiResult.Loading, so only the Loading
     * branch may construct this.
     */
    suspend fun run() {
        viewModel.mutableFlag.value = (result as ApiResult.Loading).isLoading
    }
}
