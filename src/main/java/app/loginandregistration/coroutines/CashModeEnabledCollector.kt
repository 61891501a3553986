/*
 * Mirrors each Boolean it receives onto the enabled state of the cash mode fragment's button.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment

class CashModeEnabledCollector(private val fragment: CashModeSelectionFragment) {
    operator fun invoke(b: Boolean) {
        fragment.binding.button.isEnabled = b
    }
}
