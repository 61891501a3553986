/*
 * Click handler for the help sheet whose integer type picks one of three submit actions. Type 0
 * checks the issue text and forwards it to the owner's radioSelectionCallback, type 1 records the
 * decline choice and closes the sheet, and any other type saves the selected father option as a
 * contact through the owner's view model. The father path depends on selectedFatherId having been
 * set earlier by ToggleClickListener.
 */
package app.bottomsheet

import android.text.TextUtils
import android.view.View

import app.model.AdditionalContactRequest
import app.utils.showToast

import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant

class SubmitClickListener(private val owner: NeedHelpBottomSheet, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0->{
                // Empty text only shows the error and skips the callback; whitespace-only text
                // counts as non-empty and is submitted.
                if(!TextUtils.isEmpty(owner.binding.etIssue.text.toString())){
                    owner.binding.txtErrorMessage.text = ""
                    owner.radioSelectionCallback?.onSelectSubmit(owner.binding.etIssue.text.toString())
                }
                else{
                    owner.binding.txtErrorMessage.text = owner.getString(R.string.pls_enter_issue_des)
                }
            }
            1->{
                owner.needHelpViewModel.trackHelpItemUsed(owner.getString(R.string.i_don_t_want_to_share_my_parent_s_contact_details),owner.getString(R.string.okay_i_ll_share))
                owner.dismiss()
            }
            else->{
                if (owner.selectedFatherId != null){
                    // Uses the id of a loaded father contact when one matches, or null when none
                    // does, together with the chosen option id.
                    owner.needHelpViewModel.saveContact(AdditionalContactRequest.Contact(
                        owner.needHelpViewModel.contactsData.value?.contacts?.firstOrNull {
                            it.relationId==Constant.FATHER }?.id,relationId = Constant.FATHER,optionId = owner.selectedFatherId
                    ), false, 0)
                    owner.needHelpViewModel.trackHelpItemUsed(owner.getString(R.string.i_cannot_share_my_father_s_contact_details),owner.needHelpViewModel.constantData.value?.father?.firstOrNull { it.id == owner.selectedFatherId }?.name)
                }
                else{
                    showToast(owner.requireContext(),owner.getString(R.string.pls_select_other_options))
                }
            }
        }
    }
}
