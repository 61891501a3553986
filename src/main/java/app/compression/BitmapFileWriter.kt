/*
 * Saves a bitmap in the requested format and returns the file written. It keeps the given path
 * when the extension already matches the format; otherwise it swaps the extension. The original
 * file is deleted before writing.
 */
package app.compression

import analytics.CommonUtils
import android.graphics.Bitmap
import java.io.File
import java.io.IOException
import java.util.Locale

object BitmapFileWriter {

    val separator: String = File.separator

    @JvmStatic
    @Throws(IOException::class)
    fun saveBitmap(imageFile: File, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): File {
        // Any extension but png or webp, even none, maps to JPEG, so photo.jpeg keeps its name for
        // JPEG output.
        val fileExtension = when (imageFile.extension.lowercase(Locale.getDefault())) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP_LOSSLESS
            else -> Bitmap.CompressFormat.JPEG
        }

        val resultFile = if (format == fileExtension) {
            imageFile
        } else {
            val path = imageFile.absolutePath
            // For /a/photo.png with JPEG requested, this gives /a/photo, and later /a/photo.jpg.
            val lastIndex = path.substringBeforeLast(".")
            val extension = when (format) {
                Bitmap.CompressFormat.PNG -> "png"
                Bitmap.CompressFormat.WEBP_LOSSLESS -> "webp"
                else -> "jpg"
            }
            File(CommonUtils.concat3(lastIndex, ".", extension))
        }

        imageFile.delete()
        resultFile.parentFile?.mkdirs()

        resultFile.outputStream().use { out ->
            bitmap.compress(format, quality, out)
        }

        return resultFile
    }

}
