/*
 * Forwards each boolean progress value to the profession selection fragment's showProgress.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment

class ProfessionProgressCollector2(private val fragment: ProfessionSelectionFragment) {
    suspend fun emit(it: Boolean){
        fragment.showProgress(it)
    }
}
