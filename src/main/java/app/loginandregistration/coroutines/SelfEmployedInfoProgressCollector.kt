/*
 * Forwards each boolean progress value to the self-employed info fragment's showProgress.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

class SelfEmployedInfoProgressCollector(private val fragment: SelfEmployedInfoFragment) {

    suspend fun emit(it: Boolean){
        fragment.showProgress(it)
    }
}
