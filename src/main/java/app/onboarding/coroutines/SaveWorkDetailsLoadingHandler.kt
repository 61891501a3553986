/*
 * Mirrors a save's loading flag into isSaving. The cast throws unless the result is an
 * ApiResult.Loading.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel

suspend fun saveWorkDetailsLoadingHandler(
    viewModel: SICWorkDetailsViewModel,
    result: ApiResult<BaseResponse<String>>
) {
    viewModel.isSaving.value = (result as ApiResult.Loading).isLoading
}
