/*
 * Compresses an image file off the main thread and announces the result through a shared flow,
 * which screens collect via publicFileEvents.
 */
package com.nordavex.app.imagecompressor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordavex.app.common.AppController
import app.compression.ImageCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class CompressionViewModel : ViewModel() {

    private var fileEvents = MutableSharedFlow<File>()
    val publicFileEvents = fileEvents.asSharedFlow()
    private val compressedImage = MutableLiveData<File>()
    val compressedImageData: MutableLiveData<File> = compressedImage


    fun compressImage(file: File) {
        // ImageCompressor runs on the IO dispatcher, and the job belongs to viewModelScope, so it
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val image = ImageCompressor.compressImage(
                AppController.getInstance().applicationContext, file)
            // Publish the compressed file from the main thread
            withContext(Dispatchers.Main.immediate) {
                // The flow has no replay and no buffer, so a file emitted while no collector is
                // active is dropped.
                fileEvents.emit(image)
            }
        }
    }
}
