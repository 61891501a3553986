/*
 * Click handler for the help sheet whose integer type picks the action: type 0 switches the
 * expanded panel to the mother's contact layout, and any other type records the mother choice on
 * the owner.
 */
package app.bottomsheet

import android.view.View

class ExpandClickListener(private val owner: NeedHelpBottomSheet, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0->{
                owner.binding.clExpandParents.visibility = View.GONE
                owner.binding.fatherExpand.isSelected = false
                owner.binding.fatherContactToggle.isSelected = false
                owner.binding.layoutFather.root.visibility = View.GONE
                owner.binding.layoutMother.root.visibility = View.VISIBLE
                owner.binding.motherExpand.isSelected = true
                owner.binding.clExpandIssue.visibility = View.GONE
                owner.binding.issueExpand.isSelected = false
            }
            else->{
                // RadioGroup reports -1 here when no button is checked, and that value is stored
                // unchanged.
                owner.selectedMotherId = owner.binding.layoutMother.radioGroup.checkedRadioButtonId
            }
        }
    }

}
