/*
 * Forwards each file emitted by the compression view model to uploadFacebookFile while the
 * fragment's lifecycle scope is active.
 */
package app.scholarship.share

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun FacebookUploadFragment.syncFacebookUI(){
    lifecycleScope.launch {
        compressionViewModel?.publicFileEvents?.collectLatest { file ->
            uploadFacebookFile(file)
        }
    }
}
