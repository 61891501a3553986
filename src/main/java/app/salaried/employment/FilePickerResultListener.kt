package app.salaried.employment

import android.net.Uri
import app.dialog2.FilePickerDialog
import java.io.File

/**
 * Takes the bank proof picked for SalariedBankStatementFragment and uploads it: an image as a
 * file, a PDF by its uri. The adapter shows its loading row until BankProofUploadListener hides it.
 */
class FilePickerResultListener(private val fragment: SalariedBankStatementFragment) : FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
        val path = uri?.path ?: return
        fragment.bankStatementAdapter?.showLoading()
        if (selectionType == FilePickerDialog.SelectionType.PDF) {
            fragment.uploadHelper?.uploadPdf(uri, null, BankProofUploadListener(fragment))
        } else {
            fragment.uploadHelper?.uploadDocument(file ?: File(path), BankProofUploadListener(fragment))
        }
    }
}
