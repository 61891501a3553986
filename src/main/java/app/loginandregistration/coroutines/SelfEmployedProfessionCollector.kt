/*
 * Passes the professions from a ProfessionTypeData result to the fragment's adapter; a null data
 * or null profession leaves the list unchanged.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedSelectionFragment
import app.model3.ProfessionTypeData

class SelfEmployedProfessionCollector(private val fragment: SelfEmployedSelectionFragment) {


    suspend fun collect(it: ProfessionTypeData) {
        it.data?.let {data ->
            data.profession?.let {
                // Reading the lazy value creates the adapter on first use.
                fragment.adapterLazy.value.updateList(
                    it, true
                )
            }
        }
    }
}
