package app.loginandregistration.coroutines

import app.utils.showFragmentError
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LanguageSelectionFragment
import com.nordavex.core.network.exception_handler.ApiFailureException

// Shows the code and message of a failed API call on the language screen.
internal suspend fun LanguageSelectionFragment.handleLanguageSelectionError(error: ApiFailureException) { showFragmentError(error.code, error.message) }
