package app.clicks

import android.content.DialogInterface
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity

/**
 * Shared listener for the positive button of confirmation dialogs; [kind] selects what the
 * confirmation does on [target]. Kind 2: SpecificJobInformationDocumentActivity deletes the file at
 * the index its delete dialog stored in requestCount. A kind without a branch does nothing.
 */
class ConfirmClickListener(@JvmField val target: Any, @JvmField val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> {
                val activity = target as SpecificJobInformationDocumentActivity
                activity.deleteUploadedDocument(activity.requestCount)
            }
        }
    }
}
