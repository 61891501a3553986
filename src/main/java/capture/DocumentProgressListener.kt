package capture

import app.util3.ProgressRequestBody
import com.nordavex.app.onboarding.presentation.viewmodel.CaptureDocumentViewModel

/**
 * Upload progress of the previewed document: each percentage goes into the view model's
 * uploadProgress.
 */
class DocumentProgressListener(private val viewModel: CaptureDocumentViewModel) :
    ProgressRequestBody.ProgressListener {
    override fun onProgress(percentage: Int) {
        viewModel.uploadProgress.value = percentage
    }
}
