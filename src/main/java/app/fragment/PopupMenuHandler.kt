/*
 * Builds the occupation popup menu anchored on cityInput from master data, wires its click
 * listener and reapplies any saved occupation.
 */
package app.fragment

import android.widget.PopupMenu
import app.business.SelfEmployedMasterData
import app.ui.listeners2.MenuItemClickListener

internal class PopupMenuHandler(
    private val owner: OtpFragment
) : Function1<SelfEmployedMasterData?, Unit> {
    override fun invoke(data: SelfEmployedMasterData?) {
        // Without master data or occupations, the previous popupMenu is kept.
        val industries = data?.occupations ?: return
        owner.popupMenu = PopupMenu(
            owner.requireContext(),
            owner.binding.cityInput
        )
        val iterator = industries.iterator()
        while (iterator.hasNext()) {
            val industry = iterator.next()
            // Each item id is the industry id, so a click maps back to its occupation.
            owner.popupMenu?.menu?.add(0, industry.id, 0, industry.industryName)
        }
        owner.popupMenu?.setOnMenuItemClickListener(MenuItemClickListener(owner, 5))
        owner.businessViewModel.businessInfo.value?.occupationId?.let { owner.selectOccupation(it) }
    }
}
