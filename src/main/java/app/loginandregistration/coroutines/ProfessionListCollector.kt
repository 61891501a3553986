/*
 * Hands the profession list from a ProfessionTypeData result to the selection screen's adapter; a
 * null data or profession list leaves the adapter unchanged.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment
import app.model3.ProfessionTypeData

class ProfessionListCollector(private val fragment: ProfessionSelectionFragment) {
    suspend fun emit(it: ProfessionTypeData){
        it.data?.let {
            it.profession?.let {
                fragment.adapter.updateList(it, false)
            }
        }
    }
}
