/*
 * Supplies the document list callbacks for ObreRiaProofFragment: loadMore hands back the given
 * list unchanged, and a retry reopens the file picker with ProofPickerCallback handling the chosen
 * file.
 */
package app.employment

import app.kyc2.DocData
import app.salaried.adapters.DocListAdapter
import app.dialog2.FilePickerDialog

class EmploymentStepListener(private val fragment: ObreRiaProofFragment):
    DocListAdapter.DocListListener {
    override fun loadMore(
        page: Int,
        id: Long,
        dataList: List<DocData>
    ): List<DocData> {
        return dataList
    }

    override fun onRetry() {
        FilePickerDialog().showFilePicker(
            fragment.parentFragmentManager,
            true,
            ProofPickerCallback(fragment)
        )
    }


}
