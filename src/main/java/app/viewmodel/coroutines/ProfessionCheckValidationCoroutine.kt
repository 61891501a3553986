/*
 * Sets mutableLoadingState to true only when professionTypeValue differs from NO_PROFESSION's
 * value, and to false otherwise; the write runs on Dispatchers.Main.immediate, inline if already
 * on the main thread.
 */
package app.viewmodel.coroutines

import app.login2.Profession
import com.nordavex.app.loginandregistration.presentation.ui.viewModels.ProfessionSelectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfessionSelectionViewModel.checkValidation(
) = withContext(Dispatchers.Main.immediate) {
    if (professionTypeValue != Profession.NO_PROFESSION.value) {
        mutableLoadingState.value = true
    } else {
        mutableLoadingState.value = false
    }
}
