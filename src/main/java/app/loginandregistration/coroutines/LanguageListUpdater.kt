/*
 * Replaces the language fragment adapter's items with the languages in a response, then redraws; a
 * response lacking data or languages leaves the list unchanged.
 */
package app.loginandregistration.coroutines

import app.model3.LanguageResponse
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LanguageSelectionFragment

class LanguageListUpdater(private val fragment: LanguageSelectionFragment) {
    suspend fun update(response: LanguageResponse) {
        response.data?.language?.let { language ->
            val adapter = fragment.adapter
            adapter.items.clear()
            adapter.items.addAll(language)
            adapter.notifyDataSetChanged()
        }
    }
}
