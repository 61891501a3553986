/*
 * Shrinks an image by decoding it at a power-of-two sample size, rotating it upright from its EXIF
 * tag and saving it with the set format and quality. isValid only reports a flag that toCanonical
 * sets after saving, so it is false until one call has finished on this instance and true from
 * then on.
 */
package app.files

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import app.compression.BitmapFileWriter
import java.io.File

class ImageCompressor(
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : FileProcessor {

    private var compressed: Boolean = false

    override fun toCanonical(imageFile: File): File {
        // Decode image size
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        val originalSize = Pair(options.outHeight, options.outWidth)

        val scaleFactor = if (originalSize.first > maxHeight || originalSize.second > maxWidth) {
            val halfHeight = originalSize.first / 2
            val halfWidth = originalSize.second / 2
            var inSampleSize = 1
            // Doubles the sample while half of each side, divided by it, still reaches the limit.
            // Example: 3000 high by 4000 wide with 1000 limits gives 1500 and 2000 at 1, so 2;
            // then 750 fails, so the sample is 2 and the decode is 1500 by 2000, which can still
            // exceed the limits.
            while (halfHeight / inSampleSize >= maxHeight && halfWidth / inSampleSize >= maxWidth) {
                inSampleSize *= 2
            }
            inSampleSize
        } else 1

        // Decode bitmap with inSampleSize set
        options.inSampleSize = scaleFactor

        options.inJustDecodeBounds = false
        val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        val exif = ExifInterface(imageFile.absolutePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        val matrix = Matrix()
        when (orientation) {
            // 6, 3 and 8 are the EXIF codes for 90, 180 and 270 degree rotation; any other value
            // leaves the bitmap as decoded.
            6 -> matrix.postRotate(90f)
            3 -> matrix.postRotate(180f)
            8 -> matrix.postRotate(270f)
        }
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        val storageFile =
            BitmapFileWriter.saveBitmap(imageFile, rotatedBitmap, format, quality)
        compressed = true

        return storageFile
    }

    override fun isValid(imageFile: File): Boolean {
        return compressed
    }

}
