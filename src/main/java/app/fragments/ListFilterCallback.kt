/*
 * Answers the document list callbacks of AlveLinFragment.
 */
package app.fragments

import alvelin.AlveLinFragment
import app.dialog2.FilePickerDialog
import app.kyc2.DocData
import app.salaried.adapters.DocListAdapter

// Listener of the document list shown in AlveLinFragment
class ListFilterCallback(
    private val fragment: AlveLinFragment
) : DocListAdapter.DocListListener {
    override fun onRetry() {
        val filePickerDialog = FilePickerDialog()
        // A retry reopens the file picker, with a ConsentUiUtils bound to the same fragment as its
        // callback.
        filePickerDialog.showFilePicker(fragment.parentFragmentManager, true, ConsentUiUtils(fragment))
    }

    override fun loadMore(position: Int, page: Long, dataList: List<DocData>): List<DocData> {
        // The given list is returned unchanged, so paging never adds items.
        return dataList
    }
}
