/*
 * Saves the token from a GetTokenResponse into the view model's preference store, doing the write
 * on the main dispatcher.
 */
package app.createticket.coroutines

import com.nordavex.app.createticket.presentation.ui.viewModels.CreateTicketViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.PreferenceDataStore
import app.activity.GetTokenResponse

class SetTokenCoroutine(private val model: CreateTicketViewModel,
                        private val data: GetTokenResponse)  {

    suspend operator fun invoke() {
        // Main.immediate runs the block inline when the caller is already on the main thread,
        // instead of posting it.
        withContext(Dispatchers.Main.immediate) {
            // Stores the token only when the response carries one
            data.data?.token?.let {
                model.useCase.preferenceDataStore.saveValue(PreferenceDataStore.TOKEN_KEY, it)
            }
        }
    }
}
