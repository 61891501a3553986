/*
 * Copies an image into a compressor folder in the app cache and shrinks the copy under one JPEG
 * size-and-quality constraint. The constraint's width, height and quality come from remote config,
 * and the final file is returned.
 */
package app.compression

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.constraint.Constraint
import id.zelory.compressor.constraint.DefaultConstraint
import app.util.AppUtils
import app.utils.RemoteConfig
import java.io.File

object ImageCompressor {

    @JvmStatic
    fun compressImage(context: Context, imageFile: File): File {
        // toInt keeps only the low 32 bits of each remote Long, so values outside Int range change
        // silently.
        val width = RemoteConfig.getInstance().config.getLong("compressed_image_width").toInt()
        val height = RemoteConfig.getInstance().config.getLong("compressed_image_height").toInt()
        val quality = RemoteConfig.getInstance().config.getLong("compressed_image_compression_quality").toInt()

        val constraints = mutableListOf<Constraint>()
        constraints.add(DefaultConstraint(width, height, Bitmap.CompressFormat.JPEG, quality))

        // overwrite = true lets a later compression of a same-named file replace the earlier
        // cached copy instead of failing.
        val compressedFile =  imageFile.copyTo(
            File(
                AppUtils
                    .concatFour(
                        context.cacheDir.path,
                        BitmapFileWriter.separator,
                        "compressor",
                        BitmapFileWriter.separator
                    ) + imageFile.name
            ),
            overwrite = true
        )

        var result = compressedFile
        // Keep applying each constraint until the file satisfies it
        for (constraint in constraints) {
            while (!constraint.isSatisfied(result)) {
                result = constraint.satisfy(result)
            }
        }

        return result
    }
}
