/*
 * Forwards a loading flag to the cash mode selection fragment, which shows or hides its progress
 * indicator.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment

class CashModeProgressHandler(
    private val fragment: CashModeSelectionFragment
) {

    suspend operator fun invoke(isLoading: Boolean) {
        fragment.showProgress(isLoading)
    }
}
