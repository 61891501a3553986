package selfemployed

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * Shows the upload progress dialog, reset to 0, while a file uploads and closes it afterwards.
 * Without a dialog (no context when the view was created) nothing is shown.
 */
class FileUploadStateCollector(private val fragment: SelfEmployedInfoFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(uploading: Boolean) {
        fragment.isUploading = uploading
        fragment.uploadProgressDialog?.apply {
            if (uploading) {
                binding.progressBar.progress = 0
                dialog.show()
            } else {
                dialog.dismiss()
            }
        }
    }
}
