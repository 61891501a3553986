/*
 * Forwards the progress flag to the fragment's showProgress, doing nothing else.
 */
package app.clicks3

import com.nordavex.app.home.rensario.presentation.ui.RensaRioFragment

suspend fun RensaRioFragment.progressCoroutine(flag: Boolean) {
    showProgress(flag)
}
