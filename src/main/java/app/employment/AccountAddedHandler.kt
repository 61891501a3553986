package app.employment

import android.net.Uri
import app.dialog2.FilePickerDialog
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import java.io.File

/**
 * Takes the bank statement picked on SalariedEmpAddBankAccountActivity and uploads it through the
 * activity's presenter: a PDF by its uri, an image as a file. EftUploadCallback then adds it to the
 * statement list and hides the loading tile.
 */
class AccountAddedHandler(private val activity: SalariedEmpAddBankAccountActivity) : FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
        val path = uri?.path ?: return
        activity.documentAdapter?.showLoading()
        if (selectionType == FilePickerDialog.SelectionType.PDF) {
            activity.presenter?.uploadPdf(uri, null, EftUploadCallback(activity))
        } else {
            activity.presenter?.uploadDocument(file ?: File(path), EftUploadCallback(activity))
        }
    }
}
