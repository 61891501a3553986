/*
 * Passes isShow to the profession selection fragment's showProgress, toggling its indicator with
 * no other logic.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment

suspend fun collectProfessionProgress(isShow: Boolean, fragment: ProfessionSelectionFragment) {
    fragment.showProgress(isShow)
}
