package selfemployed

import android.view.Menu
import app.model3.SelfEmployedDataModel
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Fills the proof-type and change-reason menus from the self-employed data. Menu item ids are
 * list positions, so a clicked id indexes back into documentTypeOptions or changeReasons. A
 * response without data leaves both menus as they are.
 */
class UiStateCollector(private val fragment: SelfEmployedInfoFragment) : suspend (SelfEmployedDataModel) -> Unit {

    override suspend fun invoke(model: SelfEmployedDataModel) {
        val data = model.data ?: return
        fragment.documentTypeOptions = data.proofDoc.orEmpty()
        fragment.proofTypePopupMenu.menu.clear()
        fragment.documentTypeOptions.forEachIndexed { index, item ->
            fragment.proofTypePopupMenu.menu.add(Menu.NONE, index, Menu.NONE, item.name)
        }
        fragment.changeReasons = data.changeReason.orEmpty()
        fragment.professionChangeReasonPopupMenu.menu.clear()
        fragment.changeReasons.forEachIndexed { index, item ->
            fragment.professionChangeReasonPopupMenu.menu.add(Menu.NONE, index, Menu.NONE, item.value)
        }
    }
}
