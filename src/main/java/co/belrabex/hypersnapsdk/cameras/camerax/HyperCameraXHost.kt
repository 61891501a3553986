/*
 * Base class that a camera host extends to supply capture settings and a photo location, and to
 * receive camera events such as frames, face detections, picture bytes, saved files and failures.
 * Only photoPath is implemented here, joining the subclass's photoDirectory and photoFilename.
 */
package co.belrabex.hypersnapsdk.cameras.camerax

import androidx.camera.core.ImageProxy
import co.belrabex.hypersnapsdk.utils.HVLogUtils
import com.google.mlkit.vision.face.Face
import java.io.File

abstract class HyperCameraXHost {

    val photoPath: File
        get() {
            HVLogUtils.d(TAG, "getPhotoPath() called")
            // Each read creates the directory if it is missing; a null directory makes File
            // resolve the filename alone.
            val dir = photoDirectory
            dir?.mkdirs()
            return File(dir, photoFilename)
        }

    abstract val pictureMegapixels: Float

    abstract val isShouldCaptureHighResolutionImage: Boolean

    abstract val previewMegapixels: Float

    abstract fun onPictureTaken()

    abstract fun onReady()

    abstract fun onNewPreviewFrame(frame: ImageProxy)

    abstract fun onFaceDetection(faces: Array<Face>?)

    abstract fun onPictureReady(bytes: ByteArray?)

    abstract fun onPictureSaved(file: File)

    abstract fun onLayoutChange()

    abstract val aspectRatio: Int

    abstract val photoDirectory: File?

    abstract val photoFilename: String

    abstract fun onPictureFailed()

    abstract fun onCameraFlipCallback()

    abstract fun zoomMaxLevel(maxLevel: Int)

    abstract fun showCrossHair(x: Float, y: Float, isMultiTouches: Boolean)

    abstract fun onViewDimensionChange(height: Int, width: Int)

    abstract fun onCamerasFound(numberOfCmaraPhones: Int)

    companion object {

        private const val TAG = "HyperCameraXHost"
    }
}
