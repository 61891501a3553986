package app.camera.preview

import android.net.Uri
import app.dialog2.PdfPasswordDialog
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import app.document.model.DocumentUploadRequest
/**
 * Password callback of the PDF password dialog opened by SelfEmploymentDetailsFragment: first is
 * the fragment, second the profession tag and third the file uri. [kind] is the call site's code.
 */
class SwitchCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int) :
    PdfPasswordDialog.PasswordListener {

    override fun onPasswordEntered(password: String) {
        val t = first as SelfEmploymentDetailsFragment
        val professionId = second as String
        val uri = third as Uri
        val viewModel = t.viewModel
        val pendingPosition = t.pendingPosition
        // The entered password goes with the pending position and a fixed PDF mime type.
        viewModel.uploadDocument(DocumentUploadRequest(docId = pendingPosition, passKey = null, professionId = professionId,
            mimeType = "application/pdf", password = password, userId = null, uri = uri))
    }
}
