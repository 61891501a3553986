package analytics

import app.dialog2.FilePickerDialog
import com.nordavex.app.accounts.ui.ResubmitKYCBankDocumentActivity

/**
 * The add-document row's action on the re-submit screen: opens the file picker with PDFs
 * allowed; the picked file goes to ResubmitFileResultListener, which uploads it.
 */
class PickFileReference(private val activity: ResubmitKYCBankDocumentActivity) : () -> Unit {
    override fun invoke() {
        FilePickerDialog().showFilePicker(
            activity.supportFragmentManager,
            true,
            ResubmitFileResultListener(activity)
        )
    }
}
