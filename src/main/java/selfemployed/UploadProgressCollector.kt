package selfemployed

import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment

/**
 * A failed upload: the code and message are shown and the side stays without a file.
 */
class UploadProgressCollector(private val fragment: SelfEmployedInfoFragment) : suspend (ApiFailureException) -> Unit {

    override suspend fun invoke(e: ApiFailureException) {
        fragment.isUploading = false
        fragment.showFragmentError(e.code, e.message)
    }
}
