/*
 * Connects the document list adapter's callbacks to SalariedEmpAddBankAccountActivity. A delete
 * goes to the view model, and DeleteStatementObserver handles its result; a retry opens the PDF
 * picker with AccountAddedHandler.
 */
package app.employment

import app.dialog2.FilePickerDialog
import app.kyc2.DocData
import app.salaried.adapters.DocListAdapter
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity

class BankStatementCallbacks(
    private val activity: SalariedEmpAddBankAccountActivity,
) : DocListAdapter.DocListListener {
    override fun loadMore(position: Int, id: Long, dataList: List<DocData>): List<DocData> {
        activity.statusCode = position
        // DeleteStatementObserver takes statusCode 1-based; the adapter hands the list's index.
        activity.statusCode = position + 1
        // A delete is only requested for a saved bank item, meaning a non-null, non-zero id;
        // otherwise the list comes back unchanged.
        if (activity.bankItemId != null && activity.bankItemId != 0L) {
            // Earlier observers are removed first so the response is not also handled by one
            // holding an older list and position.
            activity.viewModel?.deleteStatementResponse?.removeObservers(activity)
            activity.viewModel?.deleteStatementResponse
                ?.observe(activity, FunctionObserver2(DeleteStatementObserver(activity, dataList as MutableList<DocData>, position)))
            activity.viewModel?.deleteStatement(activity.bankItemId, id)
        }
        // The list is returned as it is; the item is removed later, in DeleteStatementObserver,
        // once the delete succeeds.
        return dataList
    }

    override fun onRetry() {
        FilePickerDialog().showPdfPicker(
            activity.supportFragmentManager,
            AccountAddedHandler(activity)
        )
    }
}
