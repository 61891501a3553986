/*
 * Passes each file emitted by the fragment's compression view model to uploadFile, and returns at
 * once when there is no view model.
 */
package app.scholarship.share

import kotlinx.coroutines.flow.collectLatest

class CompressedFileCollector(private val fragment: InstagramShareFragment) {

    suspend fun collect() {
        fragment.compressionViewModel?.publicFileEvents?.collectLatest { newFile ->
            fragment.uploadFile(newFile)
        }
    }
}
