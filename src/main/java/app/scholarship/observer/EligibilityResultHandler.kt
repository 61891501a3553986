/*
 * Reacts to each scholarship eligibility Resource for ScholarshipActivity. On SUCCESS with a true
 * message_code it shows a bottom sheet with the decoded message and one action button. That button
 * dismisses the sheet and hands the eligibility status back to the activity as its
 * ActionClickListener2. ERROR shows an error through showError, and LOADING does nothing.
 */
package app.scholarship.observer

import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.BottomSheetBinding
import app.dialog2.ActionClickListener2
import app.error.model.MessageResponse
import app.error.model.ScholarshipEligibility
import app.scholarship.constants.EligibilityStatus
import app.scholarship.ui.activity.ScholarshipActivity
import app.utils.decodeBase64
import app.utils.showError
import com.google.android.material.bottomsheet.BottomSheetDialog

class EligibilityResultHandler(private val activity: ScholarshipActivity) :
    (Resource<ScholarshipEligibility>) -> Unit {
    override fun invoke(it: Resource<ScholarshipEligibility>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                val check =
                    it.data?.scholarshipEligible?.message_code == true
                if (check) {
                    val status = it.data!!.scholarshipEligible!!.status
                    val message = it.data!!.scholarshipEligible!!.message
                    val actionListener: ActionClickListener2 = activity
                    val binding = BottomSheetBinding.inflate(activity.layoutInflater)
                    val dialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
                    dialog.setContentView(binding.root)
                    binding.tvMessage.text = if (message != null) message.decodeBase64() else null
                    // Borrowers with an overdue loan are asked to repay first
                    if (status == EligibilityStatus.OVERDUE_LOAN.value) {
                        binding.btnAction.text = activity.getString(R.string.repay_overdue_loans)
                    }
                    binding.btnAction.setOnClickListener {
                        dialog.dismiss()
                        actionListener.onActionClick(status)
                    }
                    dialog.dismissWithAnimation = true
                    // With cancelling off for both back press and outside touches, the button is
                    // the only way shown here to close the sheet.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }
            ResultState.ERROR -> {
                // error_message is read only when data is a MessageResponse; otherwise null is
                // passed.
                showError(activity, it.errorCode, (it.data as? MessageResponse)?.error_message)
            }
            ResultState.LOADING -> {
                // DO NOTHING
            }
        }
    }
}
