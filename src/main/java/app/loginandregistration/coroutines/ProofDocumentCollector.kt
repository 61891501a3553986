/*
 * Fills the self-employed fragment's two popup menus from a response: proof document types
 * labelled by name, and profession change reasons labelled by value. Each list is first stored on
 * the fragment, and each menu item id is that entry's index in the stored list.
 */
package app.loginandregistration.coroutines

import android.view.Menu
import app.model3.SelfEmployedDataModel
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

suspend fun collectProofDocument(
    proofDocumentList: SelfEmployedDataModel,
    fragment: SelfEmployedInfoFragment,
) {
    // A null data block leaves both the stored lists and the menus untouched.
    proofDocumentList.data?.apply {
        val list = proofDoc
        val proofDocList: ArrayList<SelfEmployedDataModel.SelfEmployedData.ProofDoc> = ArrayList()
        // A null proofDoc still stores an empty list on the fragment, so its options are reset and
        // no items are added.
        list?.forEach {
            proofDocList.add(it)
        }
        fragment.documentTypeOptions = proofDocList
        // Item ids 0, 1, 2… match positions in documentTypeOptions, so a clicked id can index
        // straight back into it.
        fragment.documentTypeOptions.forEachIndexed { index, item ->
            fragment.proofTypePopupMenu.menu.add(Menu.NONE, index, Menu.NONE, item.name)
        }
        val professionChangeReasonList: ArrayList<SelfEmployedDataModel.SelfEmployedData.ChangeReason> =
            ArrayList()
        changeReason?.forEach {
            professionChangeReasonList.add(it)
        }
        fragment.changeReasons = professionChangeReasonList
        fragment.changeReasons.forEachIndexed { index, item ->
            fragment.professionChangeReasonPopupMenu.menu
                .add(Menu.NONE, index, Menu.NONE, item.value)
        }
    }
}
