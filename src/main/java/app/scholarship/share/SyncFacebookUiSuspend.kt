package app.scholarship.share

import androidx.lifecycle.lifecycleScope
import com.nordavex.app.scholarship.ui.fragment.social.ScholarshipFacebookShareFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun ScholarshipFacebookShareFragment.syncFacebookUI(){
    lifecycleScope.launch {
        // A newer file cancels any unfinished upload, and nothing is collected while the view
        // model is null.
        compressionViewModel?.publicFileEvents?.collectLatest { file ->
            uploadFile(file)
        }
    }
}
