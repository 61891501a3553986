package app.employment

import android.net.Uri
import app.dialog2.FilePickerDialog
import java.io.File

/**
 * Takes the employment proof picked for ObreRiaProofFragment and uploads it: an image as a file, a
 * PDF by its uri. The adapter shows its loading row until the upload callback hides it.
 */
class ProofPickerCallback(private val fragment: ObreRiaProofFragment) : FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
        val path = uri?.path ?: return
        fragment.adapter?.showLoading()
        if (selectionType == FilePickerDialog.SelectionType.PDF) {
            fragment.tracker?.uploadPdf(uri, null, AlveLinUploadCallback(fragment))
        } else {
            fragment.tracker?.uploadDocument(file ?: File(path), EmpProofUploadListener(fragment))
        }
    }
}
