package app.loginandregistration.coroutines

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dortarix.InstalledAppsProvider
import app.employment.ObreRiaProofFragment
import app.repayment.upi.UpiPriorityFragment
import app.utils.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment
import com.nordavex.app.norravia.ui.loanstatus.NeedHelpActivity
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob
import repayment.ui.UpiAppAdapter

/**
 * One click listener for several screens; kind picks the branch and what target is cast to, so a
 * kind paired with another target type throws ClassCastException on click. 0 MobileLoginFragment,
 * 9 NeedHelpActivity, 11 UpiPriorityFragment, 21 ObreRiaProofFragment, 22
 * EmploymentDetailsActivityGotJob, any other kind a BottomSheetDialog (null allowed).
 */
class ClickDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Send OTP: the number is checked for an account first, and the OTP request
                // follows from the account-check result. 0 is the screen's login mode.
                val fragment = target as MobileLoginFragment
                KeyboardUtils.hideKeyboard(fragment.activity)
                fragment.viewModel.submitMobileNumber(fragment.binding.mobileNumberInput.text.toString(), 0)
            }

            9 -> (target as NeedHelpActivity).finish()

            11 -> {
                // Show more lists every installed UPI app in a bottom sheet, in the adapter's sheet
                // layout.
                val fragment = target as UpiPriorityFragment
                val context = fragment.requireContext()
                val apps = ArrayList(InstalledAppsProvider.findUpiApps(context.packageManager))
                val list = RecyclerView(context)
                list.layoutManager = LinearLayoutManager(context)
                list.adapter = UpiAppAdapter(context, apps, fragment, 0)
                val sheet = BottomSheetDialog(context)
                sheet.setContentView(list)
                sheet.show()
            }

            21 -> {
                // Back on the employment proof page moves the host one page back.
                val fragment = target as ObreRiaProofFragment
                fragment.profileStore?.trackEvent("eft_empinfo2_click_back")
                (fragment.requireActivity() as SalariedSICEmpInfoActivity).onLoadEnd()
            }

            // A tap outside the list closes the status popup.
            22 -> (target as EmploymentDetailsActivityGotJob).currentStatusPopup.visibility = View.GONE

            else -> (target as BottomSheetDialog?)?.dismiss()
        }
    }
}
