/*
 * Handles the file picker's result for the Facebook step. A selection goes on only when it has a
 * uri and is of type IMAGE, which also logs an analytics event. A null uri shows a "file not
 * selected" toast, and other types with a uri are ignored.
 */
package app.scholarship.share

import app.analytics2.FirebaseEventLogger
import android.net.Uri
import com.nordavex.app.R
import app.dialog2.FilePickerDialog
import app.utils.isImageCompressionEnabledForScholarship
import app.utils.showToast
import java.io.File

class FilePickListener(private val facebookFragment: FacebookUploadFragment) : FilePickerDialog.FileSelectionListener {

    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType?) {
        uri?.let {
            if (selectionType == FilePickerDialog.SelectionType.IMAGE) {
                facebookFragment.context?.let {
                    FirebaseEventLogger.getInstance(it).trackEvent("image_upload_scholarship")
                }
                // The File is built from the uri's path string, without going through a content
                // resolver.
                val file = File(uri.path.toString())
                // Compressed output returns through publicFileEvents, which the fragment collects
                // and uploads.
                if(isImageCompressionEnabledForScholarship()){
                    facebookFragment.compressionViewModel?.compressImage(file)
                }else{
                    facebookFragment.uploadFacebookFile(file)
                }
            }
        } ?: kotlin.run {
            facebookFragment.context?.let {
                showToast(it, facebookFragment.getString(R.string.file_not_selected))
            }
        }
    }
}
