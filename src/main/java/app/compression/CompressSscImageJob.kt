/*
 * Compresses an image file on the calling coroutine's dispatcher, then switches to the main
 * dispatcher to hand the resulting file to the view model's compressedImageData.
 */
package app.compression

import com.nordavex.app.common.AppController
import com.nordavex.app.imagecompressor.CompressionViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CompressSscImageJob(imageFile: File,viewModel: CompressionViewModel){
    val compressedImageLocal = kotlin.run {
        ImageCompressor.compressImage(
            context = AppController
                .getInstance()
                .applicationContext, imageFile = imageFile
        )
    }

    // Main.immediate runs the block without re-dispatching when the caller is already on the main
    // thread.
    withContext(Dispatchers.Main.immediate) {
     viewModel.compressedImageData.postValue(compressedImageLocal)
    }
}
