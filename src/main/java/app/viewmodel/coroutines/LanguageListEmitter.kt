/*
 * Maps one language-list result onto this view model: data replaces languageState, loading goes to
 * mutableLanguageList, and a non-null error goes to mutableLanguageSelected.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel
import app.model3.LanguageResponse
import api.response.ApiResult

suspend fun LanguageViewModel.emitLanguageList(result: ApiResult<LanguageResponse>) {
    // No context switch here, so the emits run on whatever dispatcher the caller uses.
    when (result) {
        is ApiResult.Success -> languageState.value = result.data
        is ApiResult.Error -> result.error?.let { error ->
            mutableLanguageSelected.emit(error)
        }

        is ApiResult.Loading -> mutableLanguageList.emit(result.isLoading)
    }
}
