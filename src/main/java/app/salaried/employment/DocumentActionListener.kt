/*
 * Handles actions from the bank-statement document list: a retry opens a file picker whose result
 * goes to a FilePickerResultListener for the same fragment, and loadMore returns the given list
 * unchanged.
 */
package app.salaried.employment

import app.dialog2.FilePickerDialog
import app.salaried.adapters.DocListAdapter
import app.kyc2.DocData

class DocumentActionListener(
    private val bankFragment: SalariedBankStatementFragment
) : DocListAdapter.DocListListener {
    override fun onRetry() {
        val filePickerDialog = FilePickerDialog()
        filePickerDialog.showPicker(
            bankFragment.parentFragmentManager,
            true,
            FilePickerResultListener(bankFragment)
        )
    }

    override fun loadMore(page: Int, pageSize: Long, dataList: List<DocData>) = dataList
}
