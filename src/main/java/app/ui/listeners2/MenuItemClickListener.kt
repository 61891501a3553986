/*
 * Handles item clicks from popup menus on several unrelated screens, picking one screen's handling
 * with the integer code passed in at construction. Each branch casts the held fragment to a single
 * screen type and then writes the chosen item's text into that screen's input fields. It also
 * updates that screen's view model or selected-id state, and tracks analytics where the screen
 * needs it. The caller must pair each code with the fragment type its branch expects. Every branch
 * returns true except code 2, which returns false.
 */
package app.ui.listeners2

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.nordavex.app.R
import com.nordavex.app.creditlimitincrease.ui.fragment.TwoWheelerFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import com.nordavex.app.salaried.kyc.RalriBexVerification
import app.analytics2.trackAlveLinTypeSelected
import app.employment.ObreRiaProofFragment
import app.fragment.OtpFragment
import app.scholarship.ui.EducationDetailsFragment

/**
 * Because the fragment is typed Any and cast inside each branch, a code paired with the wrong
 * fragment type throws ClassCastException only when an item is clicked.
 */
class MenuItemClickListener(private val fragment: Any, private val code: Int) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (code) {
            0 -> {
                fragment as TwoWheelerFragment

                fragment.binding.titleText.setText(item.toString())
                val brandNames = fragment.requireContext().resources.getStringArray(R.array.two_wheeler_brand)
                // Only the last entry of the two_wheeler_brand array turns progress on. With a
                // three-entry array, only an item whose text equals entry 2 does, and every other
                // brand turns it off.
                if (item.toString() == brandNames[brandNames.size - 1]) {
                    fragment.assetsViewModel.setProgressVisible(true)
                } else {
                    fragment.assetsViewModel.setProgressVisible(false)
                }
                // The menu is dismissed explicitly through the fragment's own reference to it.
                fragment.brandMenu.dismiss()
                return true
            }
            1 -> {
                val fragment = this.fragment as SelfEmployedInfoFragment

                // The item id is used as the position in changeReasons, so the menu items must be
                // added with ids 0, 1, 2 and so on, in list order.
                val item2 = fragment.changeReasons[item.itemId]
                item2.id?.let {
                    // A null id leaves the previous selection in place.
                    fragment.selfEmployedInfoViewModel.businessSelected = it.toInt()
                }
                fragment.binding.etProfessionChange.setText(item2.value)
                fragment.selfEmployedInfoViewModel.checkValidation()
                return true
            }
            2 -> {
                fragment as RalriBexVerification
                fragment.onMenuItemSelected(item.itemId, item.title.toString())
                // Returning false reports the click as not consumed; the id and title are handed
                // on to the screen's own handler.
                return false
            }
            3 -> {
                fragment as ObreRiaProofFragment
                // The item id is again used as a list position, here into proofTypes.
                val proofType = fragment.proofTypes[item.itemId]
                // The event is tracked before any state changes, with the proof type's name as its
                // value.
                fragment.profileStore?.trackEvent("eft_empinfo2_upload_empproof", "value", proofType.name)
                
                fragment.selectedProofTypeId = proofType.id
                fragment.binding?.etProofType?.setText(proofType.name)
                
                // Proof type 13 needs an extra description of the proof
                if (fragment.selectedProofTypeId == 13) {
                    // Prefill the stored description, if any
                    val existingOther = fragment.employmentData?.data?.otherAlveLin
                    if (!existingOther.isNullOrEmpty()) {
                        fragment.binding?.etProof?.setText(existingOther)
                    } else {
                        fragment.binding?.etProof?.text?.clear()
                    }

                    fragment.binding?.tilProof?.visibility = View.VISIBLE

                    // Show helper message
                    fragment.cashConfig?.data?.work?.otherEmpProofMsg?.let {
                        fragment.binding?.tilProof?.helperText = it
                        fragment.binding?.tilProof?.isHelperTextEnabled = true
                    }
                } else {
                    // Hide the description field for all other types
                    fragment.binding?.tilProof?.visibility = View.GONE
                    fragment.binding?.tilProof?.isHelperTextEnabled = false
                }

                // This check is separate from the type-13 branch above. Type 14 shows the root and
                // hides tilProof, while type 13 shows tilProof and hides the root.
                fragment.setRootVisible(fragment.selectedProofTypeId == 14)



                // Tracking runs only when an activity is attached and both professionTypeId and
                // the proof name are non-null; any null skips it silently.
                fragment.getActivity()?.let { currentActivity ->
                    val profType = fragment.professionTypeId ?: return@let
                    val behaviorDetail = proofType.name ?: return@let
                    currentActivity.trackAlveLinTypeSelected(behaviorDetail, profType)
                }
                return true
            }
            4 -> {
                fragment as EducationDetailsFragment

                fragment.binding?.addressEdit?.setText(item.title)
                fragment.setSelectedGradeId(item.title.toString())
                // An empty string replaces any earlier validation error once a grade is picked.
                fragment.binding?.addressLayout?.error = ""
                return true
            }
            else -> {
                // Any code other than 0 to 4 reaches this branch, which passes the item id
                // straight to selectOccupation.
                fragment as OtpFragment
                fragment.selectOccupation(item.itemId)
                return true
            }
        }
    }
}
