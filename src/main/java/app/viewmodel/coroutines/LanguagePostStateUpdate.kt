/*
 * Routes one language-post result to the language view model. A non-null error payload goes to
 * mutableLanguageSelected. The loading flag goes to mutableLanguageList, and success data goes to
 * mutableLanguageEvent.
 */
package app.viewmodel.coroutines

import api.response.ApiResult
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel
import app.model3.LanguageAndReferalResponse

internal class LanguagePostStateUpdate(
    private val result: ApiResult<LanguageAndReferalResponse>,
    private val viewModel: LanguageViewModel
) {

    suspend fun execute() {
        when (result) {
            is ApiResult.Error -> {
                // An error whose payload is null emits nothing, so observers get no update for it.
                result.error?.let {

                    viewModel.mutableLanguageSelected.emit(it)
                }
            }

            is ApiResult.Loading -> {
                viewModel.mutableLanguageList.emit(result.isLoading)
            }

            is ApiResult.Success -> {
                viewModel.mutableLanguageEvent.emit(result.data)
            }
        }
    }
}
