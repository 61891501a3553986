package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment

// Shows or hides the progress indicator of the cash mode screen.
internal suspend fun CashModeSelectionFragment.showCashModeProgress(show: Boolean) { showProgress(show) }
