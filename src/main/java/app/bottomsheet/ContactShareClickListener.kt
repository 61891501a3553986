/*
 * Handles taps for three kinds of action in the NeedHelpBottomSheet, with the kind fixed by
 * actionType when the listener is built. Each branch works directly on the sheet's binding, its
 * needHelpViewModel and its selectedMotherId, so the sheet must be attached and its binding set up
 * before a tap arrives. Action 0 only changes which sections are open. Action 1 records a skip and
 * closes the sheet. Any other value saves the chosen mother option as a contact.
 */
package app.bottomsheet

import android.view.View
import app.model.AdditionalContactRequest
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant

/**
 * actionType picks the branch: 0 and 1 have their own branches, and every other value goes to the
 * save branch.
 */
class ContactShareClickListener(private val bottomSheetDialogFragment: NeedHelpBottomSheet, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> { // expand the father's options and collapse the other sections
                bottomSheetDialogFragment.apply {
                    binding.apply {
                        // The father section is opened and the parents and issue sections are
                        // hidden together, so only one section is shown at a time.
                        clExpandParents.visibility = View.GONE
                        fatherExpand.isSelected = false
                        fatherContactToggle.isSelected = true
                        layoutFather.root.visibility = View.VISIBLE
                        layoutMother.root.visibility = View.GONE
                        motherExpand.isSelected = false
                        clExpandIssue.visibility = View.GONE
                        issueExpand.isSelected = false
                    }
                }
            }
            1 -> {
                bottomSheetDialogFragment.apply {
                    needHelpViewModel.trackHelpItemUsed(
                        getString(R.string.i_don_t_want_to_share_my_parent_s_contact_details),
                        getString(R.string.don_t_want_a_higher_borrowing_limit)
                    )
                    // radioSelectionCallback is nullable, so onSkipped runs only when a callback
                    // was set, but the sheet is dismissed either way.
                    radioSelectionCallback?.onSkipped()
                    dismiss()
                }
            }
            else -> {
                bottomSheetDialogFragment.apply {
                    // selectedMotherId is filled in by RadioSelectionListener type 0 with the
                    // checked radio id.
                    if (selectedMotherId != null) {
                        // Reuses the id of any existing contact whose relationId is
                        // MOTHER_RELATION_ID, so a saved mother contact is sent with its id. If
                        // none is loaded yet, id is null.
                        needHelpViewModel.saveContact(
                            AdditionalContactRequest.Contact(
                                id = needHelpViewModel.contactsData.value?.contacts?.firstOrNull { it.relationId == Constant.MOTHER_RELATION_ID }?.id,
                                relationId = Constant.MOTHER_RELATION_ID,
                                optionId = selectedMotherId
                            ),
                            false,
                            0
                        )

                        // The tracked name is looked up in the constantData mother options by the
                        // selected id. It is null when that data is not loaded or no option
                        // matches.
                        needHelpViewModel.trackHelpItemUsed(
                            getString(R.string.i_cannot_share_my_mother_s_contact_details),
                            needHelpViewModel.constantData.value?.mother?.find { it.id == selectedMotherId!! }?.name
                        )
                    } else {
                        // With no mother option chosen, nothing is saved and the sheet stays open.
                        requireContext().showToast(getString(R.string.pls_select_any_other_options))
                    }
                }
            }
        }

    }
}
