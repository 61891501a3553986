package app.employment

import android.net.Uri
import app.dialog2.FilePickerDialog
import java.io.File

/**
 * Takes the bank statement picked for SalariedBankFragment and uploads it: an image as a file, a
 * PDF by its uri.
 */
class ActionFragment(private val fragment: SalariedBankFragment) : FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
        val path = uri?.path ?: return
        if (selectionType == FilePickerDialog.SelectionType.PDF) {
            fragment.statement.uploadPdf(uri, null, BankProofUploadFallbackCallback(fragment))
        } else {
            fragment.statement.uploadDocument(file ?: File(path), BankProofUploadCallback(fragment))
        }
    }
}
