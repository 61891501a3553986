/*
 * Reacts to the result of a report-issue request from the salaried contact screen. Loading raises
 * the activity's loading popup, and both success and error take it down. Success records that the
 * help item was used, opens the report-issue bottom sheet and closes the help sheet. Error reads
 * the failure body as an error message, and falls back to a generic toast if that step throws.
 */
package app.salaried.vehicle

import app.core.resource.Resource
import app.core.resource.ResultState
import app.model.ReportIssueResponse
import app.network.model.ErrorResponse
import app.utils.showError
import app.utils.showToast
import com.google.gson.Gson
import com.nordavex.app.R
import app.bottomsheet.ReportIssueBottomSheet
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity
import kotlin.jvm.internal.Lambda

class ContactInfoReportObserver(private val activity: SalariedContactInfoActivity) : Lambda<Unit>(1), (Resource<ReportIssueResponse>?) -> Unit {

    override fun invoke(resource: Resource<ReportIssueResponse>?) {
        resource?.let {
            when (resource.status) {
                ResultState.SUCCESS -> {
                    activity.loadingPopupDismiss()
                    activity.contactInfoViewModel.trackHelpItemUsed(activity.getString(R.string.report_issue), null)
                    // The bottom sheet is kept in a static instance and created only when none
                    // exists yet, so later reports reuse the same sheet object.
                    if(ReportIssueBottomSheet.instance == null){
                        ReportIssueBottomSheet.instance = ReportIssueBottomSheet()
                    }
                    (ReportIssueBottomSheet.instance as ReportIssueBottomSheet).show(activity.supportFragmentManager, "")
                    activity.helpSheet?.dismiss()
                }
                ResultState.ERROR -> {
                    try {
                        activity.loadingPopupDismiss()
                        // The data is turned into a string and parsed as ErrorResponse JSON; an
                        // exception thrown while parsing or showing the error ends in the generic
                        // toast.
                        val errorData = Gson().fromJson(resource.data.toString(), ErrorResponse::class.java)
                        showError(activity, resource.errorCode, errorData.errorMessage)
                    } catch (e: Exception) {
                        showToast(activity, activity.getString(R.string.something_went_wrong))
                    }
                }
                ResultState.LOADING -> {
                    activity.loadingPopupShow()
                }
            }
        }
    }
}
