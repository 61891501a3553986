package app.salaried.employment

import android.net.Uri
import app.dialog2.FilePickerDialog
import java.io.File

/**
 * Takes the bank statement picked for BankStatementFragment and uploads it: an image as a file, a
 * PDF by its uri. The adapter shows its loading row until the upload callback hides it.
 */
class BankStatementPickListener(private val fragment: BankStatementFragment) : FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
        val path = uri?.path ?: return
        fragment.adapter?.showLoading()
        if (selectionType == FilePickerDialog.SelectionType.PDF) {
            fragment.formWatcher?.uploadPdf(uri, null, BankProofPdfCallback(fragment))
        } else {
            fragment.formWatcher?.uploadDocument(file ?: File(path), BankProofImageCallback(fragment))
        }
    }
}
