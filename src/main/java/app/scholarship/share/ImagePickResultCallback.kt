/*
 * Handles a file picker result for the Instagram share fragment. A missing URI shows a toast, and
 * an image selection is logged to analytics, then either sent for compression or uploaded
 * directly.
 */
package app.scholarship.share

import android.net.Uri
import com.nordavex.app.R
import app.analytics2.FirebaseEventLogger
import app.dialog2.FilePickerDialog
import app.utils.isImageCompressionEnabledForScholarship
import app.utils.showToast
import java.io.File

class ImagePickResultCallback(private val fragment: InstagramShareFragment) :
    FilePickerDialog.FileSelectionListener {

    override fun onFileSelected(
        file: File?,
        uri: Uri?,
        selectionType: FilePickerDialog.SelectionType?
    ) {
        if (uri == null) {
            fragment.context?.showToast(fragment.getString(R.string.file_not_selected))
            return
        }

        // Selections of any other type are dropped without feedback.
        if (selectionType == FilePickerDialog.SelectionType.IMAGE) {
            fragment.context?.let {
                FirebaseEventLogger.getInstance(it).trackEvent("image_upload_scholarship")
            }
            // The file is built from the URI's path string; it is not resolved through a content
            // resolver.
            val imageFile = File(uri.path.toString())
            // With compression on, uploadFile is not called here; CompressedFileCollector uploads
            // the files emitted on the view model's file events.
            if (isImageCompressionEnabledForScholarship()) {
                fragment.compressionViewModel?.compressImage(imageFile)
            } else {
                fragment.uploadFile(imageFile)
            }
        }
    }
}
