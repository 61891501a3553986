/*
 * Fills the business-information popup menu with the proof types from master data, anchored to the
 * email input. Item clicks go to EmpInfoMenuItemClickListener with argument 1, and a proof type
 * already held by the view model is then reselected through the fragment.
 */
package app.fragment

import android.view.Menu
import android.widget.PopupMenu
import app.business.SelfEmployedMasterData
import app.employment.EmpInfoMenuItemClickListener
import kotlin.jvm.internal.Lambda

class BankMenuPopupBuilder(private val fragment: BusinessInformationFragment) :
    Lambda<Unit>(1), Function1<SelfEmployedMasterData?, Unit> {
    override fun invoke(masterData: SelfEmployedMasterData?) {
        val banks = masterData?.proofTypes
        // Null master data or a null proof-type list returns early and leaves any existing popup
        // untouched.
        if (masterData == null || banks == null) return

        fragment.popupMenu = PopupMenu(fragment.requireContext(), fragment.binding.emailInput)
        val menu = fragment.popupMenu?.menu
        banks.forEach {
            // Each proof type's id becomes the menu item id, so a click reports that id as the
            // item's itemId.
            menu?.add(Menu.NONE, it.id, Menu.NONE, it.name)
        }
        fragment.popupMenu?.setOnMenuItemClickListener(EmpInfoMenuItemClickListener(fragment, 1))

        val defaultSelected = fragment.viewModel.selectedProofType
        if (defaultSelected != null) {
            fragment.selectProofType(defaultSelected.id)
        }
    }
}
