/*
 * Enables the continue button exactly when the emitted flag is true.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

suspend fun SelfEmployedInfoFragment.selfEmployedSubmitEnabler(data: Boolean) {
    binding.btnContinue.isEnabled = data
}
