package app.fragment

import android.net.Uri
import app.dialog2.FilePickerDialog
import java.io.File

/**
 * Takes the business proof picked for BusinessInformationFragment and uploads it through the
 * fragment's uploader: a PDF by its uri, anything else as a file. The upload callbacks add the
 * document to the attachments list.
 */
class BankAccountFragment(private val owner: BusinessInformationFragment) : FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
        val path = uri?.path ?: return
        if (selectionType == FilePickerDialog.SelectionType.PDF) {
            owner.progressDialog.uploadPdf(uri, null, PdfDocumentCallback(owner))
        } else {
            owner.progressDialog.uploadDocument(file ?: File(path), ImageDocumentCallback(owner))
        }
    }
}
