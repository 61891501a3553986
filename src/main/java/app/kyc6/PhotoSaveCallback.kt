/*
 * Receives the result of a still capture. On success it works out a file path for the saved image,
 * returns it to the caller under the "imageFile" extra with RESULT_OK and closes the activity. On
 * failure it only logs, so the activity stays open.
 */
package app.kyc6

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.nordavex.app.salaried.ui.SelfieImageCameraActivity
import java.io.File

class PhotoSaveCallback(
    private val file: File,
    private val activity: SelfieImageCameraActivity
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // When the capture output carries no URI, the target file's own URI is used.
        val savedUri = output.savedUri ?: Uri.fromFile(file)
        Log.d("SELFIE_IMAGE", "Photo capture succeeded: $savedUri")
        val returnIntent = Intent()
        val cursor = activity.contentResolver.query(savedUri, null, null, null, null)
        // A null cursor means the URI could not be queried, so the URI's path part is used
        // directly; otherwise the path is read from the media data column.
        val filePath: String? = if (cursor == null) {
            savedUri.path
        } else {
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val path = cursor.getString(columnIndex)
            cursor.close()
            path
        }
        returnIntent.putExtra("imageFile", filePath)
        activity.setResult(Activity.RESULT_OK, returnIntent)
        activity.finish()
    }

    override fun onError(exc: ImageCaptureException) {
        exc.printStackTrace()
        Log.d("SELFIE_IMAGE", "Photo capture failed: ${exc.message}", exc)
    }
}
