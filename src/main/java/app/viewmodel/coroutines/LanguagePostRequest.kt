/*
 * Posts the language and referral request. execute collects the flow that the language view
 * model's repository returns for it. The nested collector casts each emitted value to
 * ApiResult<LanguageAndReferalResponse> and passes it to LanguagePostStateUpdate on the main
 * dispatcher, which routes it into the view model's flows.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel
import api.response.ApiResult
import app.model3.LanguageAndReferalRequest
import app.model3.LanguageAndReferalResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LanguagePostRequest(
    private val viewModel: LanguageViewModel,
    private val languageAndReferralRequest: LanguageAndReferalRequest
) {

    suspend fun execute() {
        // collect suspends until the flow completes, so every loading, error or success result is
        // handled in the order the repository emits it.
        viewModel.useCase.repo.postLanguage(languageAndReferralRequest)
            .collect(LanguagePostCollector(viewModel))
    }

    private class LanguagePostCollector(
        private val viewModel: LanguageViewModel
    ) : FlowCollector<Any?> {

        override suspend fun emit(response: Any?) {
            // Each result is handled on the main dispatcher
            withContext(Dispatchers.Main.immediate) {
                LanguagePostStateUpdate(
                    response as ApiResult<LanguageAndReferalResponse>,
                    viewModel
                ).execute()
            }
        }
    }
}
