/*
 * Hands isShow to the self-employed info fragment's showProgress, so the indicator follows the
 * collected flag.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

suspend fun collectSelfEmployedInfoProgress(
    isShow: Boolean,
    fragment: SelfEmployedInfoFragment,
) {
    fragment.showProgress(isShow)
}
