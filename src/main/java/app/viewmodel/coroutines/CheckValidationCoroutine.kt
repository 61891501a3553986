/*
 * Sets the view model's UPI selection flag on the main thread: true when selectedIndex is present,
 * false when it is null.
 */
package app.viewmodel.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.viewModels.CashModeSelectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckValidationCoroutine(private val model: CashModeSelectionViewModel) {
    
    suspend fun run() {
        // Main.immediate runs the update at once when the caller is already on the main thread
        // instead of posting it.
        withContext(Dispatchers.Main.immediate) {
            SetValidationStateCoroutine(model).run()
        }
    }

    /**
     * Helper coroutine to update validation state
     */
    private class SetValidationStateCoroutine(
        private val model: CashModeSelectionViewModel
    ) {
        suspend fun run() {
            if (model.selectedIndex != null) {
                model.isUpiSelectValidator.value = true
            } else {
                model.isUpiSelectValidator.value = false
            }
        }
    }
}
