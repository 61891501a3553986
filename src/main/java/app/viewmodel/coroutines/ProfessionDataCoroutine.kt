/*
 * Collects the repository's profession-type results and passes each one to emitProfessionResult on
 * the main dispatcher, so the view model's state changes happen on the UI thread.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfessionSelectionViewModel.getProfessionData() {
    useCase.repo.getProfessionTypes().collect {result ->
        withContext(Dispatchers.Main.immediate) {
            emitProfessionResult(result)
        }
    }
}
