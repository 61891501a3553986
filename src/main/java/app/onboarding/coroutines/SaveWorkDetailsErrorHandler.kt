/*
 * Copies the error from a failed save into selectedEmployer. The cast throws unless the result is
 * an ApiResult.Error.
 */
package app.onboarding.coroutines

import api.response.ApiResult
import api.response.BaseResponse
import com.nordavex.app.onboarding.presentation.viewmodel.sections.SICWorkDetailsViewModel

suspend fun saveWorkDetailsErrorHandler(
    viewModel: SICWorkDetailsViewModel,
    result: ApiResult<BaseResponse<String>>
) {
    viewModel.selectedEmployer.value = (result as ApiResult.Error).error
}
