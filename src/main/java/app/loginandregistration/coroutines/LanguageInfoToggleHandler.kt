/*
 * Shows or hides the language screen's title and enables the action button only while the title
 * shows, both driven by one flag. Hiding uses GONE, which also frees the title's layout space.
 */
package app.loginandregistration.coroutines

import android.view.View
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LanguageSelectionFragment

class LanguageInfoToggleHandler(private val fragment: LanguageSelectionFragment) {

    suspend fun handle(isLayoutVisible: Boolean) {
        fragment.binding.apply {
            titleView.visibility = if (isLayoutVisible) View.VISIBLE else View.GONE
            actionButton.isEnabled = isLayoutVisible
        }
    }

}
