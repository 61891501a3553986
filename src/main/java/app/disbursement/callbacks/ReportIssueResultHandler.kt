/*
 * Applies a report-issue result to its dialog. On success it hides the loading dialog and turns
 * the form into a confirmation view: it relabels the submit button, swaps the icon, hides the
 * subtitle, counter and input, and shows the hint text. On error it hides the loading dialog and
 * shows the error inside the fragment, and other states change nothing.
 */
package app.disbursement.callbacks

import android.view.View
import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import app.model.ReportIssueResponse
import app.utils.showFragmentError
import kotlin.jvm.functions.Function1

class ReportIssueResultHandler(private val dialog: ReportIssueDialog) : Function1<Resource<ReportIssueResponse>, Unit> {
    override fun invoke(resourceResponse: Resource<ReportIssueResponse>) {
        when (resourceResponse.status) {
            ResultState.SUCCESS -> {
                ReportIssueDialog.dismissProgress(dialog)
                val binding = dialog.binding
                binding.submitButton.text = dialog.getString(R.string.okay)
                binding.iconView.setImageResource(R.drawable.ic_issue_reported)
                binding.subtitleText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.hintText.visibility = View.VISIBLE
                binding.inputField.visibility = View.GONE
            }
            ResultState.ERROR -> {
                ReportIssueDialog.dismissProgress(dialog)
                showFragmentError(dialog, resourceResponse.errorCode, resourceResponse.data?.message)
            }
            else -> { }
        }
    }
}
