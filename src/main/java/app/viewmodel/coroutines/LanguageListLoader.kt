/*
 * Loads the language list. execute collects the repository's language-list flow. For each emitted
 * value, the nested collector casts it to ApiResult<LanguageResponse> and passes it, on the main
 * dispatcher, to the language view model's emitLanguageList.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel
import kotlinx.coroutines.flow.FlowCollector
import api.response.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.LanguageResponse

internal class LanguageListLoader(
    private val viewModel: LanguageViewModel
) {

    suspend fun execute() {
        viewModel.useCase.repo.getLanguageList().collect(LanguageListCollector(viewModel))
    }

    private class LanguageListCollector(
        private val viewModel: LanguageViewModel
    ) : FlowCollector<Any?> {

        /**
         * Dispatchers.Main.immediate runs the block without redispatching when the caller is
         * already on the main thread.
         */
        override suspend fun emit(response: Any?) {
            // Each result is handled on the main dispatcher
            withContext(Dispatchers.Main.immediate) {
                viewModel.emitLanguageList(
                    response as ApiResult<LanguageResponse>
                )
            }
        }
    }
}
