/*
 * Runs one of several unrelated UI actions, chosen by an integer code, and casts the stored target
 * to the type that code expects. Callers pair a target with a code when they create the runnable,
 * and a mismatched pair throws ClassCastException when it runs. The target and taskId are fixed at
 * construction, so each instance always performs the same single action.
 */
package app.dialog

import android.app.Dialog
import android.view.Surface
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.Observer
import app.di.SuggestedFriendsFragment
import app.loan.AcceptContractRequest
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.rekyc.PanUpdateKycActivity
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import com.nordavex.app.student.activity.StudentKycDashboard
import com.nordavex.app.R
import androidx.core.content.ContextCompat
import app.databinding.DialogPanUpdateBinding
import app.clicks3.SwitchClickListener
import app.disbursement.callbacks.DisbursalResultHandler
import app.util.AppUtils

class TaskRunnable(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {

     override fun run() {
        // Any code not listed here, such as 5 or 30, falls through to the else branch, and its
        // target is cast to StudentKycDashboard.
        when (taskId) {
            7 -> (target as Surface).release()
            13 -> (target as Function0<Unit>).invoke()
            23 -> {
                val fragment = target as SuggestedFriendsFragment
                // Clearing the list and resetting page to 1 before loading restarts the
                // suggestions from the first page instead of appending to the old results.
                fragment.connections.clear()
                fragment.page = 1
                fragment.loadSuggestions(1, fragment.pageSize, fragment.filterType)
            }
            25 -> {
                val disbursalActivity = target as OtpDisbursalActivity
                // The location is sent as one "latitude,longitude" string; for example, latitude
                // 12.9 and longitude 77.6 give "12.9,77.6".
                val request = AcceptContractRequest(true, "A", "${disbursalActivity.lastLatitude}," + disbursalActivity.lastLongitude)
                val loanId = disbursalActivity.loanId
                // With a null loanId nothing is submitted, but the result observer below is
                // still registered.
                if (loanId != null) {
                    disbursalActivity.disbursementViewModel.acceptContract(loanId, request)
                }
                // Checking hasObservers first stops repeated runs from attaching another
                // DisbursalResultHandler to the same LiveData.
                if (!disbursalActivity.disbursementViewModel.acceptContractLiveData.hasObservers()) {
                    disbursalActivity.disbursementViewModel.acceptContractLiveData.observe(disbursalActivity, Observer(DisbursalResultHandler(disbursalActivity)))
                }
            }
            26 -> {
                val binding = (target as GetCashFragment).binding
                // Scrolls to the y offset of the notice root layout's bottom edge, which is
                // measured relative to that layout's parent.
                binding.scrollView.smoothScrollTo(0, binding.includedNotice.content.rootLayout.bottom)
            }
            27 -> {
                val activity = target as PanUpdateKycActivity
                // Inflated without a parent; the dialog window is sized to full width and
                // wrap-content height a few lines below.
                val binding: DialogPanUpdateBinding = DialogPanUpdateBinding.inflate(activity.layoutInflater, null)
                val cloneDialog = Dialog(activity, R.style.Theme_AppCompat_Light_Dialog_Alert)
                cloneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                cloneDialog.window?.let { AppUtils.setWindowColor(0, it) }
                cloneDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                cloneDialog.setContentView(binding.root)
                binding.tvCross.setOnClickListener(SwitchClickListener(activity, 12))
                // With cancel and outside-touch dismissal both turned off, the listener on tvCross
                // is the only close action wired up here.
                cloneDialog.setCancelable(false)
                cloneDialog.setCanceledOnTouchOutside(false)
                cloneDialog.show()
            }
            28 -> {
                val activity = target as SpecificJobInformationDocumentActivity
                activity.fab.isEnabled = true
                activity.nextText.isEnabled = true
            }
            else -> {
                val activity: StudentKycDashboard = target as StudentKycDashboard;
                with(activity) {
                    // Swaps the indicator image for the changes-flag drawable, loaded with the
                    // activity as its context.
                    studentInfoIndicator.setImageDrawable(
                        ContextCompat.getDrawable(
                            this, com.nordavex.app.R.drawable.ic_img_profile_item_changes_flag
                        )
                    )
                }
            }
        }

    }
}
