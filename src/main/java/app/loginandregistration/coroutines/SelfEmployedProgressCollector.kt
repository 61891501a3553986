/*
 * Forwards each emitted progress flag to the self-employed selection fragment's showProgress.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedSelectionFragment

class SelfEmployedProgressCollector(private val owner: SelfEmployedSelectionFragment) {
    suspend fun collect(show: Boolean) {
        owner.showProgress(show)
    }
}
