/*
 * Handles the result of the file picker on the scholarship share screen. A missing URI shows a
 * "file not selected" toast and stops. An image logs an analytics event, then is either compressed
 * through the fragment's compression view model or shared directly, depending on the compression
 * setting. Other selection types are ignored.
 */
package app.scholarship.share

import android.net.Uri
import com.nordavex.app.R
import app.analytics2.FirebaseEventLogger
import app.dialog2.FilePickerDialog
import app.dialog2.FilePickerDialog.SelectionType
import app.utils.isImageCompressionEnabledForScholarship
import app.utils.showToast
import java.io.File

class ScholarshipFilePickListener(private val fragment: TwitterShareFragment): FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, type: SelectionType?) {
        if (uri == null) {
            // The toast is skipped when the fragment has no context, but the method still returns.
            fragment.context?.let {
                val msg = fragment.getString(R.string.file_not_selected)
                showToast(it, msg)
            }
            return
        }
        when (type) {
            SelectionType.IMAGE -> {
                fragment.context?.let {
                    FirebaseEventLogger.getInstance(it).trackEvent("image_upload_scholarship")
                }
                val photoFile = File(uri.path.toString())
                if (isImageCompressionEnabledForScholarship()) {
                    fragment.compressionViewModel?.compressImage(photoFile)
                } else {
                    TwitterShareFragment.shareFile(fragment, photoFile)
                }
            }
            else -> {}
        }
    }
}
