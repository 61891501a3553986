package app.employment

import android.view.MenuItem
import android.widget.PopupMenu
import app.fragment.BusinessInformationFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.nordavex.app.student.studentkyc.StudentKycActivity

/**
 * The type decides the owner's class: 0 work fragment, 1 business info, 2 self-employment, else
 * student KYC. A mismatched owner throws ClassCastException.
 */
class EmpInfoMenuItemClickListener(val owner: Any, val type: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(
        item: MenuItem
    ): Boolean = when (type) {
        0 -> {
            val fragment = owner as SalariedEmpCashWorkFragment
            // The menu item id is used as an index into yearExperiences, so ids must equal list
            // positions.
            val experience = fragment.yearExperiences[item.itemId]
            fragment.sessionHelper?.trackEvent("eft_empinfo2_upload_empproof", "value", experience.value)
            fragment.selectedYearId = experience.id
            fragment.binding?.pincodeInput?.setText(experience.value)
            true
        }
        1 -> {
            (owner as BusinessInformationFragment).selectProofType(item.itemId)
            true
        }
        2 -> {
            val fragment = owner as SelfEmploymentDetailsFragment
            fragment.binding.labelOne.setText(item.toString())
            // The id is set before the submit check so the view model sees the new choice.
            fragment.viewModel.secondaryDocId = item.itemId
            fragment.viewModel.updateCanSubmitForProofDocs()
            fragment.firstChangeMenu.dismiss()
            true
        }
        else -> {
            (owner as StudentKycActivity).viewBinding?.selectedOptionText?.setText(item.title)
            true
        }
    }
}
