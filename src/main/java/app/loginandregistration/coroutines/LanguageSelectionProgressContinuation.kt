package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.LanguageSelectionFragment

// Shows or hides the progress indicator of the language screen.
internal suspend fun LanguageSelectionFragment.showLanguageSelectionProgress(show: Boolean) { showProgress(show) }
