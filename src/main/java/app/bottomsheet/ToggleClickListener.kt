/*
 * Click handler for the help sheet whose integer type picks the action: type 0 expands the parents
 * panel and type 1 expands the issue panel, each collapsing the other panels and clearing their
 * selected state; any other type records the father radio choice that SubmitClickListener later
 * saves.
 */
package app.bottomsheet

import android.view.View

class ToggleClickListener(private val owner: NeedHelpBottomSheet, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0->{
                owner.binding.clExpandParents.visibility = View.VISIBLE
                owner.binding.fatherExpand.isSelected = true
                owner.binding.fatherContactToggle.isSelected = false
                owner.binding.layoutFather.root.visibility = View.GONE
                owner.binding.layoutMother.root.visibility = View.GONE
                owner.binding.motherExpand.isSelected = false
                owner.binding.clExpandIssue.visibility = View.GONE
                owner.binding.issueExpand.isSelected = false
            }

            1->{
                owner.binding.clExpandParents.visibility = View.GONE
                owner.binding.fatherExpand.isSelected = false
                owner.binding.layoutFather.root.visibility = View.GONE
                owner.binding.fatherContactToggle.isSelected = false
                owner.binding.layoutMother.root.visibility = View.GONE
                owner.binding.motherExpand.isSelected = false
                owner.binding.clExpandIssue.visibility = View.VISIBLE
                owner.binding.issueExpand.isSelected = true
            }

            else->{
                // checkedRadioButtonId is -1 when nothing is checked, and that value is stored
                // unchanged, so selectedFatherId is non-null after this click either way.
                owner.selectedFatherId = owner.binding.layoutFather.radioGroup.checkedRadioButtonId
            }
        }
    }
}
