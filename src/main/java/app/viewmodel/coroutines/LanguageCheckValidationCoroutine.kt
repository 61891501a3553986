/*
 * Sets mutableIsLoading on the main thread from selectedLanguageIndex: true for any index other
 * than 0 (for example 2), and false for 0.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.LanguageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LanguageViewModel.checkValidation() {
    withContext(Dispatchers.Main.immediate) {
        if (selectedLanguageIndex != 0) {
            mutableIsLoading.value = true
        } else {
            mutableIsLoading.value = false
        }
    }
}
