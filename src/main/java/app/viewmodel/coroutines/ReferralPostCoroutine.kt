/*
 * Posts a language-and-referral request through the repository and forwards every emitted result
 * to emitReferralResult on Dispatchers.Main.immediate.
 */
package app.viewmodel.coroutines

import app.model3.LanguageAndReferalRequest
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ReferralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReferralViewModel.postReferralData(languageAndReferralRequest: LanguageAndReferalRequest) {
    // collect suspends this function until the repository's flow completes.
    useCase.repo.postLanguageAndReferral(languageAndReferralRequest).collect { result ->
        withContext(Dispatchers.Main.immediate) {
            emitReferralResult(result)
        }
    }
}
