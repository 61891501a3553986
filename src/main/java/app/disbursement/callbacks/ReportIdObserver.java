/*
 * Handles the request for a report id in ReportIssueDialog. Success passes the first entry's
 * report id to the view model's reportIssue2 and leaves the progress dialog as it is. An error
 * dismisses progress and shows the code with the server message. Loading shows the progress dialog
 * if it is not already showing.
 */
package app.disbursement.callbacks;

import java.util.List;

import app.core.resource.Resource;
import app.core.resource.ResultState;
import kotlin.jvm.internal.Lambda;
import app.model.ReportIdResponse;
import app.reportissue.ReportIssueViewModel;
import app.utils.LoadingDialog;
import app.utils.ToolsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportIdObserver extends Lambda implements Function1 {

  public final ReportIssueDialog reportIssueDialog;

  @Override
  public Object invoke(Object resource) {
    invoke((Resource) resource);
    return Unit.INSTANCE;
  }

  public final void invoke(Resource<ReportIdResponse> resource) {
    ReportIssueDialog reportIssueDialog = this.reportIssueDialog;
    ResultState resultState = resource.status;
    String reportId = null;

    switch (resultState) {
      case SUCCESS:
        int defaultStyle = ReportIssueDialog.defaultStyle;
        ReportIssueViewModel viewModel = reportIssueDialog.getViewModel();

        ReportIdResponse reportIdResponse = resource.data;
        if (reportIdResponse != null) {
          List<ReportIdResponse.ReportIdEntry> data = reportIdResponse.getData();
          if (data != null && !data.isEmpty()) {
            // Only the first entry is read. A null response, an empty or null list, or a null entry
            // leaves reportId null,
            // and reportIssue is still called with it.
            ReportIdResponse.ReportIdEntry entry = data.get(0);
            if (entry != null) {
              reportId = entry.getReportId();
            }
          }
        }

        viewModel.reportIssue2(reportId);
        break;
      case ERROR:
        // Progress is dismissed before the error is shown.
        ReportIssueDialog.dismissProgress(reportIssueDialog);

        Integer errorCode = resource.errorCode;
        ReportIdResponse reportIdResponse2 = resource.data;
        // A missing response gives a null message, leaving only the error code for
        // showFragmentError.
        ToolsKt.showFragmentError(reportIssueDialog, errorCode,
            reportIdResponse2 != null ? reportIdResponse2.getMessage() : null);
        break;
      case LOADING:
        LoadingDialog loadingDialog = reportIssueDialog.progressDialog;
        // The isShowing check avoids a second show call while the dialog is visible, and a null
        // dialog is skipped.
        if (loadingDialog != null && !loadingDialog.isShowing) {
          loadingDialog.show();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the dialog whose view model, progress dialog and error display the branches use.
   */
  public ReportIdObserver(ReportIssueDialog reportIssueDialog) {
    super(1);
    this.reportIssueDialog = reportIssueDialog;
  }
}
