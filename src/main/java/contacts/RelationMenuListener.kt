/*
 * Applies a relation picked from a contact card's popup. It shows the title on the card, refreshes
 * the save button, closes the popup and stores the matching family member's id on the contact.
 */
package contacts

import android.view.MenuItem
import android.widget.PopupMenu
import app.kyc2.FamilyResponse
import app.model.AdditionalContactRequest

class RelationMenuListener(
    val holder: ContactAdapter.ContactViewHolder,
    val contact: AdditionalContactRequest.Contact,
    val popup: PopupMenu
) : PopupMenu.OnMenuItemClickListener{
    override fun onMenuItemClick(item: MenuItem) : Boolean {
        holder.binding.labelThree.text = item.toString()
        holder.binding.labelTwo.text = item.toString()
        holder.updateSaveState(contact.relationType)
        popup.dismiss()
        // find the relation whose name was picked
        val tempFiltered = ArrayList<FamilyResponse.FamilyMember>()
        for(member in holder.relationList){
            if(member.name == holder.binding.labelThree.text.toString())tempFiltered.add(member)
        }
        // Takes the first member whose name equals the picked title.
        contact.relationId = tempFiltered[0].id
        return true
    }
}
