/*
 * Handles a file picked for the supporting-document screen, with all state kept on the activity
 * passed in. The picked Uri is copied into the cache, and the copy becomes the activity's
 * uploadFile while the Uri path becomes filePath. The file then goes one of two ways: to the
 * compression view model when the upload suffix ends in "g" and the compression flag is on, or
 * straight to uploadSupportingDocument otherwise.
 */
package app.student.listeners

import android.net.Uri
import app.analytics2.FirebaseEventLogger
import app.format.NavigationHelper
import app.dialog2.FilePickerDialog
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.student.activity.SpecificJobInformationDocumentActivity
import app.utils.imageCompressionEnabled
import app.utils.RemoteConfig
import app.utils.copyUriToCache
import java.io.File

class DocumentUploadCallback(private val activity: SpecificJobInformationDocumentActivity) :
    FilePickerDialog.FileSelectionListener {
    override fun onFileSelected(file: File?, uri: Uri?, selectionType: FilePickerDialog.SelectionType) {
        val activity = activity
        with(activity) {
            // A null Uri, or a Uri with no path, leaves the activity untouched and uploads
            // nothing.
            if (uri != null && uri.path != null) {
                // If copying into the cache fails, the selection is not uploaded.
                val imagePath = copyUriToCache(uri, this@with)
                if (imagePath == null) return@with
                if (imagePath != null) {
                    uploadFile = File(imagePath)
                }
                filePath = uri.path
                // Only a PDF selection gets the extension added; a Uri path such as /document/42
                // becomes /document/42.pdf.
                if (FilePickerDialog.SelectionType.PDF == selectionType) {
                    filePath += ".pdf"
                }
                // Image uploads are compressed first when the flag is on; on prod builds it comes from remote config.
                if (uploadSuffix.endsWith("g")) {
                    // Builds whose flavor or build type is "prod" read the remote config key, and
                    // all other builds use the local imageCompressionEnabled value.
                    if (if ("prod" == Constant.flavor) NavigationHelper.getBoolean(
                                RemoteConfig.getInstance().config,
                                "is_image_compression_enabled_for_sscc",
                                "{\n            RemoteConf\u2026nEnabledForSSCC\n        }"
                            ) 
                        else if ("prod" == Constant.buildType) NavigationHelper.getBoolean(
                                RemoteConfig.getInstance().config,
                                "is_image_compression_enabled_for_sscc",
                                "{\n            RemoteConf\u2026nEnabledForSSCC\n        }"
                            ) 
                        else imageCompressionEnabled) {
                        FirebaseEventLogger.getInstance(this).trackEvent("image_upload_sscc")
                        val compressionViewModel = compressionViewModel
                        val uploadFile = uploadFile
                        // This branch returns here, so uploadSupportingDocument is not called from
                        // this callback when compression is chosen.
                        compressionViewModel.compressImage(uploadFile)
                        return@with
                    }
                }
                // Reached by every selection whose suffix does not end in "g", and by images when
                // the flag is off.
                uploadSupportingDocument(this, "")
            }
        }
    }
}
