/*
 * Turns the continue button on or off according to the given flag.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment

suspend fun ProfessionSelectionFragment.professionSelectionButton(enabled: Boolean) {
    binding.tvContinue.isEnabled = enabled
}
