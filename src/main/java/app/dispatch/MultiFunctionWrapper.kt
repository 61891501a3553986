package app.dispatch

import core.compliance.AnalyticsTracker
import core.compliance.AnalyticsHolder
import android.net.Uri
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.ResubmitKYCBankDocumentActivity
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.student.activity.StudentKycDashboard
import app.salaried.employment.BankProofPdfCallback
import app.salaried.employment.BankStatementFragment
import app.fragments.BankProofUploadCallback
import app.fragments.SalariedBankStatementFragment
import app.employment.BankProofUploadFallbackCallback
import app.employment.SalariedBankFragment
import app.dialog2.PdfPasswordDialog
import app.landing.CoreProperties
import app.utils.CustomToast
import app.utils.KeyboardUtils

/**
 * Shared callback object; [kind] selects the behaviour where one interface method serves several callers.
 */
class MultiFunctionWrapper(
    val first: Any,
    val second: Any,
    val kind: Int
) : PdfPasswordDialog.PasswordListener, SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {

    /**
     * kind picks the host type. Any kind other than 7, 9 or 10 is cast to
     * SalariedBankStatementFragment, so a mismatched first fails with ClassCastException. second
     * must be the document Uri for every kind. password is passed on as given, even when null.
     */
    override fun onPasswordEntered(password: String?) {
        when(kind) {
            7-> {
                (first as ResubmitKYCBankDocumentActivity).viewModel.uploadDocument(second as Uri,password,true,first)
                first.observeUploads(true)
            }
            9->{
                val fragment = first as BankStatementFragment
                // Both calls are null-safe. With no documentUploader the dialog is still dismissed
                // and no upload starts.
                fragment.loadingDialog?.dismiss()
                fragment.formWatcher?.uploadPdf(second as Uri,
                    password,BankProofPdfCallback(fragment))
            }
            10-> (first as SalariedBankFragment).statement.uploadPdf(second as Uri,password,
                BankProofUploadFallbackCallback(first as SalariedBankFragment))
            else-> (first as SalariedBankStatementFragment).activityHelper.uploadPdf(second as Uri,password,
                BankProofUploadCallback(first as SalariedBankStatementFragment))
        }

    }

    /**
     * Pull-to-refresh handler. The spinner is stopped at once, so it never stays on, even when
     * offline. Without a network only the message bar is shown and the dashboard is not reloaded.
     */
    override fun onRefresh() {
        val dashboard = first as StudentKycDashboard
        val refreshLayout = second as SwipeRefreshLayout
        refreshLayout.setRefreshing(false)
        if (KeyboardUtils.isNetworkAvailable(dashboard)) {
            dashboard.loadProfileDetails()
        } else {
            val builder = CustomToast.AlertDialogBuilderCompanion(dashboard)
            builder.textColor = -1
            builder.backgroundColor = dashboard.resources.getColor(R.color.pumpkin_orange)
            builder.strokeColor = dashboard.resources.getColor(R.color.pumpkin_orange)
            builder.duration = 1
            builder.gravity = 17
            builder.build()
            builder.show()
        }
    }

    /**
     * An empty options list is treated as a failed load: an error toast is shown and the screen
     * closes, as when the residence options fail to load. The "currently_live_in" event is still
     * tracked with Status true on both paths. The SDK event is skipped when no default instance
     * exists.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = first as SalariedPersonalExpensesActivity
        val options = second as List<*>
        activity.currentlyLiveEt.clearFocus()
        if (!options.isEmpty()) {
            activity.currentlyLiveEt.setText(item.title)
            // The first option whose name equals the item title wins. If none matches,
            // residenceId keeps its previous value.
            for (option in activity.residenceStatusList) {
                if (item.title == option.name) {
                    activity.residenceId = option.id
                    break
                }
            }
        } else {
            Toast.makeText(activity, "Oops something went wrong", Toast.LENGTH_SHORT).show()
            activity.finish()
        }
        val properties = CoreProperties()
        properties.setAttribute("Status", true)
        properties.setAttribute("Profession Type", "Salaried")
        val sdkInstance = AnalyticsHolder.sdkInstance
        if (sdkInstance != null) {
            AnalyticsTracker.getController(sdkInstance).trackEvent(activity, "currently_live_in", properties)
        }
        activity.analytics.trackEvent("eft_personal_info_select_currently_live")
        return true
    }
}
