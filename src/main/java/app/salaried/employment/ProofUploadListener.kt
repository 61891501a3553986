/*
 * Does for BankStatementFragment what ProofPickerListener does for the proof page: a retry opens a
 * file picker with a BankStatementPickListener, and loadMore returns its list unchanged.
 */
package app.salaried.employment

import app.dialog2.FilePickerDialog
import app.kyc2.DocData
import app.salaried.adapters.DocListAdapter

class ProofUploadListener(private val fragment: BankStatementFragment) :
    DocListAdapter.DocListListener {
    override fun onRetry() {
        FilePickerDialog().showFilePicker(
            fragment.parentFragmentManager,
            true,
            BankStatementPickListener(fragment)
        )
    }

    override fun loadMore(page: Int, id: Long, dataList: List<DocData>): List<DocData> {
        return dataList
    }

}
