package app.salaried.employment

import android.net.Uri
import app.dialog2.FilePickerDialog
import java.io.File

/**
 * Takes the employment proof picked for AlveLinFragment and uploads it: an image as a file, a PDF
 * by its uri. The adapter shows its loading row until the upload callback hides it.
 */
class EmploymentProofPickListener(private val fragment: AlveLinFragment) : FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
        val path = uri?.path ?: return
        fragment.adapter?.showLoading()
        if (selectionType == FilePickerDialog.SelectionType.PDF) {
            fragment.proofTracker?.uploadPdf(uri, null, PdfUploadCallback(fragment))
        } else {
            fragment.proofTracker?.uploadDocument(file ?: File(path), ImageUploadCallback(fragment))
        }
    }
}
